/*
 * Sets the admob container to GONE on the UI thread, so it stops taking layout space.
 */
package com.CyleRen.monstertruck;

import android.view.View;

final class BannerHideRunnable implements Runnable {
	private BannerAdListener listener;
	
	BannerHideRunnable(BannerAdListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.adSetup.launcher.findViewById(R.id.admob).setVisibility(View.GONE);
	}
}
