/*
 * Builds the main menu scene: loads background music, packs the background and six button graphics
 * into two atlases, and creates the play, instructions, sound, about, exit and share buttons.
 * Tasks in this package reach back through their buttons to read its buttons, activity and
 * saveData. setSoundEnabled keeps the sound button and music in step, the load and unload methods
 * hand the atlases to the engine, and hideAd moves ad work to the UI thread.
 */
package com.garvivia.games.pipeswipe.scenes;

import com.garvivia.games.pipeswipe.MainActivity;
import com.garvivia.games.pipeswipe.storage.ProgressStore;

import java.io.IOException;

import org.anddev.andengine.c.b_2;
import org.anddev.andengine.opengl.a.a_2;

public final class MainMenuScene extends org.anddev.andengine.b.a.e {

	/** Attributes */
	MainActivity activity;

	/**
	 * Package-private so SoundToggleTask can save the sound choice through it.
	 */
	ProgressStore saveData;
	// Sounds
	private org.anddev.andengine.d.b.c music;

	// Textures
	private a_2 menuTexture;
	private a_2 buttonTexture;

	// Background
	private org.anddev.andengine.opengl.a.b.b backgroundRegion;
	private org.anddev.andengine.opengl.a.b.d playRegion;
	private org.anddev.andengine.opengl.a.b.d soundRegion;
	private org.anddev.andengine.opengl.a.b.d aboutRegion;
	private org.anddev.andengine.opengl.a.b.d exitRegion;
	private org.anddev.andengine.opengl.a.b.d shareRegion;
	private org.anddev.andengine.opengl.a.b.d instructionsRegion;

	private org.anddev.andengine.b.c.c backgroundSprite;
	protected org.anddev.andengine.b.c.e playButton;
	protected org.anddev.andengine.b.c.e instructionsButton;
	protected org.anddev.andengine.b.c.e soundButton;
	protected org.anddev.andengine.b.c.e aboutButton;
	protected org.anddev.andengine.b.c.e exitButton;
	protected org.anddev.andengine.b.c.e shareButton;

	/**
	 * lastClickTime is set by the share button; startTime is never set.
	 */
	long lastClickTime, startTime;

	public MainMenuScene(MainActivity a) {
		super(2);
		saveData = new ProgressStore(a);

		// music
		org.anddev.andengine.d.b.a.a("mfx/");
		try {
			music = org.anddev.andengine.d.b.a.a(a.a().f(), a,
					"cocktail.ogg");
			music.a(1.4f, 1.4f);
			music.h();
		} catch (IOException e) {
			b_2.b("Error", e);
		}

		a(new org.anddev.andengine.b.a.a.b(0, 0, 0));

		activity = a;

		// menuTexture holds only the background; buttonTexture holds the six button graphics at
		// the offsets listed below.
		menuTexture = new a_2(1024, 512,
				org.anddev.andengine.opengl.a.d.a, (byte) 0);
		buttonTexture = new a_2(1024, 1024,
				org.anddev.andengine.opengl.a.d.a, (byte) 0);

		backgroundRegion = org.anddev.andengine.opengl.a.b.c.a(menuTexture,
				a, "gfx/menubackground.png", 0, 0);
		playRegion = org.anddev.andengine.opengl.a.b.c.a(buttonTexture, a,
				"gfx/menuplay.png", 0, 0, 2, 1);
		soundRegion = org.anddev.andengine.opengl.a.b.c.a(buttonTexture, a,
				"gfx/sound.png", 0, 108, 2, 1);
		aboutRegion = org.anddev.andengine.opengl.a.b.c.a(buttonTexture, a,
				"gfx/about.png", 521, 108, 2, 1);

		exitRegion = org.anddev.andengine.opengl.a.b.c.a(buttonTexture, a,
				"gfx/exit.png", 0, 217, 2, 1);

		shareRegion = org.anddev.andengine.opengl.a.b.c.a(buttonTexture, a,
				"gfx/share.png", 0, 512, 2, 1);
		
		instructionsRegion = org
				.anddev.andengine.opengl.a.b.c.a(buttonTexture, a,
						"gfx/instructions.png", 0, 750, 2, 1);

		// Add the background.
		backgroundSprite = new org.anddev.andengine.b.c.c(0, 0,
				backgroundRegion);

		// Only the play button gets a clone() of its region; the other buttons use their regions
		// directly.
		playButton = new MenuPlayButton(this, playRegion.clone());

		instructionsButton = new MenuInstructionsButton(this,
				instructionsRegion);

		// soundButton is built as a MenuQuitButton; SoundToggleTask, built from a MenuQuitButton,
		// reads and sets this button.
		soundButton = new MenuQuitButton(this, soundRegion);

		aboutButton = new MenuOptionButton(this, aboutRegion);

		exitButton = new ExitButton(this, exitRegion);

		shareButton = new ShareButton(this, shareRegion);

		// The background goes to f(0) and all six buttons to f(1).
		f(0).b(backgroundSprite);
		f(1).b(playButton);
		f(1).b(instructionsButton);
		f(1).b(aboutButton);
		f(1).b(soundButton);
		f(1).b(exitButton);
		f(1).b(shareButton);

		a((org.anddev.andengine.b.a.a_2) soundButton);
		a((org.anddev.andengine.b.a.a_2) playButton);
		a((org.anddev.andengine.b.a.a_2) aboutButton);
		a((org.anddev.andengine.b.a.a_2) instructionsButton);
		a((org.anddev.andengine.b.a.a_2) exitButton);
		a((org.anddev.andengine.b.a.a_2) shareButton);
	}

	/**
	 * Checking music.b() first means c() runs only when b() is false and f() only when it is true,
	 * so repeated calls with the same value leave the music alone.
	 */
	public final void setSoundEnabled(boolean enabled) {
		if (enabled) {
			soundButton.c(1);
			if (!music.b()) {
				music.c();
			}
		} else {
			soundButton.c(0);
			if (music.b()) {
				music.f();
			}
		}
	}

	/**
	 * Each atlas is passed to g().a only while its b() is false, so calling this twice does not
	 * hand it over twice; unloadMenuTextures mirrors this with g().b.
	 */
	public final void loadMenuTextures() {
		if (!menuTexture.b()) {
			activity.a().g().a(menuTexture);
		}
		if (!buttonTexture.b()) {
			activity.a().g().a(buttonTexture);
		}
	}

	public final void unloadMenuTextures() {
		if (menuTexture.b()) { 
			activity.a().g().b(menuTexture);
		}
		if (buttonTexture.b()) { 
			activity.a().g().b(buttonTexture);
		}
	}

	/**
	 * Passes 0, the value CloseMenuTask also gives the play button; OpenMenuTask gives 1.
	 */
	public final void resetPlayButton() {
		playButton.c(0);
	}

	/**
	 * Android views may only be touched on the UI thread, so the ad change goes through
	 * runOnUiThread instead of the caller's thread.
	 */
	public final void hideAd() {
		activity.runOnUiThread(new HideAdTask(this));
	}

}
