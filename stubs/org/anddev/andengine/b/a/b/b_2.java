/*
 * Stand-in for AndEngine's IOnMenuItemClickListener under its obfuscated name.
 */
package org.anddev.andengine.b.a.b;

/**
 * AndEngine's listener also gets the menu scene and the local X and Y; here it gets only the item.
 */
public interface b_2 {

    /** onMenuItemClicked; true if handled. */
    boolean a(org.anddev.andengine.b.a.b.b.a item);
}
