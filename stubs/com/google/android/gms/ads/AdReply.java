// Stand-in for Google's ads service (AdMob), which is not served here: answers a load as its network would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

final class AdReply {
	/** Later, on the main thread: a well-formed ad unit id loads, any other fails as an invalid request. */
	static void post(String adUnitId, Supplier<AdListener> listener, Runnable loaded) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			AdListener receiver = listener.get();
			if (receiver == null) {
				return;
			}
			if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
				loaded.run();
				receiver.a();
			} else {
				receiver.onAdFailedToLoad(1);
				receiver.b();
			}
		}, 200);
	}
}
