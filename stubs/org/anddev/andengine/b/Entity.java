/*
 * Stand-in for AndEngine's Entity (the name is invented; the game never names it): position,
 * rotation centre, visibility, z-index, children, update handlers and modifiers. The engine
 * updates it once a frame; nothing is drawn.
 */
package org.anddev.andengine.b;

import java.util.ArrayList;
import java.util.Collections;

public class Entity implements d_2 {

    /** Position (left, top), relative to the parent. */
    protected float o_2;
    protected float p_2;
    /** Rotation centre, in local coordinates. */
    protected float q;
    protected float r;

    private Entity mParent;
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    private final ArrayList<org.anddev.andengine.f.c.a_2> mUpdateHandlers = new ArrayList<org.anddev.andengine.f.c.a_2>();
    private final ArrayList<org.anddev.andengine.b.b.b> mModifiers = new ArrayList<org.anddev.andengine.b.b.b>();
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private int mZIndex;

    public Entity() {
    }

    public Entity(float x, float y) {
        this.o_2 = x;
        this.p_2 = y;
    }

    /** getX. */
    public float i_() {
        return this.o_2;
    }

    /** getY. */
    public float b() {
        return this.p_2;
    }

    /** setPosition. */
    public void c(float x, float y) {
        this.o_2 = x;
        this.p_2 = y;
    }

    @Override
    public void c(boolean visible) {
        this.mVisible = visible;
    }

    public boolean isVisibleInEngine() {
        return this.mVisible;
    }

    /** setIgnoreUpdate: an entity that ignores updates does not animate, move or run handlers. */
    public void d(boolean ignoreUpdate) {
        this.mIgnoreUpdate = ignoreUpdate;
    }

    /** setZIndex, effective once the parent sorts its children. */
    public void e(int zIndex) {
        this.mZIndex = zIndex;
    }

    /** setAlpha; nothing is drawn here. */
    public void f(float alpha) {
    }

    /** setColor; nothing is drawn here. */
    public void a(float red, float green, float blue) {
    }

    @Override
    public void b(d_2 child) {
        Entity entity = (Entity) child;
        if (entity.mParent != null) {
            entity.mParent.c(entity);
        }
        entity.mParent = this;
        this.mChildren.add(entity);
    }

    @Override
    public boolean c(d_2 child) {
        if (this.mChildren.remove(child)) {
            ((Entity) child).mParent = null;
            return true;
        }
        return false;
    }

    @Override
    public int z() {
        return this.mChildren.size();
    }

    @Override
    public d_2 f(int index) {
        return this.mChildren.get(index);
    }

    /** The first child. */
    public d_2 A() {
        return this.mChildren.get(0);
    }

    @Override
    public void B() {
        Collections.sort(this.mChildren, (first, second) -> Integer.compare(first.mZIndex, second.mZIndex));
    }

    public Entity parentInEngine() {
        return this.mParent;
    }

    /** registerEntityModifier. */
    public void a(org.anddev.andengine.b.b.b modifier) {
        this.mModifiers.add(modifier);
    }

    /** clearEntityModifiers. */
    public void C() {
        this.mModifiers.clear();
    }

    /** registerUpdateHandler: runs with this entity's updates. */
    public void a(org.anddev.andengine.f.c.a_2 handler) {
        this.mUpdateHandlers.add(handler);
    }

    /** One frame: handlers, modifiers, the entity's own animation, then its children. */
    public void onUpdateFrame(float secondsElapsed) {
        if (this.mIgnoreUpdate) {
            return;
        }
        for (org.anddev.andengine.f.c.a_2 handler : new ArrayList<org.anddev.andengine.f.c.a_2>(this.mUpdateHandlers)) {
            handler.b(secondsElapsed);
        }
        for (org.anddev.andengine.b.b.b modifier : new ArrayList<org.anddev.andengine.b.b.b>(this.mModifiers)) {
            // Finished modifiers stay registered here, while AndEngine removes a modifier once it
            // finishes.
            if (this.mModifiers.contains(modifier)) {
                modifier.onUpdateFrame(this, secondsElapsed);
            }
        }
        onOwnUpdate(secondsElapsed);
        for (Entity child : new ArrayList<Entity>(this.mChildren)) {
            if (child.mParent == this) {
                child.onUpdateFrame(secondsElapsed);
            }
        }
    }

    protected void onOwnUpdate(float secondsElapsed) {
    }
}
