/*
 * Fetches the customer service url as a string and, on success, stores it in d.sCustomerServiceUrl
 * before any listener callback runs.
 */
package com.garnorio.ccpay.f.a;

import android.content.Context;

import com.garnorio.ccpay.f.BaseProtocol;
import com.garnorio.ccpay.f.r;
import com.garnorio.ccpay.utils.l.d;

public class x extends BaseProtocol {

	public x(Context context, r listener) {
		super(listener, "customerService", String.class);
	}

	@Override
	protected void onResult(Object data) {
		d.sCustomerServiceUrl = (String) data;
	}
}
