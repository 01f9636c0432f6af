/*
 * Lets the shared game code reach sign-in, scores, the leaderboard and ads without any Android
 * types.
 */
package com.CyleRen;

/**
 * The platform services that the game calls; the Android launcher implements them.
 */
public interface GameServiceBridge {
	void signIn();

	void submitScore(int highScore);

	void signOut();

	void showLeaderboard();

	void showInterstitial();
}
