/*
 * Builds the libGDX view with immersive mode and sessionState as the game, then adds it to the app
 * container in the layout that onCreate set.
 */
package com.CyleRen.monstertruck;

import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

final class GameViewSetup  implements Runnable {
	private AndroidLauncher launcher;

	GameViewSetup(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void run() {
		//create the libGDX view	
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useImmersiveMode = true;
		ViewGroup layout = launcher.findViewById(R.id.app);
		// sessionState must already exist here, which is why onCreate creates it before posting
		// this runnable.
		layout.addView(launcher.initializeForView(launcher.sessionState,cfg));
	}
}
