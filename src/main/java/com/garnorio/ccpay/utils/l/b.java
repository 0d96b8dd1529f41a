/*
 * Opens the wallet recharge web page under sServer.
 */
package com.garnorio.ccpay.utils.l;

import android.content.Context;

import com.garnorio.ccpay.app.WebActivity;

public class b {

	public static void C(Context context) {
		WebActivity.open(context, "钱包充值", "page/recharge");
	}
}
