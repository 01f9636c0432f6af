/*
 * Makes the admob container VISIBLE again, undoing BannerHideRunnable; it acts on the container
 * rather than the AdView.
 */
package com.CyleRen.monstertruck;

import android.view.View;

final class BannerShowRunnable implements Runnable {
	private BannerAdListener listener;
	
	BannerShowRunnable(BannerAdListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.adSetup.launcher.findViewById(R.id.admob).setVisibility(View.VISIBLE);
	}
}
