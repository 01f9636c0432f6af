/*
 * The launcher posts this through Gdx.app.postRunnable, so the signed-in flag changes on libGDX's
 * render thread.
 */
package com.CyleRen.monstertruck;

final class ConnectedRunnable implements Runnable {
	private AndroidLauncher launcher;
	
	ConnectedRunnable(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void run() {
		launcher.sessionState.setSignedIn(true);
	}
}
