/*
 * A data holder with a title and an int status, filled by Gson from the coupon list.
 */
package com.garnorio.ccpay.bean;

public class ax {
	public String title;
	public int status;
}
