/*
 * Stand-in for AndEngine's IShape under its obfuscated name: an entity that is also a touch area.
 */
package org.anddev.andengine.b.e;

public interface b extends org.anddev.andengine.b.d_2, org.anddev.andengine.b.a.a_2 {
}
