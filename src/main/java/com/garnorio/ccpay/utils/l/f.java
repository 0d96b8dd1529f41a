/*
 * Opens the system message web page under sServer.
 */
package com.garnorio.ccpay.utils.l;

import android.content.Context;

import com.garnorio.ccpay.app.WebActivity;

public class f {

	public static void F(Context context) {
		WebActivity.open(context, "系统消息", "page/message");
	}
}
