// Stand-in for the device's OpenGL ES 2.0: Robolectric has no EGL, so libGDX's check is answered yes.
// No frame is ever drawn.
package com.CyleRen.monstertruck;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
