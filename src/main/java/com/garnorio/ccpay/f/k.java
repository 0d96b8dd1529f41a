/*
 * Wraps a parsed response, which r.onSuccess receives in second.
 */
package com.garnorio.ccpay.f;

public class k {

	public final Object second;

	public k(Object second) {
		this.second = second;
	}
}
