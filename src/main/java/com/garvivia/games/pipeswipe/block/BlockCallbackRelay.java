/*
 * Adapts the engine interface's single method a to BlockCallback. Each call is forwarded with the
 * BlockState fixed at construction and the entity that a receives.
 */
package com.garvivia.games.pipeswipe.block;

final class BlockCallbackRelay implements org.anddev.andengine.b.c.a {

	
	private PieceAnimator manager;
	private final BlockCallback callback;
	private final BlockState state;

	BlockCallbackRelay(final PieceAnimator manager, final BlockCallback callback, final BlockState state) {
		this.manager = manager;
		this.callback = callback;
		this.state = state;
	}

	@Override
	public final void a(final org.anddev.andengine.b.c.b entity) {
		// With a null callback, every call to a does nothing.
		if (callback != null) {
			callback.onBlockEvent(state, entity);
		}
	}
}
