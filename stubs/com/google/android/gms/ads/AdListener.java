// Stand-in for Google's ads service (AdMob), which is not served here.
package com.google.android.gms.ads;

public class AdListener {
	/** An ad loaded. */
	public void a() {
	}

	/** A load failed. */
	public void b() {
	}

	/** An ad closed. */
	public void c() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
