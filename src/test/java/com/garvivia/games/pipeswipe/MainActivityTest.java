/*
 * Drives MainActivity through GameDriver, tapping points of the 720x480 screen. Each test checks
 * currentScreen, the sound setting, a camera value or the intents started. Every test begins from
 * a new GameDriver, so from a new activity showing the menu.
 */
package com.garvivia.games.pipeswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;

import com.garvivia.games.pipeswipe.storage.ProgressStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** The screens, reached by taps from the main menu and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private GameDriver game;

	@Before
	public void start() {
		game = new GameDriver();
	}

	@Test
	public void startShowsTheMenuWithEveryImageAndSoundLoaded() {
		assertEquals("menu", game.activity.currentScreen);
		assertTrue(game.activity.isSoundOn());
		// Every log line collected since the start must be below Log.ERROR; the message of the
		// first one that is not becomes the failure text.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertTrue(item.msg, item.type < Log.ERROR);
		}
	}

	@Test
	public void playOpensTheLevelChooserAndBackReturns() {
		game.tap(360, 160);
		assertEquals("level", game.activity.currentScreen);
		game.tap(40, 430);
		assertEquals("menu", game.activity.currentScreen);
	}

	@Test
	public void chooserArrowsTurnPagesAndAnOpenTileStartsItsLevel() {
		game.tap(360, 160);
		game.idle(1);
		// After Play and a second of idle time, the value read through a().d().g() must be 400.
		// The right arrow at (675, 240) moves it to 1200 and the left arrow at (45, 240) moves it
		// back, 800 per page.
		assertEquals(400, game.activity.a().d().g(), 0.01);
		game.tap(675, 240);
		game.idle(1);
		assertEquals(1200, game.activity.a().d().g(), 0.01);
		game.tap(45, 240);
		game.idle(1);
		assertEquals(400, game.activity.a().d().g(), 0.01);
		// Level 6 is locked until level 5 is won; level 1 is open.
		game.tap(150, 220);
		// The tap on the locked tile leaves the chooser showing; the open tile at (150, 70) then
		// starts its level, which shows as "grid".
		assertEquals("level", game.activity.currentScreen);
		game.tap(150, 70);
		assertEquals("grid", game.activity.currentScreen);
	}

	@Test
	public void helpShowsTheTutorialPagesAndSkipReturns() {
		game.tap(360, 280);
		assertEquals("instructions", game.activity.currentScreen);
		game.tap(675, 240);
		game.idle(1);
		assertEquals(1200, game.activity.a().d().g(), 0.01);
		game.tap(45, 430);
		assertEquals("menu", game.activity.currentScreen);
	}

	@Test
	public void aboutShowsTheAboutScreenAndBackReturns() {
		game.tap(190, 420);
		assertEquals("about", game.activity.currentScreen);
		game.tap(660, 430);
		assertEquals("menu", game.activity.currentScreen);
	}

	@Test
	public void soundButtonTurnsSoundOffAndOnAndSavesIt() {
		// (70, 420) falls on the sound button placed at (20, 370). A new ProgressStore reading the
		// same value shows each toggle was stored, not only held in the activity.
		game.tap(70, 420);
		assertFalse(game.activity.isSoundOn());
		assertFalse(new ProgressStore(game.activity).isSoundOn());
		game.tap(70, 420);
		assertTrue(game.activity.isSoundOn());
		assertTrue(new ProgressStore(game.activity).isSoundOn());
	}

	@Test
	public void shareOpensTheShareChooser() {
		game.tap(620, 260);
		Intent chooser = Shadows.shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("menu", game.activity.currentScreen);
	}

	@Test
	public void exitFinishesTheGame() {
		game.tap(650, 420);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void endOfDemoButtonsOpenTheChooserAndTheMenu() {
		// showUpgrade is called directly. On that screen (200, 360) opens the chooser, and (660,
		// 430) hits UpgradeCloseButton at (620, 390), which leads back to the menu.
		game.activity.showUpgrade();
		game.tap(200, 360);
		assertEquals("level", game.activity.currentScreen);
		game.activity.showUpgrade();
		game.tap(660, 430);
		assertEquals("menu", game.activity.currentScreen);
	}
}
