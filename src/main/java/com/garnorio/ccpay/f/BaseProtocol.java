/*
 * Base for JSON requests to sServer. A subclass names the endpoint and result type and fills
 * mParams; postRequest then sends the params as a JSON body on a new thread. A reply with code 0
 * has its data parsed into the type, and any other code makes msg the error. The outcome goes to
 * the main looper: onResult runs first on success, then the r listener.
 */
package com.garnorio.ccpay.f;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseProtocol {

	public static String sServer = "http://localhost:8765/";

	protected final Map<String, Object> mParams = new HashMap<String, Object>();
	private final r mListener;
	private final String mName;
	private final Type mType;

	protected BaseProtocol(r listener, String name, Type type) {
		mListener = listener;
		mName = name;
		mType = type;
	}

	/**
	 * Builds List<item> so that Gson can parse a JSON array into beans.
	 */
	protected static Type listOf(Class<?> item) {
		return TypeToken.getParameterized(List.class, item).getType();
	}

	protected void onResult(Object data) {
	}

	public void postRequest() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				Object data = null;
				String msg = null;
				try {
					URLConnection conn = new URL(sServer + mName).openConnection();
					conn.setDoOutput(true);
					conn.getOutputStream().write(new Gson().toJson(mParams).getBytes("UTF-8"));
					JsonObject json = new Gson().fromJson(new InputStreamReader(conn.getInputStream(), "UTF-8"), JsonObject.class);
					if (json.get("code").getAsInt() == 0)
						data = new Gson().fromJson(json.get("data"), mType);
					else
						msg = json.get("msg").getAsString();
				} catch (Exception ex) {
					// Network, parse and missing-field errors all end here, so a failure text may
					// be an exception's toString.
					msg = String.valueOf(ex);
				}
				final Object result = data;
				final String error = msg;
				new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {
						if (error == null)
							onResult(result);
						if (mListener == null)
							return;
						if (error == null)
							mListener.onSuccess(new k(result));
						else
							mListener.onFailure(error);
						mListener.onFinish();
					}
				});
			}
		}).start();
	}
}
