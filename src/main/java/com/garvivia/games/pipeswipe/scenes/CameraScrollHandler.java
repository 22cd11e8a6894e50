package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.f.c.a_2;

/**
 * Turns the level camera on each update, at 15 degrees per second.
 */
final class CameraScrollHandler 
	implements a_2
{
	private ResetBoardTask task;
	
	CameraScrollHandler(ResetBoardTask task)
	{
		this.task = task;
	}

	/**
	 * With 0.5 seconds elapsed, the camera's rotation grows by 7.5 degrees.
	 */
	@Override
	public final void b(float secondsElapsed) 
	{
		task.owner.owner.camera.a(
				task.owner.owner.camera.k() + 15.0f*secondsElapsed
		);
	}

	@Override
	public final void l() 
	{
		//Nothing to see here.
	}
}
