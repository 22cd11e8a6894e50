package com.garvivia.games.pipeswipe.scenes;

/**
 * Timer callback for the end of a hidden sound: the tile sounds may play again, and the music
 * goes on if it was playing.
 */
final class GridFinishListener implements org.anddev.andengine.f.c.b.a {
	private LevelScene owner;

	GridFinishListener(LevelScene scene) {
		owner = scene;
	}

	@Override
	public final void a(org.anddev.andengine.f.c.b.b timerHandler) {
		// This is cleared first, so tile sounds may play again even when the music stays stopped.
		owner.hiddenSoundPlaying = false;
		// The music resumes only if it was playing before the hidden sound.
		if (owner.musicWasPlaying) {
			owner.musicTrack.e();
		}
	}
}
