/*
 * A dialog showing a c's title and, only when M is non-empty, an image loaded asynchronously from
 * M into an ImageView below it.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.garnorio.ccpay.bean.c;
import com.nostra13.universalimageloader.core.ImageLoader;

public class j extends BaseDialog {

	private c mData;

	public j(Context context) {
		super(context);
	}

	public void a(c data) {
		mData = data;
	}

	@Override
	protected void fill() {
		addLine(mData.title);
		if (!TextUtils.isEmpty(mData.M)) {
			ImageView imageView = new ImageView(getContext());
			mLayout.addView(imageView);
			// ImageLoader must already be initialised, as ai.a does.
			ImageLoader.getInstance().displayImage(mData.M, imageView);
		}
	}
}
