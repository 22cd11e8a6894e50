/*
 * Block kinds returned by getType and used as keys for GameBoard.getBlockTexture, including the
 * marker textures ROTATEONLY, SLIDEONLY and LOCKED.
 */
package com.garvivia.games.pipeswipe.block;

public enum BlockType {
	NINETYBEND(),NINETYBEND_FAST(),NINETYBEND_SLOW(),
	STRAIGHT(),STRAIGHT_FAST(),STRAIGHT_SLOW(),
	CROSS(),CROSS_FAST(),CROSS_SLOW(),
	MIXER(),
	TRANSPORTER(),TRANSPORTER_REVERSED(),
	EMPTY(),BLOCKED(),STARTBLOCK(),ENDBLOCK(),LOCKED(),
	ROTATEONLY(),SLIDEONLY();
	
	BlockType(){		
	}
}
