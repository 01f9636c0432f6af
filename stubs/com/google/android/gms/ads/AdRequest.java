// Stand-in for Google's ads service (AdMob), which is not served here.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
	/**
	 * The real AdRequest has no such public list; this stub exposes one.
	 */
	public final List<String> testDevices;

	AdRequest(List<String> testDevices) {
		this.testDevices = testDevices;
	}

	public static final class Builder {
		private final List<String> testDevices = new ArrayList<>();

		/** Adds a test device id. */
		public Builder b(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest a() {
			return new AdRequest(List.copyOf(testDevices));
		}
	}
}
