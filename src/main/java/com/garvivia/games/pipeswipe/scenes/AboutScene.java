/*
 * Builds the about screen once, when MainActivity.onLoadScene makes it. Both pictures are cut from
 * one 1024x512 atlas: the about picture at its corner (0, 0) and the back picture at x 721 of the
 * same atlas. MainActivity.showAbout calls loadTextures each time, just after putting this scene
 * on the engine.
 */
package com.garvivia.games.pipeswipe.scenes;

import com.garvivia.games.pipeswipe.MainActivity;

import org.anddev.andengine.opengl.a.a_2;

/**
 * The about screen: a picture and a button back to the menu.
 */
public final class AboutScene extends org.anddev.andengine.b.a.e {
	MainActivity activity;
	private a_2 atlas;

	public AboutScene(MainActivity activity) {
		super(1);
		this.activity = activity;
		atlas = new a_2(1024, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		org.anddev.andengine.opengl.a.b.b aboutTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, activity,
				"gfx/aboutscreen.png", 0, 0);
		org.anddev.andengine.opengl.a.b.b backTexture = org.anddev.andengine.opengl.a.b.c.a(atlas, activity,
				"gfx/back.png", 721, 0);
		ReturnButton backButton = new ReturnButton(this, backTexture);
		A().b(new org.anddev.andengine.b.c.c(0.0f, 0.0f, aboutTexture));
		A().b(backButton);
		a((org.anddev.andengine.b.a.a_2) backButton);
	}

	public final void loadTextures() {
		if (!atlas.b()) {
			activity.a().g().a(atlas);
		}
	}
}
