// Stand-in for Google's ads service (AdMob), which is not served here: an interstitial that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdReply.post(adUnitId, () -> listener, () -> loaded = true);
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded ad, which is used up, then closes. */
	public void b() {
		if (loaded) {
			loaded = false;
			// Closes at the next main-loop turn; a real interstitial waits for the player to
			// dismiss it.
			new Handler(Looper.getMainLooper()).post(() -> listener.c());
		}
	}
}
