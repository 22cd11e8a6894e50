/*
 * Mutable holder for one block's pipe data: its incoming and outgoing PipeColor, entry and exit
 * Direction, BlockType and the PipeBlock itself. It has no logic. Each field starts null and keeps
 * whatever its setter last stored. BlockCallbackRelay hands an instance to BlockCallback along
 * with the entity.
 */
package com.garvivia.games.pipeswipe.block;

public final class BlockState {
	private PipeColor inEdge;
	private PipeColor outEdge;
	private Direction entry;
	private Direction exit;
	private BlockType type;
	private PipeBlock block;

	public final BlockType getType() {
		return type;
	}

	public final void setInEdge(final PipeColor inEdge) {
		this.inEdge = inEdge;
	}

	public final void setEntry(final Direction entry) {
		this.entry = entry;
	}

	public final void setBlock(final PipeBlock block) {
		this.block = block;
	}

	public final void setType(final BlockType type) {
		this.type = type;
	}

	public final PipeBlock getBlock() {
		return block;
	}

	public final void setOutEdge(final PipeColor outEdge) {
		this.outEdge = outEdge;
	}

	public final void setExit(final Direction exit) {
		this.exit = exit;
	}

	public final Direction getEntry() {
		return entry;
	}

	public final Direction getExit() {
		return exit;
	}

	public final PipeColor getInEdge() {
		return inEdge;
	}

	public final PipeColor getOutEdge() {
		return outEdge;
	}
}
