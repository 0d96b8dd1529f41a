/*
 * Loads an image by url into a listener. On first use it initialises the shared ImageLoader, with
 * in-memory caching as the default display option.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ai {

	public static void a(Context context, String url, ImageLoadingListener listener) {
		ImageLoader loader = ImageLoader.getInstance();
		// Initialisation happens only once; later calls reuse the existing configuration whatever
		// context they pass.
		if (!loader.isInited())
			loader.init(new ImageLoaderConfiguration.Builder(context)
					.defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).build()).build());
		loader.loadImage(url, listener);
	}
}
