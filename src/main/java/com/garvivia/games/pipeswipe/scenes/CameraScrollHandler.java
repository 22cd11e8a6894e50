package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.f.c.a_2;

/**
 * Moves the level camera on each update, at 15 units per unit of elapsed time.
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
	 * With paramFloat at 0.5, the camera value grows by 7.5.
	 */
	@Override
	public final void b(float paramFloat) 
	{
		task.owner.owner.camera.a(
				task.owner.owner.camera.k() + 15.0f*paramFloat
		);
	}

	@Override
	public final void l() 
	{
		//Nothing to see here.
	}
}
