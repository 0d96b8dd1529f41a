/*
 * A data holder with a title and an optional image url M, which j displays.
 */
package com.garnorio.ccpay.bean;

public class c {
	public String title;
	public String M;
}
