/*
 * Stand-in for AndEngine's GenericPool under its obfuscated name: hands out recycled items, or new
 * ones when none is free.
 */
package org.anddev.andengine.c.b;

import java.util.ArrayDeque;

public abstract class e {

    private final ArrayDeque<Object> mFreeItems = new ArrayDeque<Object>();

    public e(byte unused) {
    }

    /** onAllocatePoolItem. */
    protected abstract Object a();

    /** onHandleRecycleItem. */
    protected void a(Object item) {
    }

    /** onHandleObtainItem. */
    protected void b(Object item) {
    }

    /** obtainPoolItem. */
    public Object c() {
        Object item = this.mFreeItems.isEmpty() ? a() : this.mFreeItems.pop();
        b(item);
        return item;
    }

    /** recyclePoolItem. */
    public void c(Object item) {
        a(item);
        this.mFreeItems.push(item);
    }
}
