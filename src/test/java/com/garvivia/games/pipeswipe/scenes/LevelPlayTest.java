/*
 * These tests drive level scenes with GameDriver taps, drags, raw touches and idle seconds, then
 * read LevelScene flags, panels, camera and the Score saved through ProgressStore. Each test gets
 * a fresh driver in start(). Helpers open and win level 1, since many tests build on a won level.
 * Timing matters: medals, countdowns and held touches all depend on how many seconds idle()
 * advances.
 */
package com.garvivia.games.pipeswipe.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garvivia.games.pipeswipe.GameDriver;
import com.garvivia.games.pipeswipe.map.Medal;
import com.garvivia.games.pipeswipe.map.Score;
import com.garvivia.games.pipeswipe.storage.ProgressStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a level: its start panel, the pause menu, the switch, the countdown and the end panel. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {

	private GameDriver game;
	/**
	 * Taken once in start() and still read after later startLevel calls, so these tests rely on
	 * the board keeping one LevelScene across levels.
	 */
	private LevelScene scene;

	@Before
	public void start() {
		game = new GameDriver();
		scene = GameDriver.board().getScene();
	}

	// Opens level 1 from the chooser and presses the start panel's button.
	private void startLevelOne() {
		game.tap(360, 160);
		game.tap(150, 70);
		assertTrue(scene.startPanel.isVisibleInEngine());
		game.tap(530, 355);
		assertFalse(scene.startPanel.isVisibleInEngine());
	}

	// Turns level 1's bend the right way, pulls the switch and waits for the end panel.
	private void winLevelOne() {
		// One tap on this bend of level 1 is enough; the first test shows it wins gold.
		game.tap(292, 106);
		game.drag(40, 26, 40, 175);
		game.idle(3);
		assertTrue(scene.levelEnded);
		assertTrue(scene.endPanel.isVisibleInEngine());
	}

	/**
	 * A new store on each call reads whatever has been saved by then.
	 */
	private Score score(int level) {
		return new ProgressStore(game.activity).loadLevel(level);
	}

	@Test
	public void levelIsWonWithAGoldMedalByTurningAPieceAndPullingTheSwitch() {
		startLevelOne();
		winLevelOne();
		assertEquals(Medal.GOLD, score(1).getMedal());
	}

	@Test
	public void switchLetGoHalfwaySpringsBackWithoutReleasingTheFlow() {
		startLevelOne();
		game.drag(40, 26, 40, 100);
		// The drag stops at y 100, short of the full pull to 175, so the puller's b() is back at
		// exactly 6.0 and the level still awaits its first move.
		assertEquals(6.0f, scene.switchPuller.b(), 0.0f);
		assertTrue(scene.awaitingFirstMove);
		game.idle(5);
		assertFalse(scene.levelEnded);
	}

	@Test
	public void medalsRunOutWithTheClockAndTheBestTimeIsKept() {
		startLevelOne();
		// After 11 idle seconds gold is gone, so this run is saved as SILVER. The end panel's
		// retry then gives a faster GOLD run, which must replace it.
		game.idle(11);
		assertFalse(scene.goldAvailable);
		winLevelOne();
		Score slow = score(1);
		assertEquals(Medal.SILVER, slow.getMedal());
		game.tap(365, 385);
		game.tap(530, 355);
		winLevelOne();
		assertEquals(Medal.GOLD, score(1).getMedal());
		// The stored score is the faster run, so a better time overwrites a worse one.
		assertTrue(score(1).getTime() < slow.getTime());
	}

	@Test
	public void pauseMenuResumesRestartsAndLeavesForTheChooser() {
		startLevelOne();
		// This tap opens the pause menu. Its items stand in a centred column: resume at 140,
		// restart at 240, leave at 340.
		game.tap(40, 448);
		assertTrue(scene.paused);
		game.tap(360, 140);
		assertFalse(scene.paused);
		game.tap(40, 448);
		game.tap(360, 240);
		// After a restart the start panel shows only once a frame has run.
		game.idle(0.1);
		assertTrue(scene.startPanel.isVisibleInEngine());
		game.tap(530, 355);
		game.tap(40, 448);
		game.tap(360, 340);
		assertEquals("level", game.activity.currentScreen);
	}

	@Test
	public void pausedTimeIsLeftOutOfThatRunOnly() {
		startLevelOne();
		game.tap(40, 448);
		// The 20 paused seconds belong to the first run only. If they were also taken off the
		// retried run, its time could fall to zero or below.
		game.idle(20);
		game.tap(360, 140);
		winLevelOne();
		game.tap(365, 385);
		game.tap(530, 355);
		winLevelOne();
		assertTrue(score(1).getTime() > 0);
	}

	@Test
	public void endPanelLeadsToTheNextLevelTheSameLevelAndTheChooser() {
		startLevelOne();
		winLevelOne();
		game.tap(565, 385);
		// currentLevel is static, so it can be read and set here without a scene and it carries
		// over between scenes.
		assertEquals(2, LevelScene.currentLevel);
		assertTrue(scene.startPanel.isVisibleInEngine());
		game.activity.startLevel(1);
		game.tap(530, 355);
		winLevelOne();
		game.tap(365, 385);
		assertEquals(1, LevelScene.currentLevel);
		assertTrue(scene.startPanel.isVisibleInEngine());
		game.tap(530, 355);
		winLevelOne();
		game.tap(165, 385);
		assertEquals("level", game.activity.currentScreen);
	}

	@Test
	public void nextAfterTheLastLevelGoesToTheMenu() {
		startLevelOne();
		winLevelOne();
		// Setting the static level to 70 makes Next act as it would after the last level.
		LevelScene.currentLevel = 70;
		game.tap(565, 385);
		assertEquals("menu", game.activity.currentScreen);
	}

	@Test
	public void timedLevelReleasesTheFlowWhenItsCountdownEnds() {
		game.activity.startLevel(13);
		assertTrue(scene.autoStart);
		game.tap(530, 355);
		// At 34 seconds the countdown is still running. Four seconds later it has ended, the flow
		// has started by itself, and layer 3 holds children.
		game.idle(34);
		assertTrue(scene.awaitingFirstMove);
		game.idle(4);
		assertFalse(scene.autoStart);
		assertTrue(scene.bubblesActive);
		assertTrue(scene.f(3).z() > 0);
	}

	@Test
	public void soundPlaysOnlyWhileItIsOn() {
		startLevelOne();
		assertTrue(scene.musicTrack.b());
		game.activity.showMenu();
		// This menu tap switches sound off, so the level started next plays no music.
		game.tap(70, 420);
		game.activity.startLevel(1);
		assertFalse(scene.musicTrack.b());
	}

	@Test
	public void pieceHeldOverSixSecondsPlaysTheHiddenSoundThenTheMusicGoesOn() {
		startLevelOne();
		// The first touch argument is the action: 0 is down, 1 is up and 2 is move. A down held
		// 6.5 seconds before the up plays the hidden sound.
		game.touch(0, 292, 106);
		game.idle(6.5);
		game.touch(1, 292, 106);
		game.idle(0.1);
		assertTrue(scene.hiddenSoundPlaying);
		assertFalse(scene.musicTrack.b());
		// Six seconds later the hidden sound has ended and the music is back.
		game.idle(6);
		assertFalse(scene.hiddenSoundPlaying);
		assertTrue(scene.musicTrack.b());
	}

	@Test
	public void spinningLevelTurnsTheCameraUntilItIsLeft() {
		game.activity.startLevel(67);
		game.tap(530, 355);
		game.idle(4);
		float turned = scene.camera.k();
		// After four idle seconds the camera's k() is within 0.5 of 61.5, and a camera update
		// handler is registered.
		assertEquals(61.5f, turned, 0.5f);
		assertNotNull(scene.cameraUpdateHandler);
		// The pause menu's items stand on the screen, not on the turned board.
		game.tap(40, 448);
		game.tap(360, 140);
		assertFalse(scene.paused);
		assertFalse(scene.startPanel.isVisibleInEngine());
		game.idle(1);
		// Resuming lets the camera keep turning: one more second adds over 10.
		assertTrue(scene.camera.k() > turned + 10);
		game.tap(40, 448);
		game.tap(360, 340);
		assertEquals("level", game.activity.currentScreen);
		game.idle(1);
		// Leaving the level sets k() back to 0, even though the handler was running.
		assertEquals(0.0f, scene.camera.k(), 0.0f);
	}

	@Test
	public void pieceDraggedOntoAnEmptyCellTakesItsPlace() {
		game.activity.startLevel(3);
		game.tap(530, 355);
		// Dragging from a piece onto an empty cell slides it there; the level is then won with
		// gold.
		game.drag(240, 240, 560, 80);
		game.drag(40, 26, 40, 175);
		game.idle(4);
		assertEquals(Medal.GOLD, score(3).getMedal());
	}

	@Test
	public void swipeScrollsALevelWiderThanTheScreen() {
		game.activity.startLevel(27);
		game.tap(530, 355);
		game.idle(1);
		game.touch(0, 600, 400);
		// The touch moves from x 600 through 550, 500, 450, 400 and 350, then lifts at 300. All
		// but the last step are move actions.
		for (int x = 550; x >= 300; x -= 50) {
			game.idle(0.01);
			game.touch(x > 300 ? 2 : 1, x, 400);
		}
		game.idle(1);
		assertEquals(440.0f, scene.camera.g(), 0.0f);
	}
}
