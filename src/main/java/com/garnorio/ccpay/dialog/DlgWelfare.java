/*
 * A dialog listing coupon titles followed by rebate titles. Both lists must be set through b and c
 * before it is shown, since fill iterates each.
 */
package com.garnorio.ccpay.dialog;

import android.app.Activity;

import com.garnorio.ccpay.bean.c;
import com.garnorio.ccpay.bean.s;

import java.util.List;

public class DlgWelfare extends BaseDialog {

	private List<s> mCoupons;
	private List<c> mRebates;

	public DlgWelfare(Activity activity) {
		super(activity);
	}

	public void b(List<s> coupons) {
		mCoupons = coupons;
	}

	public void c(List<c> rebates) {
		mRebates = rebates;
	}

	@Override
	protected void fill() {
		for (s bean : mCoupons)
			addLine(bean.title);
		for (c bean : mRebates)
			addLine(bean.title);
	}
}
