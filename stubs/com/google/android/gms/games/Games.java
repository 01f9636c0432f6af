// Stand-in for Google Play Games, which is not served here: the leaderboards, as the game's server would keep them, in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.c.f;

import java.util.HashMap;
import java.util.Map;

public final class Games {
	/** The leaderboards: the player's best score on each board. */
	public static final class e {
		private static final Map<String, Long> best = new HashMap<>();

		/** Submits a score; the board keeps the player's best. */
		public static synchronized void a(GoogleApiClient client, String id, long score) {
			// The client is ignored in this stub, so a score reaches the board even when
			// disconnected; the real API needs a connected client.
			best.merge(id, score, Math::max);
		}

		/** The Intent that opens board id's screen. */
		public static Intent a(GoogleApiClient client, String id) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard_id", id);
		}

		/** Loads the player's score on board id. */
		public static synchronized PendingResult a(GoogleApiClient client, String id, int span, int collection) {
			Long score = best.get(id);
			return new PendingResult(new f(new Status(0), score == null ? null : new f.Score(score)));
		}
	}
}
