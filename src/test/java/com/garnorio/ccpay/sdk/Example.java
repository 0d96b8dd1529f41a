/*
 * Starts the SDK on a Robolectric activity, then prints each dialog it showed, with its text,
 * while closing them.
 */
package com.garnorio.ccpay.sdk;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 示例：启动 SDK，逐个打印并关闭窗口 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws InterruptedException {
		System.out.print(LionSdkTest.closeAll(Robolectric.buildActivity(Activity.class).setup().get()));
	}
}
