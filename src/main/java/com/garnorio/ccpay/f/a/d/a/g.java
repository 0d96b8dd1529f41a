/*
 * Requests the "coupons" endpoint with page and size, parsing the data as a list of ax.
 */
package com.garnorio.ccpay.f.a.d.a;

import android.content.Context;

import com.garnorio.ccpay.bean.ax;
import com.garnorio.ccpay.f.BaseProtocol;
import com.garnorio.ccpay.f.r;

public class g extends BaseProtocol {

	public g(Context context, int page, int size, r listener) {
		super(listener, "coupons", listOf(ax.class));
		mParams.put("page", page);
		mParams.put("size", size);
	}
}
