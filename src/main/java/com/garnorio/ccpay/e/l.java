/*
 * Callback receiving the outcome of a phone binding, with an error text on failure.
 */
package com.garnorio.ccpay.e;

public interface l {
	void onUserUpdatePhoneResult(boolean isSuccess, String errMsg);
}
