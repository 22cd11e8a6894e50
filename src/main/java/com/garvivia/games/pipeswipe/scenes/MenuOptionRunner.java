package com.garvivia.games.pipeswipe.scenes;

/**
 * Runnable that calls paused.c(1) on the level scene of the button it was built with.
 */
final class MenuOptionRunner 
	implements Runnable 
{
	private MenuOptionButton button;
	
	MenuOptionRunner(MenuOptionButton button)
	{
		this.button = button;
	}
	
	@Override
	public final void run()
    {
        button.levelScene.paused.c(
                1
        );
    }
}
