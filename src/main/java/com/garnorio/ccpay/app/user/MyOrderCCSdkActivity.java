/*
 * An empty activity; the tests expect its class name as the pay activity name.
 */
package com.garnorio.ccpay.app.user;

import android.app.Activity;

public class MyOrderCCSdkActivity extends Activity {
}
