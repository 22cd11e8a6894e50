package com.garvivia.games.pipeswipe.block;

/**
 * Direction to connect pipe
 */
public enum Direction {
	
	TOP,
	BOTTOM,
	LEFT,
	RIGHT,
	NONE,
	ANY,
	TRANPORTED;
	
	   /**
	     * Get the opposite direction
	     * 
	     * @param l the direction to invert
	     * @return the opposite side, LEFT for anything that is not a side
	     */
	    public static Direction opposite(Direction l)
	    {
	        // Only the four sides have a true opposite; NONE, ANY and TRANPORTED all map to LEFT,
	        // so callers should check the input first.
	        switch (l)
	        {
	            case TOP: return BOTTOM;
	            case BOTTOM: return TOP;
	            case LEFT: return RIGHT;
	            case RIGHT: return LEFT;
	            default: return LEFT;
	        }
	    }    
	
}
