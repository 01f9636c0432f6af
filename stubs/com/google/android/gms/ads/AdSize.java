// Stand-in for Google's ads service (AdMob), which is not served here.
package com.google.android.gms.ads;

public final class AdSize {
	/** The banner size. */
	public static final AdSize g = new AdSize();
}
