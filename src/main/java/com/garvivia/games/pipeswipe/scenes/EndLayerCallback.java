package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.b.a.a_2;

/**
 * Timer callback that shows the end layer with the progress bar and menu button, then removes its
 * own timer.
 */
final class EndLayerCallback 
    implements org.anddev.andengine.f.c.b.a
{
	private LevelScene owner;
	
	EndLayerCallback(LevelScene owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void a(
			org.anddev.andengine.f.c.b.b pTimerHandler) 
	{
		owner.endLayer.C();
		owner.progressBar.b();
		owner.endLayer.c(
				true
		);
		owner.endLayer.a(
				owner.progressBar
		);
		// The contains check stops the menu button being registered twice.
		if(
            !owner.G().contains(
            		owner.menuButton
            )
        )
        {
            owner.a(
            		(a_2) owner.menuButton
            );
        }
		// Removes the timer handler, so this callback runs only once.
		owner.activity.a().b(
				pTimerHandler
		);
	}
}
