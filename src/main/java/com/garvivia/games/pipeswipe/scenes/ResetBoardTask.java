package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.b.a.a_2;

/**
 * Rebuilds the level board state for replay; its order matters because later steps re-add the
 * pause button and restart timers.
 */
final class ResetBoardTask implements Runnable {
	final MenuUpgradeButton owner;

	ResetBoardTask(MenuUpgradeButton upgradeButton) {
		owner = upgradeButton;
	}

	public final void run() {
		LevelScene.resetBoard(owner.owner);

		owner.owner.startLayer.c(false);
		owner.owner.fadeOverlay.c(false);

		// Removing in a loop clears every duplicate registration of the start button, so one stray
		// registration cannot leave it still responding.
		while (owner.owner.G().contains(owner.owner.startButton)) {
			owner.owner.b((a_2) owner.owner.startButton);
		}
		if (owner.owner.G().contains(owner.owner.startButton)) {
			owner.owner.b((a_2) owner.owner.startButton);
		}
		while (owner.owner.hudScene.G().contains(owner.owner.startButton)) {
			owner.owner.hudScene.b((a_2) owner.owner.startButton);
		}
		owner.owner.b((a_2) owner.owner.fadeOverlay);
		// After the start button is removed from both the scene and the HUD, d(true) is set on it
		// and it goes back to frame 0 further down.
		owner.owner.startButton.d(true);

		owner.owner.hudScene.a((a_2) owner.owner.pauseButton);
		owner.owner.hudScene.a((a_2) owner.owner.switchPullerSprite);

		// The pause button is added to the scene only once, so repeated resets do not register
		// duplicates.
		if (!owner.owner.G().contains(owner.owner.pauseButton)) {
			owner.owner.a((a_2) owner.owner.pauseButton);
		}

		owner.owner.pauseButton.f(1.0f);
		owner.owner.switchAnimSprite.u();
		owner.owner.startButton.c(0);

		// All three star thresholds take values from successive levelData.i() calls.
		owner.owner.setStarTimes(LevelScene.levelData.i(),
				LevelScene.levelData.i(), LevelScene.levelData.i());

		owner.owner.startBubbles();

		// The old timer is removed before it may be created and re-added, so a reset never leaves
		// two copies registered.
		owner.owner.activity.a().b(owner.owner.idleTimer);

		if (owner.owner.idleTimer == null) {
			owner.owner.idleTimer = new org.anddev.andengine.f.c.b.b(5,
					new UiPostCallback(this), (byte) 0);
		}

		// Levels 67 and 69 get an extra update handler
		if (LevelScene.currentLevel == 67 || LevelScene.currentLevel == 69) {
			// A fresh handler replaces any earlier one, but for these levels the earlier handler
			// is not removed first.
			owner.owner.pendingHandler = new ScoreIncrementer(this);
			owner.owner.activity.a().a(
					(org.anddev.andengine.f.c.a_2) owner.owner.pendingHandler);
		} else if (owner.owner.pendingHandler != null) {
			owner.owner.activity.a().b(
					(org.anddev.andengine.f.c.a_2) owner.owner.pendingHandler);
		}

		// The timer is reset before it is registered so the five-unit countdown starts again from
		// zero.
		owner.owner.idleTimer.l();
		owner.owner.activity.a().a(owner.owner.idleTimer);
	}
}
