// Stand-in for Google Play services, which are not served here.
package com.google.android.gms.common.api;

public class Status {
	private final int code;

	public Status(int code) {
		this.code = code;
	}

	/** The status code, 0 for success. */
	public int d() {
		return code;
	}
}
