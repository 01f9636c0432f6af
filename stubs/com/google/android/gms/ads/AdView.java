// Stand-in for Google's ads service (AdMob), which is not served here: a banner that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdListener listener;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * The size is ignored in this stub; a real AdView lays itself out to it.
	 */
	public void setAdSize(AdSize size) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdReply.post(adUnitId, () -> destroyed ? null : listener, () -> {});
	}

	/** Destroys the banner: no answer reaches its listener after this. */
	public void e() {
		destroyed = true;
	}
}
