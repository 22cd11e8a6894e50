/*
 * Stand-in for AndEngine's TextureOptions under its obfuscated name: the one preset the game uses.
 */
package org.anddev.andengine.opengl.a;

public class d {

    public static final d a = new d();
}
