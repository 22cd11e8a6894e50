/*
 * Timer callback that reaches the activity through its ResetBoardTask owner chain and posts a new
 * DisableAdTask, built from this callback, to the Android UI thread with runOnUiThread.
 */
package com.garvivia.games.pipeswipe.scenes;

final class UiPostCallback 
	implements org.anddev.andengine.f.c.b.a
{
	final ResetBoardTask owner;
	
	UiPostCallback(ResetBoardTask owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void a(org.anddev.andengine.f.c.b.b paramTimerHandler) 
	{
		owner.owner.owner.activity.runOnUiThread(
				new DisableAdTask(this)
		);
	}
}
