/*
 * Drives AndroidLauncher under Robolectric against the in-memory ad and game-service stubs. Each
 * test builds the activity with setup(), which runs create, start and resume, and then exercises
 * ads, sign-in, score submission and the leaderboard. Stub answers arrive on the main looper, so
 * idle() advances it past the 200 ms ad replies. Changes the launcher queues for the game thread
 * reach sessionState only when runGdx drains launcher.getRunnables(). Switched.bools carries
 * resource overrides into a single test, and reset() empties it afterwards.
 */
package com.CyleRen.monstertruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.Array;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.c.f;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	/**
	 * The tests seed and read this board directly through Games.e, so it has to be the same id the
	 * launcher submits to and loads from.
	 */
	private static final String BOARD = "leaderboard_high_scores";

	/** The launcher with some of its bool resources switched. */
	public static class Switched extends AndroidLauncher {
		/**
		 * Keyed by R.bool id. It is static because setup() reads the resources before the test
		 * ever holds the activity instance, so the overrides must be in place before the launch.
		 */
		static final Map<Integer, Boolean> bools = new HashMap<>();

		@Override
		public Resources getResources() {
			Resources r = super.getResources();
			// Each call builds a new Resources on the same assets, metrics and configuration, so
			// only getBoolean changes and every other lookup behaves as before.
			return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
				@Override
				public boolean getBoolean(int id) {
					// getOrDefault evaluates super.getBoolean(id) even when the id is overridden,
					// so every id the launcher looks up must exist in the app's resources or the
					// call throws.
					return bools.getOrDefault(id, super.getBoolean(id));
				}
			};
		}
	}

	@After
	public void reset() {
		// Runs after every test so that an override set in one test never reaches a later launch.
		Switched.bools.clear();
	}

	// Start

	@Test
	public void startHostsTheGameInTheAppContainer() {
		AndroidLauncher launcher = launch().get();
		ViewGroup app = launcher.findViewById(R.id.app);
		// The game's GL view has to be the first child of the app container; the shadowed
		// checkGL20 is what lets AndroidGraphics build that view under Robolectric.
		assertSame(((AndroidGraphics) Gdx.graphics).getView(), app.getChildAt(0));
		assertSame(launcher.sessionState, Gdx.app.getApplicationListener());
		assertSame(launcher, launcher.sessionState.bridge);
		// With admob_test at its resource value, no test device ids are added;
		// testAdsCarryTheHashedAndroidId covers the other case.
		assertTrue(launcher.adRequest.testDevices.isEmpty());
	}

	@Test
	public void gamesAndAdsSwitchedOffDoNothing() {
		Switched.bools.put(R.bool.show_admob, false);
		Switched.bools.put(R.bool.connect_games, false);
		AndroidLauncher launcher = Robolectric.buildActivity(Switched.class).setup().get();
		launcher.showInterstitial();
		launcher.signIn();
		launcher.submitScore(5);
		launcher.showLeaderboard();
		launcher.signOut();
		// Both the main looper and the game queue are drained, so any late callback has had its
		// chance to show the banner, start an activity or set the signed-in flag.
		idle();
		runGdx(launcher);
		assertNull(launcher.banner);
		assertEquals(View.GONE, launcher.findViewById(R.id.admob).getVisibility());
		assertNull(shadowOf(launcher).getNextStartedActivityForResult());
		assertFalse(launcher.sessionState.isSignedIn());
	}

	// Ads

	@Test
	public void bannerShowsOnceLoadedAndHidesAfterAFailedLoad() {
		AndroidLauncher launcher = launch().get();
		View container = launcher.findViewById(R.id.admob);
		assertSame(container, launcher.banner.getParent());
		// The container stays hidden until the first load answers, because the stub's reply waits
		// 200 ms on the main looper.
		assertEquals(View.GONE, container.getVisibility());
		idle();
		assertEquals(View.VISIBLE, container.getVisibility());
		// A malformed id makes the stub's next reply fail. Reloading the same banner shows that
		// the container follows each load's outcome, not just the first one.
		launcher.banner.setAdUnitId("not an ad unit");
		launcher.banner.loadAd(launcher.adRequest);
		idle();
		assertEquals(View.GONE, container.getVisibility());
	}

	@Test
	public void interstitialShowsWhenLoadedAndLoadsAgainAfterClosingOrFailing() {
		AndroidLauncher launcher = launch().get();
		// a() reports whether an ad is loaded. The load started during setup() has not answered
		// yet.
		assertFalse(launcher.interstitial.a());
		idle();
		assertTrue(launcher.interstitial.a());
		launcher.interstitial.setAdUnitId("not an ad unit");
		// showInterstitial uses up the loaded ad at once, so a() is false before any idling. The
		// close, and the reload it triggers, answer during the next idle.
		launcher.showInterstitial();
		assertFalse(launcher.interstitial.a());
		idle();
		assertFalse(launcher.interstitial.a());
		// the reload after closing failed; it is tried again until one loads
		launcher.interstitial.setAdUnitId(launcher.getString(R.string.adMob_interstitial));
		idle();
		assertTrue(launcher.interstitial.a());
	}

	@Test
	public void md5HexIsUppercaseAndZeroPadded() {
		// The digest's bytes 00, 04 and 09 each need a leading zero, so hex without padding would
		// come out shorter than these 32 uppercase characters.
		assertEquals("D41D8CD98F00B204E9800998ECF8427E", AndroidLauncher.md5Hex(""));
	}

	@Test
	public void testAdsCarryTheHashedAndroidId() {
		// The id is written before the launch so that the launcher reads it while setup() builds
		// the ad request.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
		Switched.bools.put(R.bool.admob_test, true);
		AndroidLauncher launcher = Robolectric.buildActivity(Switched.class).setup().get();
		// List equality also checks the order: the fixed id comes first, then the uppercase MD5 of
		// the Android id, and nothing else.
		assertEquals(List.of("TEST_DEVICE_ID_PLACEHOLDER", AndroidLauncher.md5Hex("0123456789abcdef")), launcher.adRequest.testDevices);
	}

	@Test
	public void destroyedBannerGetsNoAnswer() {
		ActivityController<AndroidLauncher> controller = launch();
		// Destroying before idling means the load from setup() answers only after destroy. The
		// container staying GONE shows that the answer never reached the launcher.
		controller.destroy();
		idle();
		assertEquals(View.GONE, controller.get().findViewById(R.id.admob).getVisibility());
	}

	// Games

	@Test
	public void signInLoadsThePlayersBestScore() {
		// The board keeps the maximum of all submissions and may already hold a higher score from
		// other tests, so the test compares against best() rather than against 1000.
		Games.e.a(null, BOARD, 1000);
		AndroidLauncher launcher = launch().get();
		signIn(launcher);
		assertTrue(launcher.sessionState.isSignedIn());
		assertEquals(best(), launcher.sessionState.getHighScore());
	}

	@Test
	public void scoreIsSentAtOnceWhenConnectedElseAtTheNextSignIn() {
		AndroidLauncher launcher = launch().get();
		signIn(launcher);
		// best() + 1 beats whatever the board holds, so the board must rise to it; a lower score
		// would be absorbed by the max and prove nothing.
		int score = best() + 1;
		launcher.submitScore(score);
		assertEquals(score, best());
		// While signed out, the submit must not reach the board. The score must still land at the
		// next sign-in, so the launcher has to hold it until then.
		launcher.signOut();
		launcher.submitScore(score + 1);
		assertEquals(score, best());
		signIn(launcher);
		assertEquals(score + 1, best());
	}

	@Test
	public void showLeaderboardSignsInFirstWhenSignedOut() {
		AndroidLauncher launcher = launch().get();
		launcher.showLeaderboard();
		// Cancelling the chooser must leave no leaderboard request behind it.
		answerChooser(launcher, Activity.RESULT_CANCELED);
		assertNull(shadowOf(launcher).getNextStartedActivityForResult());
		// Drains the queue so that whatever the failed sign-in posted for the game has taken
		// effect before the check.
		runGdx(launcher);
		assertFalse(launcher.sessionState.isSignedIn());
		launcher.showLeaderboard();
		answerChooser(launcher, Activity.RESULT_OK);
		// answerChooser already took the chooser, so the next started activity is the pending
		// leaderboard, with request code 9999.
		assertEquals(9999, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
		launcher.showLeaderboard();
		IntentForResult board = shadowOf(launcher).getNextStartedActivityForResult();
		assertEquals(9999, board.requestCode);
		// filterEquals compares action, data, type, class and categories but not extras, so the
		// board id carried in the Intent is not checked here.
		assertTrue(Games.e.a(null, BOARD).filterEquals(board.intent));
	}

	@Test
	public void signOutDropsThePendingLeaderboardAndIsKeptAcrossRestart() {
		ActivityController<AndroidLauncher> controller = launch();
		AndroidLauncher launcher = controller.get();
		signIn(launcher);
		launcher.signOut();
		runGdx(launcher);
		assertFalse(launcher.sessionState.isSignedIn());
		// A restart replays the sign-in helper's start, and an explicit sign-out must keep the
		// player signed out across it.
		controller.stop().start();
		runGdx(launcher);
		assertFalse(launcher.sessionState.isSignedIn());
		launcher.showLeaderboard();
		// Signing out before the chooser answers must drop the pending leaderboard, so even a
		// successful answer opens no board.
		launcher.signOut();
		answerChooser(launcher, Activity.RESULT_OK);
		assertNull(shadowOf(launcher).getNextStartedActivityForResult());
	}

	@Test
	public void stopDisconnectsAndStartReconnects() {
		ActivityController<AndroidLauncher> controller = launch();
		AndroidLauncher launcher = controller.get();
		signIn(launcher);
		controller.stop();
		int score = best() + 1;
		// After stop the client is disconnected, so the board must still show score - 1. start()
		// reconnects and has to send the held score without a new chooser.
		launcher.submitScore(score);
		assertEquals(score - 1, best());
		controller.start();
		assertEquals(score, best());
	}

	private static ActivityController<AndroidLauncher> launch() {
		return Robolectric.buildActivity(AndroidLauncher.class).setup();
	}

	private static void idle() {
		// One second covers the 200 ms ad replies and a few chained reloads; idleFor advances the
		// clock and runs every main-looper task that comes due within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Runs what Gdx.app.postRunnable queued, as the render thread would. */
	private static void runGdx(AndroidLauncher launcher) {
		// The queue is copied before clearing, so runnables that post more work land in the
		// emptied queue for the next drain rather than in the loop now running.
		Array<Runnable> queued = new Array<>(launcher.getRunnables());
		launcher.getRunnables().clear();
		queued.forEach(Runnable::run);
	}

	/** The player answers the account chooser that a sign-in started. */
	private static void answerChooser(AndroidLauncher launcher, int resultCode) {
		// This is null, and the next line throws, if nothing was started, so callers must trigger
		// a sign-in first. receiveResult delivers the result to onActivityResult under the
		// chooser's request code.
		IntentForResult chooser = shadowOf(launcher).getNextStartedActivityForResult();
		shadowOf(launcher).receiveResult(chooser.intent, resultCode, null);
	}

	private static void signIn(AndroidLauncher launcher) {
		launcher.signIn();
		answerChooser(launcher, Activity.RESULT_OK);
		// Drained last, so that everything the sign-in posted for the game is visible to the
		// asserts that follow.
		runGdx(launcher);
	}

	/** The player's best on the board. */
	private static int best() {
		// An array, because the lambda cannot assign a local. The stub calls back synchronously,
		// so best[0] is set before the return; a board with no score reads as 0.
		int[] best = {0};
		Games.e.a(null, BOARD, 2, 0).a(result -> {
			f.Score score = ((f) result).c();
			best[0] = score == null ? 0 : (int) score.e();
		});
		return best[0];
	}
}
