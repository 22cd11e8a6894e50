/*
 * Turns each tile tag of a layered tile map into game data on a shared Level, one tag per call. On
 * the first layer the tag's gid becomes a block type, flow colour, rotation, up to three mixer
 * colours and a transporter pair number. These are wrapped in a Tile that goes into the level's
 * sources, sinks or tiles grid, depending on its type. On the second layer the gid only sets the
 * locked and filled flags of the tile already stored at that position. After each tag the level's
 * cursor moves one column right and wraps to the next row at the last column, so tags must arrive
 * in row-major order.
 */
package com.garvivia.games.pipeswipe.map;

import com.garvivia.games.pipeswipe.block.BlockType;
import com.garvivia.games.pipeswipe.block.PipeColor;
import com.garvivia.games.pipeswipe.board.BoardCell;
import org.xml.sax.Attributes;

/**
 * Holds no state of its own. Every position and result lives in the Level it was built with, so
 * the outcome of each call depends on that object's cursor as left by the previous call.
 */
final class TileTagHandler implements org.anddev.andengine.g.a {
    /**
     * The level being filled. Its cursorX, cursorY, sources, sinks and tiles are read and written
     * here, while layerCount and width are only read.
     */
    private Level map;

    /**
     * Keeps a reference to the level; the handler writes into it directly rather than returning
     * anything.
     */
    TileTagHandler(Level map) {
        this.map = map;
    }

