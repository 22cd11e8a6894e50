package com.garvivia.games.pipeswipe.scenes;

/**
 * Runnable that shows the pressed frame 1 of the about button of the menu it was built with.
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
        button.owner.aboutButton.c(
                1
        );
    }
}
