/*
 * Listener that AdSetupRunnable attaches to the banner. Each override calls the base method and
 * then posts a runnable to the UI thread that shows or hides the whole admob container.
 */
package com.CyleRen.monstertruck;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
	final AdSetupRunnable adSetup;
	
	BannerAdListener(AdSetupRunnable adSetup) {
		this.adSetup = adSetup;
	}

	//show the ad view
	@Override
	public final void a() {
		super.a();
		adSetup.launcher.runOnUiThread(new BannerShowRunnable(this));
	}
	
	//hide the ad view
	@Override
	public final void b() {
		super.b();
		adSetup.launcher.runOnUiThread(new BannerHideRunnable(this));
	}
}
