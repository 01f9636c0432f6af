package com.CyleRen.monstertruck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.CyleRen.GameServiceBridge;
import com.CyleRen.GameSessionState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * When connect_games is false gameHelper stays null, so every use of it sits behind that same
 * resource check.
 */
public class AndroidLauncher extends AndroidApplication implements com.google.a.a.a.c, GameServiceBridge {
    private com.google.a.a.a.a gameHelper;
	
	//sessionState holds some stats such as whether the user is currently logged into
	//google play games services.
	GameSessionState sessionState;

	//AdMob variables
	AdRequest adRequest;
	InterstitialAd interstitial;
	AdView banner;
	
	//local variable to hold score that needs to be submitted after login
	private int pendingScore = 0;
	//held locally to know what to do after asynchronous login because
	//the sign-in callback is called asynchronously, so there's no other way of knowing.
	private boolean leaderboardPending = false; 

	//converts given String to an MD5 HEX digest to be used as a device ID for testing purposes
	static String md5Hex (String message) { 

		String digest = null; 
		try { 
			MessageDigest md = MessageDigest.getInstance("MD5"); 
			byte[] hash = md.digest(message.getBytes()); 

			//convert the byte to hex format 
			StringBuffer sb = new StringBuffer(); 
			for (int i = 0; i < hash.length; i++) { 
				// OR-ing 0x100 forces three hex digits so substring keeps a zero-padded pair, e.g.
				// byte 0x0A gives "10a", then "0a".
				sb.append(Integer.toHexString((hash[i] & 0xFF) | 0x100).substring(1,3)); 
			}
			// Locale.ENGLISH keeps the case mapping fixed on any device locale. If MD5 is
			// unavailable, null is returned.
			digest = sb.toString().toUpperCase(Locale.ENGLISH); 
		} catch (NoSuchAlgorithmException e) { 
		} 
		return digest;
	}
	
	@Override
	public void signIn() {
		if(getResources().getBoolean(R.bool.connect_games)) {
			gameHelper.d();
		}
	}

	@Override
	public void submitScore(int highScore) {
		// The score stays pending unless the submit below runs, and e() resubmits any pending
		// value above zero.
		pendingScore = highScore;
		if(getResources().getBoolean(R.bool.connect_games)) {
			if(gameHelper.a().d()) {
				Games.e.a(gameHelper.a(), getString(R.string.leaderboard), highScore);
				pendingScore = 0;
			}
		}
	}

	@Override
	public void signOut() {
		if(getResources().getBoolean(R.bool.connect_games)) {
			gameHelper.c();
			f();
		}
	}

	@Override
	public void showLeaderboard() {
		//try to sign in if necessary, after a successful sign in, the sign-in callback
		//will display the high scores automatically
		if(getResources().getBoolean(R.bool.connect_games)) {
			// Set before branching so that both the direct e() call and a later e() open the
			// leaderboard.
			leaderboardPending = true;
			if(gameHelper.a().d()) {
				e();
			} else {
				gameHelper.d();
			}	
		}
	}

	@Override
	public void showInterstitial() {
		runOnUiThread(new InterstitialShowRunnable(this));
	}
	
	@Override
	public void e() {
		Gdx.app.postRunnable(new ConnectedRunnable(this));
		if(pendingScore > 0) {
			// submitScore stores the value again, and the clear below resets it even when the
			// submit is skipped.
			submitScore(pendingScore);
		}
		pendingScore = 0;
		if(leaderboardPending) {
			startActivityForResult(Games.e.a(gameHelper.a(), getString(R.string.leaderboard)), 9999);
		}
		// Cleared after use so a later e() does not reopen the leaderboard.
		leaderboardPending = false;
		Games.e.a(gameHelper.a(), getString(R.string.leaderboard),2,0).a(new LeaderboardLoadCallback(this));
	}
	
	@Override
	public void f() {
		Gdx.app.postRunnable(new DisconnectedRunnable(this));
		// pendingScore is kept, so a score submitted while signed out waits for the next e().
		leaderboardPending = false;
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(getResources().getBoolean(R.bool.connect_games)) {
        	// Every request code is forwarded, including 9999 from e().
        	gameHelper.a(requestCode, resultCode);
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// Must exist before GameViewSetup runs, because that passes it to initializeForView.
		sessionState = new GameSessionState(this);

		runOnUiThread(new GameViewSetup(this));
		
		if(getResources().getBoolean(R.bool.connect_games)) {
	        gameHelper = new com.google.a.a.a.a(this, 1)  ;
	        gameHelper.a(false);
	        gameHelper.a((com.google.a.a.a.c) this);
	        gameHelper.b(0);
		}
		//ad setup runs on the UI thread
		runOnUiThread(new AdSetupRunnable(this));
	}

	@Override
    protected void onDestroy() { 
		//destroys AdMob banner if created
		if(banner != null) {
			banner.e(); 
		}
		super.onDestroy(); 
    }

	@Override
    protected void onStart() { 
		super.onStart();
		if(getResources().getBoolean(R.bool.connect_games)) {
			gameHelper.a((Activity) this);
		}
	}
	
	@Override
    protected void onStop() { 
		super.onStop(); 

		if(getResources().getBoolean(R.bool.connect_games)) {
			gameHelper.b();
		}
    }
	
	
}
