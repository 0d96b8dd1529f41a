/*
 * Singleton over the "ccpay" preferences. init must run before isClickedWelfareCard, which returns
 * false until the flag is stored.
 */
package com.garnorio.ccpay.utils.c;

import android.content.Context;
import android.content.SharedPreferences;

public class e {

	private static final e sInstance = new e();
	private SharedPreferences mSp;

	public static e getInstance() {
		return sInstance;
	}

	public void init(Context context) {
		mSp = context.getSharedPreferences("ccpay", Context.MODE_PRIVATE);
	}

	public boolean isClickedWelfareCard() {
		return mSp.getBoolean("welfare_card_clicked", false);
	}
}
