/*
 * Pairs a dialog with its priority for the b dialog queue.
 */
package com.garnorio.ccpay.utils.f;

import android.app.Dialog;

public class a {

	final int priority;
	final Dialog dialog;

	public a(int priority, Dialog dialog) {
		this.priority = priority;
		this.dialog = dialog;
	}
}
