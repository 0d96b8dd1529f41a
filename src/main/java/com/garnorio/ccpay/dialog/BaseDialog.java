/*
 * Base for simple text dialogs. onCreate builds a vertical LinearLayout, lets the subclass append
 * rows in fill through addLine, then adds a close button that dismisses the dialog. Every
 * dismissal calls the optional b listener afterwards.
 */
package com.garnorio.ccpay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.e.b;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

	private b mListener;
	protected LinearLayout mLayout;

	public BaseDialog(Context context) {
		super(context);
	}

	public void a(b listener) {
		mListener = listener;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (mListener != null)
			mListener.onDialogDismiss();
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

	/**
	 * Runs once inside onCreate, so on first show; a subclass's data must be set before then, and
	 * mLayout exists only from this point on.
	 */
	protected abstract void fill();

	protected void addLine(String text) {
		TextView textView = new TextView(getContext());
		textView.setText(text);
		mLayout.addView(textView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mLayout = new LinearLayout(getContext());
		mLayout.setOrientation(LinearLayout.VERTICAL);
		fill();
		Button close = new Button(getContext());
		close.setText("关闭");
		close.setOnClickListener(this);
		mLayout.addView(close);
		setContentView(mLayout);
	}
}
