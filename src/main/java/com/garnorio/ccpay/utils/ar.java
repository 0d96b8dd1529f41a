/*
 * Runs a task at once when already on the handler's thread, otherwise posts it.
 */
package com.garnorio.ccpay.utils;

import android.os.Handler;
import android.os.Looper;

public class ar {

	public static void b(Handler handler, Runnable runnable) {
		if (Looper.myLooper() == handler.getLooper())
			runnable.run();
		else
			handler.post(runnable);
	}
}
