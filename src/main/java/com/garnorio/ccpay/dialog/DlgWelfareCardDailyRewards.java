/*
 * A dialog showing the single title of a bo. setData must run before show, and
 * setOnDialogDismissAction simply forwards to BaseDialog's listener setter a.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.bean.bo;

public class DlgWelfareCardDailyRewards extends BaseDialog {

	private bo mData;

	public DlgWelfareCardDailyRewards(Context context) {
		super(context);
	}

	public void setData(bo data) {
		mData = data;
	}

	public void setOnDialogDismissAction(com.garnorio.ccpay.e.b listener) {
		a(listener);
	}

	@Override
	protected void fill() {
		addLine(mData.title);
	}
}
