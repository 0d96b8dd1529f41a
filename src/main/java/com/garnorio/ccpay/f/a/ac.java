/*
 * Requests one page of rebates of the given type from "rebates", parsed as a list of c.
 */
package com.garnorio.ccpay.f.a;

import android.content.Context;

import com.garnorio.ccpay.bean.c;
import com.garnorio.ccpay.f.BaseProtocol;
import com.garnorio.ccpay.f.r;

public class ac extends BaseProtocol {

	public ac(Context context, int type, int page, r listener) {
		super(listener, "rebates", listOf(c.class));
		mParams.put("type", type);
		mParams.put("page", page);
	}
}
