package com.garvivia.games.pipeswipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garvivia.games.pipeswipe.scenes.AboutScene;
import com.garvivia.games.pipeswipe.scenes.EndDemoScene;
import com.garvivia.games.pipeswipe.scenes.LevelChooserScene;
import com.garvivia.games.pipeswipe.scenes.LevelScene;
import com.garvivia.games.pipeswipe.scenes.MainMenuScene;
import com.garvivia.games.pipeswipe.scenes.TutorialScene;
import com.garvivia.games.pipeswipe.storage.ProgressStore;

import org.anddev.andengine.f.Engine;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity: makes the engine with its 720x480 camera and every screen, and moves
 * between the screens.
 */
public class MainActivity extends BaseGameActivity {

	// The board starts right of the level's 80 px side bar, at the top of the screen; the camera's
	// centre keeps at least half the screen's width from either end of a level.
	public static int cameraWidth = 80;
	public static int cameraHeight = 0;
	/**
	 * 360 is half of the camera's 720 px width.
	 */
	public static int cameraOffset = 360;

	// "menu", "level" (the level chooser), "instructions", "grid" (a level), "upgrade" or "about"
	public String currentScreen;

	// Whether sound is on
	private boolean soundOn;

	private org.anddev.andengine.f.b.b camera;
	private MainMenuScene menuScene;
	private LevelChooserScene levelChooserScene;
	private LevelScene levelScene;
	private TutorialScene tutorialScene;
	private EndDemoScene endDemoScene;
	private AboutScene aboutScene;
	private GestureDetector swipeDetector;

	@Override
	protected Engine onLoadEngine() {
		// Every button position and GameDriver's touches use this 720x480 space.
		camera = new org.anddev.andengine.f.b.b(0, 0, 720, 480);
		return new Engine(camera);
	}

	@Override
	protected void onSetContentView() {
		setContentView(R.layout.main);
	}

	@Override
	protected org.anddev.andengine.b.a.e onLoadScene() {
		// This is read before showMenu below, because showScene uses it to decide whether the
		// menu's sound plays.
		soundOn = new ProgressStore(this).isSoundOn();
		menuScene = new MainMenuScene(this);
		levelChooserScene = new LevelChooserScene(this, camera);
		levelScene = new LevelScene(this, camera);
		tutorialScene = new TutorialScene(this, camera);
		endDemoScene = new EndDemoScene(this);
		aboutScene = new AboutScene(this);
		// A horizontal swipe scrolls a level that is wider than the screen.
		swipeDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
				// Only mostly horizontal flings scroll. A leftward fling at 1500 px/s gives
				// -(-1500)/1000 = 1.5.
				if (Math.abs(velocityX) > Math.abs(velocityY)) {
					levelScene.scrollCamera(-velocityX / 1000.0f);
				}
				// The result is ignored: dispatchTouchEvent passes every event on regardless.
				return true;
			}
		});
		// showMenu sets currentScreen and loads the menu textures before the engine gets its first
		// scene.
		showMenu();
		return menuScene;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// This compares by reference, which matches while currentScreen holds the "grid" literal
		// passed by startLevel.
		if (currentScreen == "grid") {
			swipeDetector.onTouchEvent(event);
		}
		// The event still reaches the engine, so a swipe also touches the scene's areas.
		return super.dispatchTouchEvent(event);
	}

	public boolean isSoundOn() {
		return soundOn;
	}

	public void setSoundOn(boolean soundOn) {
		this.soundOn = soundOn;
	}

	public void postRunnable(Runnable task) {
		a(task);
	}

	public void postToGame(Runnable task) {
		postRunnable(task);
	}

	public void showMenu() {
		showScene(menuScene, "menu");
		// showScene frees the other screens' textures first, so each load here must come after it.
		menuScene.loadMenuTextures();
		menuScene.hideAd();
	}

	public void showLevelSelect() {
		showScene(levelChooserScene, "level");
		levelChooserScene.loadGameTextures();
		levelChooserScene.show();
		levelChooserScene.updatePieces();
		levelChooserScene.setCurrentPage(1);
	}

	public void showInstructions() {
		showScene(tutorialScene, "instructions");
		tutorialScene.loadTextures();
		tutorialScene.showNavigation();
		tutorialScene.showPage(1);
	}

	public void showUpgrade() {
		showScene(endDemoScene, "upgrade");
		endDemoScene.loadTextures();
	}

	public void showAbout() {
		showScene(aboutScene, "about");
		aboutScene.loadTextures();
	}

	public void startLevel(int level) {
		showScene(levelScene, "grid");
		levelScene.loadTextures();
		levelScene.loadLevel(level);
	}

	// Puts a screen on the engine with the camera back at the start and no HUD, frees the textures
	// of the screens it leaves, and keeps music only on the screen that plays it.
	private void showScene(org.anddev.andengine.b.a.e scene, String screen) {
		if (scene != menuScene) {
			menuScene.unloadMenuTextures();
		}
		if (scene != levelChooserScene) {
			levelChooserScene.unloadGameTextures();
		}
		if (scene != levelScene) {
			levelScene.unloadTextures();
			levelScene.stopSounds();
		}
		if (scene != tutorialScene) {
			tutorialScene.unloadTextures();
		}
		// The menu's sound plays on the menu and nowhere else, and only while sound is on.
		menuScene.setSoundEnabled(scene == menuScene && soundOn);
		camera.a((org.anddev.andengine.f.b.a.a) null);
		camera.c(camera.h());
		a().setScene(scene);
		// This is set last; dispatchTouchEvent reads it to decide whether swipes scroll.
		currentScreen = screen;
	}
}
