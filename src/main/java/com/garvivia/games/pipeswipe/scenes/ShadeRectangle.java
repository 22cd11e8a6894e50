package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The shade over the screen behind the start and end panels; it takes the touches, so the board
 * below gets none.
 */
final class ShadeRectangle extends org.anddev.andengine.b.d.b {

	ShadeRectangle(LevelScene scene) {
		// 720x480 is the whole camera, so no touch gets past it.
		super(720, 480);
	}

	@Override
	public final boolean a(a_2 event) {
		// Every touch is taken here.
		return true;
	}
}
