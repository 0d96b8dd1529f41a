/*
 * Holds waiting dialogs in a TreeMap keyed by priority, with mShowing as the one on screen. A
 * dialog leaves the queue once it is shown.
 */
package com.garnorio.ccpay.utils.f;

import android.app.Dialog;

import java.util.Map;
import java.util.TreeMap;

/** 同一时间只显示一个窗口，优先级高的先显示 */
public class b {

	private static final b sInstance = new b();
	private final TreeMap<Integer, Dialog> mQueue = new TreeMap<Integer, Dialog>();
	private Map.Entry<Integer, Dialog> mShowing;

	public static b a() {
		return sInstance;
	}

	public void a(a item) {
		// An equal priority replaces a dialog that is still queued.
		mQueue.put(item.priority, item.dialog);
		showNext();
	}

	public void b(Dialog dialog) {
		mQueue.values().remove(dialog);
		if (mShowing != null && mShowing.getValue() == dialog) {
			mShowing = null;
			dialog.dismiss();
		}
	}

	/**
	 * Priorities compare by value after unboxing. For example, with 3 showing and 1 queued, r(3)
	 * shows the 1.
	 */
	public void r(int priority) {
		if (mShowing != null && mShowing.getKey() == priority)
			mShowing = null;
		showNext();
	}

	private void showNext() {
		if (mShowing == null && !mQueue.isEmpty()) {
			mShowing = mQueue.pollLastEntry();
			mShowing.getValue().show();
		}
	}
}
