/*
 * Presents nine tutorial images side by side in world space and lets a navigation overlay step
 * between them. The constructor builds one 512x512 atlas, texture and sprite per page, spaced 800
 * units apart, plus a shared atlas for the skip and arrow buttons, and puts the three buttons on a
 * separate layer rather than on the scene. showNavigation hands that layer to the camera, while
 * showPage moves the camera to a page and switches the arrows on or off at the first and ninth
 * pages. loadTextures and unloadTextures bring the page atlases in and out, while the skip atlas
 * is loaded once, in the constructor, and neither method touches it.
 */
package com.garvivia.games.pipeswipe.scenes;

import com.garvivia.games.pipeswipe.MainActivity;

import org.anddev.andengine.b.d_2;
import org.anddev.andengine.opengl.a.a_2;

/**
 * Scene for viewing the tutorial levels.
 */
public final class TutorialScene
	extends org.anddev.andengine.b.a.e
{
	//Reference to the main activity.
	MainActivity activity;
	
	//Camera reference.
	private org.anddev.andengine.f.b.b camera;
	
	//Texture atlases.
	private a_2 skipAtlas;
	/**
	 * One atlas per page image, so each page's texture can be loaded or freed apart from the
	 * others; the numbers in these names skip 4 and 5, but the pages still appear as 1 to 9 in the
	 * order listed here.
	 */
	private a_2 tutorialPage1Atlas;
	private a_2 tutorialPage2Atlas;
	private a_2 tutorialPage3Atlas;
	private a_2 tutorialPage6Atlas;
	private a_2 tutorialPage7Atlas;
	private a_2 tutorialPage8Atlas;
	private a_2 tutorialPage9Atlas;
	private a_2 tutorialPage10Atlas;
	private a_2 tutorialPage11Atlas;

	//Textures.
	private org.anddev.andengine.opengl.a.b.b skipTexture;
	/**
	 * One image shared by forwardButton and backButton; the back button differs only by the
	 * a(180.0f) call in the constructor.
	 */
	private org.anddev.andengine.opengl.a.b.b backForwardTexture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage1Texture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage2Texture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage3Texture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage6Texture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage7Texture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage8Texture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage9Texture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage10Texture;
	private org.anddev.andengine.opengl.a.b.b tutorialPage11Texture;

	//Sprites.
	private org.anddev.andengine.b.c.c skipButton;
	private org.anddev.andengine.b.c.c forwardButton;
	private org.anddev.andengine.b.c.c backButton;

	private org.anddev.andengine.b.c.c tutorialPage1Sprite;
	private org.anddev.andengine.b.c.c tutorialPage2Sprite;
	private org.anddev.andengine.b.c.c tutorialPage3Sprite;
	private org.anddev.andengine.b.c.c tutorialPage6Sprite;
	private org.anddev.andengine.b.c.c tutorialPage7Sprite;
	private org.anddev.andengine.b.c.c tutorialPage8Sprite;
	private org.anddev.andengine.b.c.c tutorialPage9Sprite;
	private org.anddev.andengine.b.c.c tutorialPage10Sprite;
	private org.anddev.andengine.b.c.c tutorialPage11Sprite;
	
	//Navigation menu.
	private org.anddev.andengine.f.b.a.a navigationLayer;
	
	//Start on the first page.
	int currentPage = 1;
	
	//The tutorial hasn't been finished.
	private boolean tutorialComplete = false;
	
	//Nothing pending by default.
	private boolean pending = false;
	
	/**
	 * Create the tutorial scene.
	 * @param activity	the main activity.
	 */
	public TutorialScene(
			MainActivity activity,
			org.anddev.andengine.f.b.b camera)
	{
		//Initialize.
		super(2);
		this.activity = activity;
		// Kept for showPage and showNavigation, which move this camera and hand it the navigation
		// layer.
		this.camera = camera;
		
		//Load the basic textures.
		
		skipAtlas = new a_2(
				256, 
				128, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		// Both button images go into the 256x128 skipAtlas: the skip image at x 0 and the arrow
		// image at x 91.
		skipTexture = org.anddev.andengine.opengl.a.b.c.a(
				skipAtlas,
				activity, 
				"gfx/skip.png",
				0,
				0
		);
		backForwardTexture = org.anddev.andengine.opengl.a.b.c.a(
				skipAtlas,
				activity, 
				"gfx/backforward.png",
				91,
				0
		);
		// Only skipAtlas is loaded here; the page atlases below are created but wait for
		// loadTextures, and unloadTextures never frees this one.
		activity.a().g().a(
				skipAtlas
		);
		
		//Load tutorial textures.
		
		tutorialPage1Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		tutorialPage2Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		tutorialPage3Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		tutorialPage6Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		tutorialPage7Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		
		
		tutorialPage8Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		tutorialPage9Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		tutorialPage10Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		tutorialPage11Atlas = new a_2(
				512, 
				512, 
				org.anddev.andengine.opengl.a.d.a,
				(byte) 0
		);
		
		
		// Each page image starts at 0,0 of its own atlas, so nothing else shares that atlas.
		tutorialPage1Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage1Atlas,
				activity, 
				"gfx/tut1.png",
				0,
				0
		);
		tutorialPage2Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage2Atlas,
				activity, 
				"gfx/tut2.png",
				0,
				0
		);
		// Page three uses tut3b.png, unlike the plain numbering of the other image files.
		tutorialPage3Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage3Atlas,
				activity, 
				"gfx/tut3b.png",
				0,
				0
		);
		tutorialPage6Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage6Atlas,
				activity, 
				"gfx/tut6.png",
				0,
				0
		);
		tutorialPage7Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage7Atlas,
				activity, 
				"gfx/tut7.png",
				0,
				0
		);
		tutorialPage8Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage8Atlas,
				activity, 
				"gfx/tut8.png",
				0,
				0
		);
		tutorialPage9Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage9Atlas,
				activity, 
				"gfx/tut9.png",
				0,
				0
		);
		tutorialPage10Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage10Atlas,
				activity, 
				"gfx/tut10.png",
				0,
				0
		);
		tutorialPage11Texture = org.anddev.andengine.opengl.a.b.c.a(
				tutorialPage11Atlas,
				activity, 
				"gfx/tut11.png",
				0,
				0
		);
		
		//Set the background color.
		a(new org.anddev.andengine.b.a.a.b(
				1.0f, 
				1.0f, 
				1.0f
		));
		
		//Create the buttons.
		skipButton = new PreviousLevelsButton(
				this, 
				skipTexture
		);
		forwardButton = new NextPageButton(
				this, 
				backForwardTexture
		);
		backButton = new PreviousPageButton(
				this, 
				backForwardTexture
		);
		
		//Create the tutorial pages.
		tutorialPage1Sprite = new org.anddev.andengine.b.c.c(
				150.0f, 
				0.0f, 
				tutorialPage1Texture
		);
		// Page sprites sit at x = 150 + (n - 1) * 800 for on-screen page n, so 950 for page 2 and
		// 6550 for page 9. showPage passes (n - 1) * 800 + 400 as the camera x, which is 250 past
		// each sprite's x; page 3 gives 2000 against a sprite at 1750.
		tutorialPage2Sprite = new org.anddev.andengine.b.c.c(
				950.0f, 
				0.0f, 
				tutorialPage2Texture
		);
		// From page three on, sprites sit at y 20, below the first two pages at y 0.
		tutorialPage3Sprite = new org.anddev.andengine.b.c.c(
				1750.0f, 
				20.0f, 
				tutorialPage3Texture
		);
		// tutorialPage6Sprite at x 2550 is the fourth page on screen, the one showPage(4) reaches:
		// (4 - 1) * 800 + 400 = 2800, 250 past 2550.
		tutorialPage6Sprite = new org.anddev.andengine.b.c.c(
				2550.0f, 
				20.0f, 
				tutorialPage6Texture
		);
		tutorialPage7Sprite = new org.anddev.andengine.b.c.c(
				3350.0f, 
				20.0f, 
				tutorialPage7Texture
		);
		tutorialPage8Sprite = new org.anddev.andengine.b.c.c(
				4150.0f, 
				20.0f, 
				tutorialPage8Texture
		);
		tutorialPage9Sprite = new org.anddev.andengine.b.c.c(
				4950.0f, 
				20.0f, 
				tutorialPage9Texture
		);
		tutorialPage10Sprite = new org.anddev.andengine.b.c.c(
				5750.0f, 
				20.0f, 
				tutorialPage10Texture
		);
		tutorialPage11Sprite = new org.anddev.andengine.b.c.c(
				6550.0f, 
				20.0f, 
				tutorialPage11Texture
		);

		tutorialPage1Sprite.d(
				true
		);
		tutorialPage2Sprite.d(
				true
		);
		tutorialPage3Sprite.d(
				true
		);
		tutorialPage6Sprite.d(
				true
		);
		tutorialPage7Sprite.d(
				true
		);
		tutorialPage8Sprite.d(
				true
		);
		tutorialPage9Sprite.d(
				true
		);
		tutorialPage10Sprite.d(
				true
		);
		tutorialPage11Sprite.d(
				true
		);
		
		// Called on the back button only; since both arrows use the same texture, this is the one
		// thing setting them apart.
		backButton.a(180.0f);
		
		//Set up the navigation layer.
		navigationLayer = new org.anddev.andengine.f.b.a.a();
		// The buttons are attached to navigationLayer, not to the scene, so they go wherever that
		// layer goes when showNavigation gives it to the camera.
		navigationLayer.b(
				(d_2) skipButton
		);
		navigationLayer.b(
				(d_2) forwardButton
		);
		navigationLayer.b(
				(d_2) backButton
		);
		
		//Attach the tutorial pages.
		
		b(
				(d_2) tutorialPage1Sprite
		);
		// Pages are attached to the scene itself, in on-screen order, so they are placed by their
		// world x and reached by moving the camera rather than by swapping sprites.
		b(
				(d_2) tutorialPage2Sprite
		);
		b(
				(d_2) tutorialPage3Sprite
		);
		b(
				(d_2) tutorialPage6Sprite
		);
		b(
				(d_2) tutorialPage7Sprite
		);
		b(
				(d_2) tutorialPage8Sprite
		);
		b(
				(d_2) tutorialPage9Sprite
		);
		b(
				(d_2) tutorialPage10Sprite
		);
		b(
				(d_2) tutorialPage11Sprite
		);
        // The back button starts hidden, because the scene opens on page 1.
        backButton.c(false);
        // All three buttons, the hidden back button included, are passed to navigationLayer.a()
        // here; showPage later passes backButton to b() whenever page 1 or lower is shown.
        navigationLayer.a(
        		(org.anddev.andengine.b.a.a_2) skipButton
        );
        navigationLayer.a(
        		(org.anddev.andengine.b.a.a_2) forwardButton
        );
        navigationLayer.a(
        		(org.anddev.andengine.b.a.a_2) backButton
        );
	}
	
	/**
	 * Display a particular tutorial page.
	 * @param page	the page to display.
	 */
	public final void showPage(int page)
	{
		//Move the camera.
		camera.e(
				1400.0f
		);
		
		//Save the current page.
		currentPage = page;
		
		//Transition to the current page.
		camera.a(
				(currentPage - 1) * 800 + 400,
				camera.h()
		);
		
		//Update the back button.
		if(currentPage <= 1)
		{
			// Page 1 or lower: back gets the same c(false) as at construction plus d(true), then
			// is passed to navigationLayer.b(). The page is not clamped, so showPage(0) also lands
			// here and moves the camera to x -400.
			backButton.c(
					false
			);
			backButton.d(
					true
			);
			navigationLayer.b(
					(org.anddev.andengine.b.a.a_2) backButton
			);
		}
		else
		{
			// Reverse of the first-page branch: c(true) and d(false).
			backButton.c(
					true
			);
			backButton.d(
					false
			);
			
			//Make sure the back button is shown.
			if(!navigationLayer.G().contains(backButton))
			{
				// The contains check on G() keeps a() from being called again for a button already
				// in the layer, as when stepping from page 3 to page 4, where back was already
				// added.
				navigationLayer.a(
						(org.anddev.andengine.b.a.a_2) backButton
				);
			}
		}

		//Update the forward button.
		if(currentPage >= 9)
		{
			// Page 9 is the last, with its sprite at x 6550; at 9 or above, forward is switched
			// off the same way back is at page 1.
			forwardButton.c(
					false
			);
			forwardButton.d(
					true
			);
			navigationLayer.b(
					(org.anddev.andengine.b.a.a_2) forwardButton
			);
		}
		else
		{
			// Any page from 2 to 8 lands here and in the back button's else branch, so both arrows
			// end up on.
			forwardButton.c(
					true
			);
			forwardButton.d(
					false
			);

			//Make sure the forward button is shown.
			if(!navigationLayer.G().contains(forwardButton))
			{
				navigationLayer.a(
						(org.anddev.andengine.b.a.a_2) forwardButton
				);
			}
		}
	}
	
	/**
	 * Is an action pending?
	 * @return	the pending flag.
	 */
	public final boolean isPending()
	{
		return pending;
	}
	
	/**
	 * Clear the pending flag.
	 */
	public final void clearPending()
	{
		pending = false;
	}
	
	/**
	 * Mark the tutorial as finished.
	 */
	public final void markComplete()
	{
		tutorialComplete = true;
	}
	
	/**
	 * Load the textures for the tutorial scene. 
	 */
	public final void loadTextures()
	{
		//Load the tutorial textures.
		
		if(!tutorialPage1Atlas.b())
    	{
			// loadTextures calls the manager's a() for an atlas only when that atlas's b() is
			// false, and unloadTextures does the mirror, calling the manager's b() only when b()
			// is true, over the same nine page atlases.
			activity.a().g().a(
					tutorialPage1Atlas
			);
    	}
		
		if(!tutorialPage2Atlas.b())
    	{
			activity.a().g().a(
					tutorialPage2Atlas
			);
    	}
		
		if(!tutorialPage3Atlas.b())
    	{
			activity.a().g().a(
					tutorialPage3Atlas
			);
    	}
		
		if(!tutorialPage6Atlas.b())
    	{
			activity.a().g().a(
					tutorialPage6Atlas
			);
    	}
		
		if(!tutorialPage7Atlas.b())
    	{
			activity.a().g().a(
					tutorialPage7Atlas
			);
    	}
		if(!tutorialPage8Atlas.b())
    	{
			activity.a().g().a(
					tutorialPage8Atlas
			);
    	}
		if(!tutorialPage9Atlas.b())
    	{
			activity.a().g().a(
					tutorialPage9Atlas
			);
    	}
		if(!tutorialPage10Atlas.b())
    	{
			activity.a().g().a(
					tutorialPage10Atlas
			);
    	}
		if(!tutorialPage11Atlas.b())
    	{
			activity.a().g().a(
					tutorialPage11Atlas
			);
    	}
	}

	/**
	 * Free the loaded textures for the tutorial scene.
	 */
	public final void unloadTextures()
	{
		//Unload the tutorial textures.
		
		if(tutorialPage1Atlas.b())
    	{
			// skipAtlas is left out here as in loadTextures, so the button images stay loaded
			// while the pages are freed.
			activity.a().g().b(
					tutorialPage1Atlas
			);
    	}
		
		if(tutorialPage2Atlas.b())
    	{
			activity.a().g().b(
					tutorialPage2Atlas
			);
    	}
		
		if(tutorialPage3Atlas.b())
    	{
			activity.a().g().b(
					tutorialPage3Atlas
			);
    	}
		
		if(tutorialPage6Atlas.b())
    	{
			activity.a().g().b(
					tutorialPage6Atlas
			);
    	}
		
		if(tutorialPage7Atlas.b())
    	{
			activity.a().g().b(
					tutorialPage7Atlas
			);
    	}
		if(tutorialPage8Atlas.b())
    	{
			activity.a().g().b(
					tutorialPage8Atlas
			);
    	}
		if(tutorialPage9Atlas.b())
    	{
			activity.a().g().b(
					tutorialPage9Atlas
			);
    	}
		if(tutorialPage10Atlas.b())
    	{
			activity.a().g().b(
					tutorialPage10Atlas
			);
    	}
		if(tutorialPage11Atlas.b())
    	{
			activity.a().g().b(
					tutorialPage11Atlas
			);
    	}
	}
	
	/**
	 * Show the tutorial navigation controls.
	 */
	public final void showNavigation()
	{
		// The navigation layer is set as the camera's HUD, apart from the page sprites, so the
		// buttons stay put as the pages move.
		camera.a(
				navigationLayer
		);
		
		// showNavigation does not call showPage, so the arrows keep whatever state the constructor
		// or the last showPage left; the back button is hidden until a page past 1 is shown.
		camera.i().c(
				true
		);
	}
}
