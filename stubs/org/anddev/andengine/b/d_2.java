/*
 * Stand-in for AndEngine's IEntity under its obfuscated name: a node of the scene graph.
 */
package org.anddev.andengine.b;

public interface d_2 {

    /** Attaches a child; its position is relative to this entity. */
    void b(d_2 child);

    /** Detaches a child; harmless for an entity that is not a child. */
    boolean c(d_2 child);

    /** The number of children. */
    int z();

    /** The child at an index. */
    d_2 f(int index);

    /** Sorts the children by their z-index. */
    void B();

    /** Shows or hides the entity. */
    void c(boolean visible);
}
