package com.garvivia.games.pipeswipe.scenes;

import com.garvivia.games.pipeswipe.MainActivity;

import org.anddev.andengine.opengl.a.a_2;

/**
 * Shown at the end of the demo, giving
 * more information about the upgrade package. 
 */
public final class EndDemoScene
	extends org.anddev.andengine.b.a.e
{
	/**
	 * Held so loadTextures can reach the activity's texture manager.
	 */
	MainActivity activity;
	private a_2 atlas;

	/**
	 * All three textures share one 1024x512 atlas, so their regions must not overlap.
	 */
	private org.anddev.andengine.opengl.a.b.b enddemoTexture;
	private org.anddev.andengine.opengl.a.b.b backTexture;
	private org.anddev.andengine.opengl.a.b.b upgradeTexture;

	private org.anddev.andengine.b.c.c enddemoSprite;
	private org.anddev.andengine.b.c.c backSprite;
	private org.anddev.andengine.b.c.c upgradeSprite;
	
	/**
	 * Create the end scene.
	 * @param activity	the main activity.
	 */
	public EndDemoScene(MainActivity activity)
	{
		//Initialize the scene.
		super(1);
		this.activity = activity;
		
		//Set the scene color.
		a(new org.anddev.andengine.b.a.a.b(
				1.0f, 
				1.0f, 
				1.0f
		));
		
		//Create and load the textures.
		
		atlas = new a_2(1024, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		
		// Starts at x 0, so the end-demo image must be at most 721 pixels wide, where the back
		// image begins.
		enddemoTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas,
				activity, 
				"gfx/enddemo.png",
				0,
				0
		);
		// Placed at x 721; the upgrade image starts at 811, so this one may be up to 90 pixels
		// wide.
		backTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas,
				activity,
				"gfx/back.png", 
				721,
				0
		);
		// Placed at x 811, leaving up to 213 pixels of the 1024-wide atlas.
		upgradeTexture = org.anddev.andengine.opengl.a.b.c.a(
				atlas,
				activity,
				"gfx/upgrade.png",
				811, 
				0
		);

		//Create the sprites.
		enddemoSprite = new org.anddev.andengine.b.c.c(
				0.0f,
				0.0f, 
				enddemoTexture
		);
		
		// The back and upgrade sprites are both attached and registered, so both show and take
		// touches.
		backSprite = new UpgradeCloseButton(
				this, 
				backTexture
		);
		upgradeSprite = new LevelSelectButton(
				this, 
				upgradeTexture
		);

		//Add the sprites to the layers.
		A().b(
				enddemoSprite
		);
		
		A().b(
				backSprite
		);
		// Registered as well as attached, so this sprite can take touches.
		a(
				(org.anddev.andengine.b.a.a_2) backSprite
		);

		A().b(
				upgradeSprite
		);
		a(
				(org.anddev.andengine.b.a.a_2) upgradeSprite
		);
	}
	
	/**
	 * Add the scene textures to the texture manager. 
	 */
	public final void loadTextures() 
	{
		// Skips the atlas if it is already loaded, so calling this twice adds it only once.
		if(!atlas.b())
    	{
			activity.a().g().a(
					atlas
			);
    	}
	}
}
