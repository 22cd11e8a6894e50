/*
 * Lists the flow colors and maps each to red, green and blue intensities between 0 and 1, used to
 * tint pipe flow sprites.
 */
package com.garvivia.games.pipeswipe.block;

/**
 * Pipe colors and their RGB components
 */
public enum PipeColor {

	RED,
	GREEN,
	BLUE,
	YELLOW,
	ORANGE,
	PURPLE,
	BROWN,
	ANY,
	NONE;
	
	        /**
	         * ANY and NONE fall through to the final branch in all three methods, giving 0 in
	         * every channel; e.g. ORANGE gives 1, 0.3, 0.
	         */
	        public static float redComponent(PipeColor item) {
	        	return (item == RED)?1.0f:(item == GREEN)?0.0f:(item == BLUE)?0.06f:(item == YELLOW)?1.0f:(item == PURPLE)?1.0f:(item == BROWN)?0.35f:(item == ORANGE)?1.0f:0.0f;
	        }
	        
	        public static float greenComponent(PipeColor item) {

	        	return (item == RED)?0.0f:(item == GREEN)?1.0f:(item == BLUE)?0.46f:(item == YELLOW)?1.0f:(item == PURPLE)?0.0f:(item == BROWN)?0.14f:(item == ORANGE)?0.3f:0.0f;
	        }

	        public static float blueComponent(PipeColor item) {
	        	return (item == RED)?0.0f:(item == GREEN)?0.0f:(item == BLUE)?0.74f:(item == YELLOW)?0.0f:(item == PURPLE)?1.0f:(item == BROWN)?0.11f:(item == ORANGE)?0.0f:0.0f;

	        }
}
