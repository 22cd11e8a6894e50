/*
 * Timer callback that, each time it fires, passes a new RandomPieceTask built from this callback
 * to the activity's a() method, so the task can reach owner.
 */
package com.garvivia.games.pipeswipe.scenes;

final class RandomPieceCallback 
	implements org.anddev.andengine.f.c.b.a
{
	final LevelScene owner;

	RandomPieceCallback(LevelScene owner)
	{
		this.owner = owner;
	}

	@Override
	public final void a(
			org.anddev.andengine.f.c.b.b paramTimerHandler) 
	{
		owner.activity.a(
				new RandomPieceTask(this)
		);
	}
}
