/*
 * Carries one loaded score result from the callback to the game thread. There, run writes the
 * result's score into the launcher's session state, reached through the callback, and replaces
 * whatever high score was stored before.
 */
package com.CyleRen.monstertruck;

/**
 * Runs on the GDX thread and reads the score from the result captured by the callback.
 */
final class HighScoreLoadedRunnable implements Runnable {
	private LeaderboardLoadCallback callback;
	private com.google.android.gms.games.c.f scoreResult;
	
	HighScoreLoadedRunnable(LeaderboardLoadCallback callback, com.google.android.gms.games.c.f scoreResult) {
		this.callback = callback;
		this.scoreResult = scoreResult;
	}

	@Override
	public final void run() {
		// The (int) cast keeps only the low 32 bits if the value is wider.
		callback.launcher.sessionState.setHighScore( (int)scoreResult.c().e());
	}
}
