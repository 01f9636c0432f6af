// Stand-in for Google Play services, which are not served here.
package com.google.android.gms.common.api;

public class PendingResult {
	private final Result result;

	public PendingResult(Result result) {
		this.result = result;
	}

	/** Hands the result to the callback. */
	public void a(ResultCallback callback) {
		// Calls back at once on the caller's thread; a real PendingResult calls back on the main
		// thread.
		callback.onResult(result);
	}
}
