package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.b.a.a_2;

/**
 * Starts a run of the level: hides the start panel, begins the level and starts its timers; its
 * order matters because later steps re-add the pause button and restart timers.
 */
final class ResetBoardTask implements Runnable {
	final MenuUpgradeButton owner;

	ResetBoardTask(MenuUpgradeButton upgradeButton) {
		owner = upgradeButton;
	}

	public final void run() {
		LevelScene.resetBoard(owner.owner);

		owner.owner.startPanel.c(false);
		owner.owner.shade.c(false);

		// Removing in a loop clears every duplicate registration of the start button, so one stray
		// registration cannot leave it still responding.
		while (owner.owner.G().contains(owner.owner.startButton)) {
			owner.owner.b((a_2) owner.owner.startButton);
		}
		while (owner.owner.hud.G().contains(owner.owner.startButton)) {
			owner.owner.hud.b((a_2) owner.owner.startButton);
		}
		owner.owner.b((a_2) owner.owner.shade);
		// After the start button is removed from both the scene and the HUD, d(true) is set on it
		// and it goes back to frame 0 further down.
		owner.owner.startButton.d(true);

		owner.owner.hud.a((a_2) owner.owner.pauseButton);
		owner.owner.hud.a((a_2) owner.owner.switchPuller);

		// The pause button is added to the scene only once, so repeated resets do not register
		// duplicates.
		if (!owner.owner.G().contains(owner.owner.pauseButton)) {
			owner.owner.a((a_2) owner.owner.pauseButton);
		}

		owner.owner.pauseButton.f(1.0f);
		owner.owner.switchAnimation.u();
		owner.owner.startButton.c(0);

		// All three star thresholds take the level's par time from levelData.getParTime().
		owner.owner.beginLevel(LevelScene.levelData.getParTime(),
				LevelScene.levelData.getParTime(), LevelScene.levelData.getParTime());

		owner.owner.playSounds();

		// The old timer is removed before it may be created and re-added, so a reset never leaves
		// two copies registered.
		owner.owner.activity.a().b(owner.owner.disableAdTimer);

		if (owner.owner.disableAdTimer == null) {
			owner.owner.disableAdTimer = new org.anddev.andengine.f.c.b.b(5,
					new UiPostCallback(this), (byte) 0);
		}

		// Levels 67 and 69 get an extra update handler
		if (LevelScene.currentLevel == 67 || LevelScene.currentLevel == 69) {
			// A fresh handler replaces any earlier one, but for these levels the earlier handler
			// is not removed first.
			owner.owner.cameraUpdateHandler = new CameraScrollHandler(this);
			owner.owner.activity.a().a(
					owner.owner.cameraUpdateHandler);
		} else if (owner.owner.cameraUpdateHandler != null) {
			owner.owner.activity.a().b(
					owner.owner.cameraUpdateHandler);
		}

		// The timer is reset before it is registered so the five-unit countdown starts again from
		// zero.
		owner.owner.disableAdTimer.l();
		owner.owner.activity.a().a(owner.owner.disableAdTimer);
	}
}
