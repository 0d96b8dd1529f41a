/*
 * Opens the customer service and help pages. The service url is whatever x stored, so it must be
 * fetched first.
 */
package com.garnorio.ccpay.utils.l;

import android.content.Context;

import com.garnorio.ccpay.app.WebActivity;

public class d {

	public static String sCustomerServiceUrl;

	public static void startCustomerServiceActivity(Context context, String name) {
		WebActivity.open(context, name, sCustomerServiceUrl);
	}

	public static void startHelpActivity(Context context, int id) {
		WebActivity.open(context, "帮助", "page/help?id=" + id);
	}
}
