package com.garnorio.ccpay.f;

public class r {

	public void onSuccess(Object obj) {
	}

	public void onFailure(String msg) {
	}

	public void onFinish() {
	}
}
