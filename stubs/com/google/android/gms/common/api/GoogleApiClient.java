// Stand-in for Google Play services, which are not served here.
package com.google.android.gms.common.api;

public class GoogleApiClient {
	private boolean connected;

	/** Whether it is connected. */
	public boolean d() {
		return connected;
	}

	/** Set by the sign-in helper as it connects and disconnects. */
	public void a(boolean connected) {
		// Just a flag in this stub; a real client connects through Play services asynchronously.
		this.connected = connected;
	}
}
