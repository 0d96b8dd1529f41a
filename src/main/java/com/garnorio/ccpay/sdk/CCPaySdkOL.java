/*
 * SDK entry point, held as a singleton LionSdk instance. init binds the host activity, opens
 * preferences and then triggers the three start-up hooks; the subclass supplies the abstract
 * navigation methods. mHandler runs on the main looper, and clear drops everything pending on it.
 * A repeated init or an onDestroy therefore cancels work queued earlier.
 */
package com.garnorio.ccpay.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garnorio.ccpay.utils.c.e;

public abstract class CCPaySdkOL {

	private static final CCPaySdkOL sInstance = new LionSdk();

	protected Activity mActivity;
	protected final Handler mHandler = new Handler(Looper.getMainLooper());

	public static CCPaySdkOL getInstance() {
		return sInstance;
	}

	public void init(Activity activity) {
		clear();
		mActivity = activity;
		// Preferences are opened before the hooks run, because e.isClickedWelfareCard fails until
		// this has happened.
		e.getInstance().init(activity);
		fetchCustomerServiceInfo();
		showWelfareCardDailyRewards();
		showActivity();
	}

	public Handler getHandler() {
		return mHandler;
	}

	protected void clear() {
		mHandler.removeCallbacksAndMessages(null);
	}

	public void onDestroy(Activity activity) {
		clear();
		mActivity = null;
	}

	protected abstract void fetchCustomerServiceInfo();
	protected abstract void showWelfareCardDailyRewards();
	protected abstract void showActivity();
	public abstract void gotoMyWalletRecharge(Context context);
	public abstract void gotoWelfareActivity(Context context);
	public abstract void gotoWelfareGift(Context context);
	public abstract void gotoSystemMsgActivity(Context context);
	public abstract void bindPhone(Activity activity);
	public abstract void startActivityAndRebateActivity(Context context);
	public abstract String getWelfareCardPayActivityName();

	public void startCustomerServiceActivity(Context context, String name) {
	}

	public void startHelpActivity(Context context, int id) {
	}
}
