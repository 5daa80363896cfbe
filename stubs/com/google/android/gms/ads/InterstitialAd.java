// Stand-in for Google's mobile ads service (not the real SDK): an ad network with nothing to
// serve. Every load fails with no fill, told on the main thread after loadAd has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	static final int ERROR_CODE_NO_FILL = 3;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		final AdListener told = listener;
		if (told != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					told.onAdFailedToLoad(ERROR_CODE_NO_FILL);
				}
			});
		}
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
