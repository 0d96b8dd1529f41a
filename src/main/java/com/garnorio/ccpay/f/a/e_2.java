package com.garnorio.ccpay.f.a;

import android.content.Context;

import com.garnorio.ccpay.bean.c;
import com.garnorio.ccpay.f.BaseProtocol;
import com.garnorio.ccpay.f.r;

public class e_2 extends BaseProtocol {

	public e_2(Context context, r listener) {
		super(listener, "notice", c.class);
	}
}