    /**
     * Handles one tile tag, with the outcome set by the gid, map.layerCount and the current
     * cursor. Only layer counts 1 and 2 change any tile; for any other layer count the call just
     * advances the cursor.
     */
    @Override
    public final void a(String pLocalName, Attributes pAttributes) {
        // The gid selects the tile kind. On the first layer, 0 or any gid without a case falls to
        // the default and becomes EMPTY. On the second layer, any gid other than 24, 25 or 26
        // marks the tile locked and filled.
        final int tileGID = org.anddev.andengine.c.d.a(pAttributes, "gid");

        if (map.layerCount == 1) {
            // The defaults below hold for every case that does not override them: no flow colour,
            // rotation 0, no mixer colours and transporter pair 1. attributeType needs no default
            // because every branch, including default, assigns it.
            BlockType attributeType;
            PipeColor attributeFlowColor = PipeColor.NONE;
            int attributeRotation = 0;
            PipeColor mixColor1, mixColor2, mixColor3;
            mixColor1 = mixColor2 = mixColor3 = PipeColor.NONE;
            int pairNumber = 1;

            // Gids 1 to 8 are end-point blocks whose kind comes from the column. Column 0 makes a
            // STARTBLOCK and any other column an ENDBLOCK, while the gid picks the colour.
            switch (tileGID) {
                case 1:
                    // For example, gid 3 at cursorX 0 gives a blue STARTBLOCK, while gid 3 in the
                    // last column gives a blue ENDBLOCK.
                    attributeType = (map.cursorX == 0) ? BlockType.STARTBLOCK : BlockType.ENDBLOCK;
                    attributeFlowColor = PipeColor.RED;
                    break;
                case 2:
                    attributeType = (map.cursorX == 0) ? BlockType.STARTBLOCK : BlockType.ENDBLOCK;
                    attributeFlowColor = PipeColor.GREEN;
                    break;
                case 3:
                    attributeType = (map.cursorX == 0) ? BlockType.STARTBLOCK : BlockType.ENDBLOCK;
                    attributeFlowColor = PipeColor.BLUE;
                    break;
                case 4:
                    attributeType = (map.cursorX == 0) ? BlockType.STARTBLOCK : BlockType.ENDBLOCK;
                    attributeFlowColor = PipeColor.YELLOW;
                    break;
                case 5:
                    attributeType = (map.cursorX == 0) ? BlockType.STARTBLOCK : BlockType.ENDBLOCK;
                    attributeFlowColor = PipeColor.PURPLE;
                    break;
                case 6:
                    attributeType = (map.cursorX == 0) ? BlockType.STARTBLOCK : BlockType.ENDBLOCK;
                    attributeFlowColor = PipeColor.ORANGE;
                    break;
                case 7:
                    attributeType = (map.cursorX == 0) ? BlockType.STARTBLOCK : BlockType.ENDBLOCK;
                    attributeFlowColor = PipeColor.BROWN;
                    break;
                case 8:
                    // Gid 8 leaves attributeFlowColor at NONE, giving an uncoloured start or end
                    // block.
                    attributeType = (map.cursorX == 0) ? BlockType.STARTBLOCK : BlockType.ENDBLOCK;
                    break;
                case 9:
                    attributeType = BlockType.BLOCKED;
                    break;
                case 10:
                    // Gid 10 maps to EMPTY explicitly, the same result the default gives to
                    // unlisted gids such as 11 to 16.
                    attributeType = BlockType.EMPTY;
                    break;
                //REGULAR BLOCK
                case 17:
                    // Rotated pieces use runs of consecutive gids, each step adding 90 degrees:
                    // rotation = (gid - first gid of the run) * 90. Gid 19 is 17 + 2, so it gives
                    // a NINETYBEND at 180 degrees.
                    attributeType = BlockType.NINETYBEND;
                    attributeRotation = 0;
                    break;
                case 18:
                    attributeType = BlockType.NINETYBEND;
                    attributeRotation = 90;
                    break;
                case 19:
                    attributeType = BlockType.NINETYBEND;
                    attributeRotation = 180;
                    break;
                case 20:
                    attributeType = BlockType.NINETYBEND;
                    attributeRotation = 270;
                    break;
                case 21:
                    // Straight pieces have only two orientations, 0 and 90, because gids 21 and 22
                    // make up the whole run.
                    attributeType = BlockType.STRAIGHT;
                    attributeRotation = 0;
                    break;
                case 22:
                    attributeType = BlockType.STRAIGHT;
                    attributeRotation = 90;
                    break;
                case 23:
                    // Cross pieces set no rotation and keep the default 0.
                    attributeType = BlockType.CROSS;
                    break;
                //TRANSPORTER
                case 29:
                    // Transporters at gids 29 to 32 keep the default pairNumber 1.
                    attributeType = BlockType.TRANSPORTER;
                    attributeRotation = 0;
                    break;
                case 30:
                    attributeType = BlockType.TRANSPORTER;
                    attributeRotation = 90;
                    break;
                case 31:
                    attributeType = BlockType.TRANSPORTER;
                    attributeRotation = 180;
                    break;
                case 32:
                    attributeType = BlockType.TRANSPORTER;
                    attributeRotation = 270;
                    break;
                //MIXER YGB
                case 33:
                    // Each mixer run is four gids that share one colour triple in the fixed order
                    // mixColor1, mixColor2, mixColor3, with rotation stepping by 90 as elsewhere.
                    // Gid 35 is 33 + 2, so it yields a yellow, green, blue mixer at 180 degrees.
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.YELLOW;
                    mixColor2 = PipeColor.GREEN;
                    mixColor3 = PipeColor.BLUE;
                    attributeRotation = 0;
                    break;
                case 34:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.YELLOW;
                    mixColor2 = PipeColor.GREEN;
                    mixColor3 = PipeColor.BLUE;
                    attributeRotation = 90;
                    break;
                case 35:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.YELLOW;
                    mixColor2 = PipeColor.GREEN;
                    mixColor3 = PipeColor.BLUE;
                    attributeRotation = 180;
                    break;
                case 36:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.YELLOW;
                    mixColor2 = PipeColor.GREEN;
                    mixColor3 = PipeColor.BLUE;
                    attributeRotation = 270;
                    break;
                //RPB
                case 37:
                    // Six mixer runs span gids 33 to 56 and a seventh covers 57 to 60. Each run
                    // keeps four consecutive gids for 0, 90, 180 and 270, in that order.
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.RED;
                    mixColor2 = PipeColor.PURPLE;
                    mixColor3 = PipeColor.BLUE;
                    attributeRotation = 0;
                    break;
                case 38:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.RED;
                    mixColor2 = PipeColor.PURPLE;
                    mixColor3 = PipeColor.BLUE;
                    attributeRotation = 90;
                    break;
                case 39:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.RED;
                    mixColor2 = PipeColor.PURPLE;
                    mixColor3 = PipeColor.BLUE;
                    attributeRotation = 180;
                    break;
                case 40:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.RED;
                    mixColor2 = PipeColor.PURPLE;
                    mixColor3 = PipeColor.BLUE;
                    attributeRotation = 270;
                    break;
                //YRO
                case 41:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.YELLOW;
                    mixColor2 = PipeColor.ORANGE;
                    mixColor3 = PipeColor.RED;
                    attributeRotation = 0;
                    break;
                case 42:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.YELLOW;
                    mixColor2 = PipeColor.ORANGE;
                    mixColor3 = PipeColor.RED;
                    attributeRotation = 90;
                    break;
                case 43:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.YELLOW;
                    mixColor2 = PipeColor.ORANGE;
                    mixColor3 = PipeColor.RED;
                    attributeRotation = 180;
                    break;
                case 44:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.YELLOW;
                    mixColor2 = PipeColor.ORANGE;
                    mixColor3 = PipeColor.RED;
                    attributeRotation = 270;
                    break;
                //GPB
                case 45:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.GREEN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.PURPLE;
                    attributeRotation = 0;
                    break;
                case 46:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.GREEN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.PURPLE;
                    attributeRotation = 90;
                    break;
                case 47:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.GREEN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.PURPLE;
                    attributeRotation = 180;
                    break;
                case 48:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.GREEN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.PURPLE;
                    attributeRotation = 270;
                    break;
                //PBO
                case 49:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.PURPLE;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.ORANGE;
                    attributeRotation = 0;
                    break;
                case 50:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.PURPLE;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.ORANGE;
                    attributeRotation = 90;
                    break;
                case 51:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.PURPLE;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.ORANGE;
                    attributeRotation = 180;
                    break;
                case 52:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.PURPLE;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.ORANGE;
                    attributeRotation = 270;
                    break;
                //GBO
                case 53:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.GREEN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.ORANGE;
                    attributeRotation = 0;
                    break;
                case 54:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.GREEN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.ORANGE;
                    attributeRotation = 90;
                    break;
                case 55:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.GREEN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.ORANGE;
                    attributeRotation = 180;
                    break;
                case 56:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.GREEN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.ORANGE;
                    attributeRotation = 270;
                    break;
                //BBB
                case 57:
                    // All three mixer colours are BROWN in this run, so the Tile receives the same
                    // colour in each of its three slots.
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.BROWN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.BROWN;
                    attributeRotation = 0;
                    break;
                case 58:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.BROWN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.BROWN;
                    attributeRotation = 90;
                    break;
                case 59:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.BROWN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.BROWN;
                    attributeRotation = 180;
                    break;
                case 60:
                    attributeType = BlockType.MIXER;
                    mixColor1 = PipeColor.BROWN;
                    mixColor2 = PipeColor.BROWN;
                    mixColor3 = PipeColor.BROWN;
                    attributeRotation = 270;
                    break;
                //TRANSPORTER (pair 2)
                case 61:
                    // Gids 61 to 64 are the same transporter rotations as 29 to 32, but with
                    // pairNumber 2. Every other gid keeps pair 1.
                    attributeType = BlockType.TRANSPORTER;
                    attributeRotation = 0;
                    pairNumber = 2;
                    break;
                case 62:
                    attributeType = BlockType.TRANSPORTER;
                    attributeRotation = 90;
                    pairNumber = 2;
                    break;
                case 63:
                    attributeType = BlockType.TRANSPORTER;
                    attributeRotation = 180;
                    pairNumber = 2;
                    break;
                case 64:
                    attributeType = BlockType.TRANSPORTER;
                    attributeRotation = 270;
                    pairNumber = 2;
                    break;
                //REGULAR BLOCK - FASTER
                case 65:
                    // The fast and slow runs follow the layout of gids 17 to 23: four NINETYBEND
                    // rotations, two STRAIGHT rotations, then one CROSS. The fast gid is the
                    // regular gid + 48 and the slow gid is the regular gid + 55, so gid 17 becomes
                    // 65 fast and 72 slow.
                    attributeType = BlockType.NINETYBEND_FAST;
                    attributeRotation = 0;
                    break;
                case 66:
                    attributeType = BlockType.NINETYBEND_FAST;
                    attributeRotation = 90;
                    break;
                case 67:
                    attributeType = BlockType.NINETYBEND_FAST;
                    attributeRotation = 180;
                    break;
                case 68:
                    attributeType = BlockType.NINETYBEND_FAST;
                    attributeRotation = 270;
                    break;
                case 69:
                    attributeType = BlockType.STRAIGHT_FAST;
                    attributeRotation = 0;
                    break;
                case 70:
                    attributeType = BlockType.STRAIGHT_FAST;
                    attributeRotation = 90;
                    break;
                case 71:
                    attributeType = BlockType.CROSS_FAST;
                    break;
                //REGULAR BLOCK - SLOWER
                case 72:
                    attributeType = BlockType.NINETYBEND_SLOW;
                    attributeRotation = 0;
                    break;
                case 73:
                    attributeType = BlockType.NINETYBEND_SLOW;
                    attributeRotation = 90;
                    break;
                case 74:
                    attributeType = BlockType.NINETYBEND_SLOW;
                    attributeRotation = 180;
                    break;
                case 75:
                    attributeType = BlockType.NINETYBEND_SLOW;
                    attributeRotation = 270;
                    break;
                case 76:
                    attributeType = BlockType.STRAIGHT_SLOW;
                    attributeRotation = 0;
                    break;
                case 77:
                    attributeType = BlockType.STRAIGHT_SLOW;
                    attributeRotation = 90;
                    break;
                case 78:
                    // Like the regular cross, the slow and fast crosses keep rotation 0.
                    attributeType = BlockType.CROSS_SLOW;
                    break;
                default:
                    // Any gid without a case, for example 0 or 24 to 28, becomes EMPTY here, so a
                    // first-layer tag always produces a Tile.
                    attributeType = BlockType.EMPTY;
                    break;
            }

            //Board cells are (1,1) indexed.
            BoardCell attributeCell = new BoardCell(map.cursorX + 1, map.cursorY + 1);

            // The Tile receives every decoded value at once. mixColor1 to mixColor3 stay NONE and
            // pairNumber stays 1 unless a mixer or pair-2 transporter case changed them. The cell
            // adds one to each cursor axis, so cursor (0, 0) becomes cell (1, 1) and cursor (3, 2)
            // becomes cell (4, 3).
            Tile t = new Tile(attributeType, attributeFlowColor, attributeRotation, attributeCell, mixColor1, mixColor2, mixColor3, pairNumber);

            // Start and end blocks go only into their lists and never into the grid. Every other
            // tile goes into a grid shifted one column left, so cursorX 1 writes tiles[0]. In a
            // level of width 7, inner cursor columns 1 to 5 fill grid columns 0 to 4.
            if (attributeType == BlockType.STARTBLOCK) {
                map.sources.add(t);
            } else if (attributeType == BlockType.ENDBLOCK) {
                // Sources and sinks are appended in the order tags arrive, which is row-major, so
                // within each list tiles appear row by row from the top.
                map.sinks.add(t);
            } else
                map.tiles[map.cursorX - 1][map.cursorY] = t;

        }
        //second layer holds the locked/filled flags of the inner tiles.
        if (map.layerCount == 2 && map.cursorX > 0 && map.cursorX < (map.width - 1)) {
            // The second layer touches only inner columns, where the first layer stored a Tile at
            // tiles[cursorX - 1][cursorY]. It therefore needs the first layer to have run over the
            // same grid and the cursor to start again at (0, 0). Gid 24 clears both flags.
            if (tileGID == 24) {
                // Both flags are set on every branch, so each second-layer tag fully replaces the
                // tile's locked and filled state instead of combining with it.
                map.tiles[map.cursorX - 1][map.cursorY].setLocked(false);
                map.tiles[map.cursorX - 1][map.cursorY].setFilled(false);
            } else if (tileGID == 25) { // Filler
                map.tiles[map.cursorX - 1][map.cursorY].setLocked(false);
                map.tiles[map.cursorX - 1][map.cursorY].setFilled(true);
            } else if (tileGID == 26) { // Locked
                map.tiles[map.cursorX - 1][map.cursorY].setLocked(true);
                map.tiles[map.cursorX - 1][map.cursorY].setFilled(false);
            } else { // Filled block.
                // Every gid other than 24, 25 and 26, including 0, leaves the tile locked and
                // filled.
                map.tiles[map.cursorX - 1][map.cursorY].setLocked(true);
                map.tiles[map.cursorX - 1][map.cursorY].setFilled(true);
            }

        }

        // The cursor moves after every tag on every layer, including layers that change nothing.
        // With width 7, cursorX 6 wraps to 0 and cursorY rises by one, while any smaller cursorX
        // just steps right.
        if (map.cursorX == (map.width - 1)) {
            map.cursorX = 0;
            map.cursorY++;
        } else map.cursorX++;
    }

}
