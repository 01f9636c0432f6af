/*
 * Run on the UI thread by showInterstitial, and shows the interstitial only when a() allows it.
 */
package com.CyleRen.monstertruck;

final class InterstitialShowRunnable implements Runnable {
	private AndroidLauncher launcher;

	InterstitialShowRunnable(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void run() {
		// The interstitial is null when show_admob is false, so the null check must come first.
		if(launcher.interstitial != null && launcher.interstitial.a()) {
			launcher.interstitial.b();
		}
	}
}
