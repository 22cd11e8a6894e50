/*
 * Receives a moved block and the block it joined. PipeBlock passes null as the target when nothing
 * was hit.
 */
package com.garvivia.games.pipeswipe.block;

public interface BlockJoinListener {

	void onBlocksJoined(final PipeBlock origin, final PipeBlock target);

}
