// Stand-in for the Google Play Games sign-in helper's listener; the services are not served here.
package com.google.a.a.a;

public interface c {
	/** Signed in. */
	void e();

	/** The sign-in failed. */
	void f();
}
