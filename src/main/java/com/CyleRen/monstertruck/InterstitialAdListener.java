/*
 * Keeps an interstitial queued: both when loading fails and in c(), it loads again with the
 * launcher's shared adRequest.
 */
package com.CyleRen.monstertruck;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
	private AdSetupRunnable adSetup;
	
	InterstitialAdListener(AdSetupRunnable adSetup) {
		this.adSetup = adSetup;
	}
	
	@Override
	public final void onAdFailedToLoad(int errorCode){
		adSetup.launcher.interstitial.loadAd(adSetup.launcher.adRequest);
	}
	
	@Override
	public final void c(){
		adSetup.launcher.interstitial.loadAd(adSetup.launcher.adRequest);
	}
}
