/*
 * Requests the "notice" endpoint with no parameters and parses its data as a single c.
 */
package com.garnorio.ccpay.f.a;

import android.content.Context;

import com.garnorio.ccpay.bean.c;
import com.garnorio.ccpay.f.BaseProtocol;
import com.garnorio.ccpay.f.r;

public class NoticeProtocol extends BaseProtocol {

	public NoticeProtocol(Context context, r listener) {
		super(listener, "notice", c.class);
	}
}
