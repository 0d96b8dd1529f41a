/*
 * A data holder with one title, parsed by Gson from the daily rewards reply.
 */
package com.garnorio.ccpay.bean;

public class bo {
	public String title;
}
