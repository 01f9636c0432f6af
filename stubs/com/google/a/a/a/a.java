// Stand-in for the Google Play Games sign-in helper; the services are not served here.
// The player signs in by choosing an account in Android's account chooser.
package com.google.a.a.a;

import android.accounts.AccountManager;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class a {
	static final int RC_SIGN_IN = 9001;

	private final Activity activity;
	private final GoogleApiClient client = new GoogleApiClient();
	private c listener;
	private boolean debugLog;
	private int maxAutoSignIns = 3;
	private int autoSignIns;
	// the player signed in and did not sign out
	private boolean signedIn;

	/**
	 * The clients flags are ignored in this stub, unlike the real helper, which builds its API
	 * client from them.
	 */
	public a(Activity activity, int clients) {
		this.activity = activity;
	}

	public void a(boolean debugLog) {
		this.debugLog = debugLog;
	}

	public void a(c listener) {
		this.listener = listener;
	}

	/** Caps the automatic sign-ins at start. */
	public void b(int maxAutoSignIns) {
		this.maxAutoSignIns = maxAutoSignIns;
	}

	public GoogleApiClient a() {
		return client;
	}

	/** Begins the player's sign-in. */
	public void d() {
		log("sign-in");
		activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null), RC_SIGN_IN);
	}

	/** Finishes the sign-in. */
	public void a(int requestCode, int resultCode) {
		if (requestCode == RC_SIGN_IN) {
			if (resultCode == Activity.RESULT_OK) {
				signedIn = true;
				connect();
			} else {
				log("sign-in failed: " + resultCode);
				listener.f();
			}
		}
	}

	/** Signs out. */
	public void c() {
		signedIn = false;
		client.a(false);
	}

	/** At start. */
	public void a(Activity activity) {
		if (signedIn) {
			connect();
		} else if (autoSignIns < maxAutoSignIns) {
			autoSignIns++;
			d();
		}
	}

	/** At stop. */
	public void b() {
		client.a(false);
	}

	private void connect() {
		log("connected");
		client.a(true);
		listener.e();
	}

	private void log(String message) {
		if (debugLog) {
			Log.d("GameHelper", message);
		}
	}
}
