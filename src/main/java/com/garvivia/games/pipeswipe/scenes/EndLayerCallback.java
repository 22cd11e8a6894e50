package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.b.a.a_2;

/**
 * Timer callback that shows the end panel, slides it in with its modifier and registers the menu
 * button, then removes its own timer.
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
		owner.endPanel.C();
		owner.panelModifier.b();
		owner.endPanel.c(
				true
		);
		owner.endPanel.a(
				owner.panelModifier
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
