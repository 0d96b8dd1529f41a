/*
 * Requests "dailyRewards" with no parameters and parses the data as a single bo.
 */
package com.garnorio.ccpay.f.a.e;

import android.content.Context;

import com.garnorio.ccpay.bean.bo;
import com.garnorio.ccpay.f.BaseProtocol;
import com.garnorio.ccpay.f.r;

public class b extends BaseProtocol {

	public b(Context context, r listener) {
		super(listener, "dailyRewards", bo.class);
	}
}
