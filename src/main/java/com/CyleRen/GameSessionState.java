/*
 * Holds the values the Android side writes and the game reads: a signed-in flag and a high score,
 * which start as false and 0, beside a bridge fixed at construction. Because it extends
 * ApplicationAdapter and overrides nothing, every libGDX lifecycle callback is empty.
 */
package com.CyleRen;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The libGDX application listener: keeps the bridge for the game to call and the session's stats.
 */
public class GameSessionState extends ApplicationAdapter {
	public final GameServiceBridge bridge;
	private boolean signedIn;
	private int highScore;

	public GameSessionState(GameServiceBridge bridge) {
		this.bridge = bridge;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public void setSignedIn(boolean signedIn) {
		this.signedIn = signedIn;
	}

	public int getHighScore() {
		return highScore;
	}

	public void setHighScore(int highScore) {
		this.highScore = highScore;
	}
}
