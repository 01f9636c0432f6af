package com.CyleRen.monstertruck;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/**
 * Only the load started at the end of e() registers this callback.
 */
final class LeaderboardLoadCallback implements ResultCallback {
	final AndroidLauncher launcher;

	LeaderboardLoadCallback(AndroidLauncher launcher) {
		this.launcher = launcher;
	}
	
	@Override
	public final void onResult(Result loadResult) {
		// The cast assumes every result delivered here has that type.
		com.google.android.gms.games.c.f result = (com.google.android.gms.games.c.f) loadResult;
		//if the leaderboard score loaded successfully, store it in the GameSessionState,
		//it's a GDX thread call, so postRunnable it
		if (result.b().d() == 0 && result != null && result.c() != null) {
			// The score is posted to the GDX thread rather than written here, matching the other
			// session updates.
			Gdx.app.postRunnable(new HighScoreLoadedRunnable(this, result));
		}
	}
}
