/*
 * Requests "pendingCoupons" with page and size, parsing the data as a list of s beans.
 */
package com.garnorio.ccpay.f.a;

import android.content.Context;

import com.garnorio.ccpay.bean.s;
import com.garnorio.ccpay.f.BaseProtocol;
import com.garnorio.ccpay.f.r;

public class w extends BaseProtocol {

	public w(Context context, int page, int size, r listener) {
		super(listener, "pendingCoupons", listOf(s.class));
		mParams.put("page", page);
		mParams.put("size", size);
	}
}
