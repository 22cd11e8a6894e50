/*
 * Stand-in for AndEngine's IMenuItem under its obfuscated name.
 */
package org.anddev.andengine.b.a.b.b;

public interface a extends org.anddev.andengine.b.e.b {

    /** getID. */
    int a();
}
