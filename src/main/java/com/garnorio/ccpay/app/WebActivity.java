/*
 * Opens web pages in a full-screen WebView activity. open resolves the address and passes the
 * title and url as extras, and onCreate reads them back.
 */
package com.garnorio.ccpay.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.garnorio.ccpay.f.BaseProtocol;

public class WebActivity extends Activity {

	public static void open(Context context, String title, String url) {
		// Any address starting with "http" (https included) is kept as it is. For example,
		// "page/gift" becomes sServer + "page/gift".
		if (!url.startsWith("http"))
			url = BaseProtocol.sServer + url;
		context.startActivity(new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
