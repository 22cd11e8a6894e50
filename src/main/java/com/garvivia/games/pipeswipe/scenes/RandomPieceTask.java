package com.garvivia.games.pipeswipe.scenes;

/**
 * Periodic task: with sound on, while the game is not paused, on the grid screen and with no hidden
 * sound playing, it plays one of six tile sounds with a 1 in 2 chance.
 */
final class RandomPieceTask implements Runnable {
	private RandomPieceCallback owner;

	RandomPieceTask(RandomPieceCallback taskCallback) {
		owner = taskCallback;
	}

	public final void run() {

		if (owner.owner.activity.isSoundOn() && !owner.owner.paused
				&& owner.owner.activity.currentScreen == "grid"
				&& !owner.owner.hiddenSoundPlaying) {

			if (owner.owner.random.nextInt(2) == 1) {
				switch (owner.owner.random.nextInt(6)) {
				case 0:
					owner.owner.tileSound1.c();
					break;
				case 1:
					owner.owner.tileSound2.c();
					break;
				case 2:
					owner.owner.tileSound3.c();
					break;
				case 3:
					owner.owner.tileSound4.c();
					break;
				case 4:
					owner.owner.tileSound5.c();
					break;
				case 5:
					owner.owner.tileSound6.c();
					break;
				}
			}
		}
		// The timer is always reset, even when no sound plays, so the task keeps repeating.
		owner.owner.ambientTimer.l();
	}
}
