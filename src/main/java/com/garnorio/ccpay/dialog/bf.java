/*
 * A dialog with one row per ax title; a(list) must be called before the dialog is shown.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.bean.ax;

import java.util.List;

public class bf extends BaseDialog {

	private List<ax> mList;

	public bf(Context context) {
		super(context);
	}

	public void a(List<ax> list) {
		mList = list;
	}

	@Override
	protected void fill() {
		for (ax bean : mList)
			addLine(bean.title);
	}
}
