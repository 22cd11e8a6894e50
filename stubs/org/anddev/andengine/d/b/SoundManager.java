/*
 * Stand-in for AndEngine's SoundManager (the name is invented; the game only hands it to the sound
 * factory). There is no audio device here.
 */
package org.anddev.andengine.d.b;

public class SoundManager {
}
