/*
 * When the show_admob resource is true, builds one shared ad request, creates the banner and the
 * interstitial, and attaches their listeners. It stores all three on the launcher, because the
 * listeners and the other runnables reach them through that launcher. When admob_test is also set,
 * it adds two device ids to the request.
 */
package com.CyleRen.monstertruck;

import android.provider.Settings;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

final class AdSetupRunnable implements Runnable {
	final AndroidLauncher launcher;
	
	AdSetupRunnable(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void run() {
		// With show_admob false nothing is built, so adRequest, banner and interstitial stay null
		// on the launcher.
		if(launcher.getResources().getBoolean(R.bool.show_admob)) {
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			if(launcher.getResources().getBoolean(R.bool.admob_test)) {
				// The second id is md5Hex of this device's ANDROID_ID.
				adRequestBuilder.b("TEST_DEVICE_ID_PLACEHOLDER").b(AndroidLauncher.md5Hex(Settings.Secure.getString(launcher.getContentResolver(), Settings.Secure.ANDROID_ID)));
			}

			// Kept on the launcher because InterstitialAdListener reuses this same request for
			// every reload.
			launcher.adRequest = adRequestBuilder.a();
			launcher.banner = new AdView(launcher);
			launcher.banner.setAdUnitId(launcher.getString(R.string.adMob_banner));
			launcher.banner.setAdSize(AdSize.g);
			ViewGroup layout = launcher.findViewById(R.id.admob);
			layout.addView(launcher.banner);
			launcher.banner.setAdListener(new BannerAdListener(this));
			
			launcher.interstitial = new InterstitialAd(launcher);
			launcher.interstitial.setAdUnitId(launcher.getString(R.string.adMob_interstitial));	
			launcher.interstitial.setAdListener(new InterstitialAdListener(this));
			// Both loads start only after the listeners are set, so even the first load's
			// callbacks reach them.
			launcher.banner.loadAd(launcher.adRequest);
			launcher.interstitial.loadAd(launcher.adRequest);
		}
	}
}
