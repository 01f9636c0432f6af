// Stand-in for Google Play Games, which is not served here: the answer to a load of the player's score.
package com.google.android.gms.games.c;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class f implements Result {
	private final Status status;
	private final Score score;

	public f(Status status, Score score) {
		this.status = status;
		this.score = score;
	}

	public Status b() {
		return status;
	}

	/** The player's score on the board, or null when none was submitted. */
	public Score c() {
		return score;
	}

	/**
	 * Only a raw score here; a real leaderboard score also carries a rank and a holder.
	 */
	public static class Score {
		private final long rawScore;

		public Score(long rawScore) {
			this.rawScore = rawScore;
		}

		public long e() {
			return rawScore;
		}
	}
}
