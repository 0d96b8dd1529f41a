/*
 * Opens the gift, welfare and rebate web pages, each path resolved against sServer by
 * WebActivity.open.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;

import com.garnorio.ccpay.app.WebActivity;

public class dk {

	public static void t(Context context) {
		WebActivity.open(context, "福利礼包", "page/gift");
	}

	public static void u(Context context) {
		WebActivity.open(context, "福利", "page/welfare");
	}

	public static void startActivityAndRebateActivity(Context context) {
		WebActivity.open(context, "活动与返利", "page/rebate");
	}
}
