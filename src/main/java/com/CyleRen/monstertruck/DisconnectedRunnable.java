/*
 * The signed-out counterpart of ConnectedRunnable, likewise run on libGDX's render thread through
 * Gdx.app.postRunnable.
 */
package com.CyleRen.monstertruck;

final class DisconnectedRunnable implements Runnable {
	private AndroidLauncher launcher;

	DisconnectedRunnable(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void run() {
		launcher.sessionState.setSignedIn(false);
	}
}
