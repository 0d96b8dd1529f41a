/*
 * A data holder with a title and an int D, parsed from the pending coupon list.
 */
package com.garnorio.ccpay.bean;

public class s {
	public String title;
	public int D;
}
