/*
 * A quarter-circle pipe block whose two open sides depend on its rotation: getOutputDirection maps
 * an entry side to the other open side and records the entering color for getLastSource. configure
 * resets a reused block's flags, size, position and tile, picks one of three tile variants, and
 * places one indicator sprite for rotate-only, slide-only or locked; rotate advances the angle in
 * quarter turns so it stays within the four values routing matches.
 */
package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.BoardCell;
import com.garvivia.games.pipeswipe.board.GameBoard;

/**
 * A 90 degree bend pipe
 */
public final class NinetyBendPiece extends PipeBlock {

  /**
   * Can slide
   */
  private boolean slidable = true;

  /**
   * Can rotate
   */
  private boolean rotatable = true;

  /**
   * Variant shown with tile 1; its pipe animation runs faster
   */
  private boolean flipped = false;

  /**
   * Variant shown with tile 2; its pipe animation runs slower
   */
  private boolean mirrored = false;

  /**
   * The last input color
   */
  private PipeColor inputColor;

  /**
   * Simple block created with texture
   */
  public NinetyBendPiece(GameBoard board) {
    super(board.getBlockTexture(BlockType.NINETYBEND), board);

    rotateSprite = new org.anddev.andengine.b.c.e(1, 1, board.getBlockTexture(BlockType.ROTATEONLY));
    slideSprite = new org.anddev.andengine.b.c.e(1, 1, board.getBlockTexture(BlockType.SLIDEONLY));
    lockSprite = new org.anddev.andengine.b.c.e(1, 1, board.getBlockTexture(BlockType.LOCKED));

    board.getScene().f(board.getMarkerLayer()).b(rotateSprite);
    board.getScene().f(board.getMarkerLayer()).b(slideSprite);
    board.getScene().f(board.getMarkerLayer()).b(lockSprite);
  }

  @Override
  public Direction getOutputDirection(Direction startDir, PipeColor entry_color) {
    // Recorded even when the entry side is not open and NONE is returned.
    inputColor = entry_color;

    // Sides are paired by angle: 0 joins LEFT and TOP, 90 joins TOP and RIGHT, 180 joins RIGHT and
    // BOTTOM, 270 joins BOTTOM and LEFT; e.g. at 90 an entry from RIGHT leaves by TOP, while any
    // other side or angle gives NONE.
    return y() == 0.0f ? startDir == Direction.LEFT ? Direction.TOP : startDir == Direction.TOP ? Direction.LEFT : Direction.NONE : y() == 90.0f ? startDir == Direction.TOP ? Direction.RIGHT : startDir == Direction.RIGHT ? Direction.TOP : Direction.NONE : y() == 180.0f ? startDir == Direction.RIGHT ? Direction.BOTTOM : startDir == Direction.BOTTOM ? Direction.RIGHT : Direction.NONE : y() == 270.0f ? startDir == Direction.BOTTOM ? Direction.LEFT : startDir == Direction.LEFT ? Direction.BOTTOM : Direction.NONE : Direction.NONE;
  }

  @Override
  public BlockType getType() {
    return BlockType.NINETYBEND;
  }

  public void configure(float x, float y, float size_x, float size_y, BoardCell grid_pos, boolean rotate_only, boolean slide_only, boolean is_left_right, boolean is_top_right, BlockJoinListener listener) {

    /* Reset selection arrows */
    rotateSprite.c(false);
    slideSprite.c(false);
    lockSprite.c(false);

    finished = false;
    setListener(listener);
    setGrid(grid_pos);
    c(size_x);
    d(size_y);
    c(x,y);
    // The rotation centre is the block's middle, e.g. 60, 60 for a 120 by 120 block.
    q = size_x * 0.5f;
    r = size_y * 0.5f;

    // is_left_right wins if both flags are set; the chosen variant is what isReversed and
    // isMirrored report later.
    if (is_left_right == true) {
      flipped = true;
      mirrored = false;
      c(1);
    } else if (is_top_right == true) {
      mirrored = true;
      flipped = false;
      c(2);
    } else {
      flipped = false;
      mirrored = false;
      c(0);
    }

    /* Indicator sizes are relative to a 120px block */
    float  scale = size_x / 120f;

    /* Position an indicator sprite in the middle of the layout */
    if (rotate_only == true && slide_only == false) {
      // For a 60px block scale is 0.5, so this indicator is 26.5 across.
      rotateSprite.c(53*scale);
      rotateSprite.d(53*scale);
      // Offsets by half the difference between block and indicator sizes so the indicator sits
      // centred on the block.
      rotateSprite.c(i_()+((h()/2)-(rotateSprite.h()/2)), b()+((g()/2)-(rotateSprite.g()/2)));
      rotateSprite.c(true);
    }

    /* Position an indicator sprite in the middle of the layout */
    if (rotate_only == false && slide_only == true) {
      slideSprite.c(43*scale);
      slideSprite.d(43*scale);
      slideSprite.c(i_()+((h()/2)-(slideSprite.h()/2)), b()+((g()/2)-(slideSprite.g()/2)));
      slideSprite.c(true);
    }

    // If both flags are true, none of the three indicators is shown.
    if (rotate_only == false && slide_only == false) {
      lockSprite.c(53*scale);
      lockSprite.d(53*scale);
      lockSprite.c(i_()+((h()/2)-(lockSprite.h()/2)), b()+((g()/2)-(lockSprite.g()/2)));
      lockSprite.c(true);
    }

    slidable = slide_only;
    rotatable = rotate_only;
  }

  @Override
  public boolean isSlidable() {
    return slidable;
  }

  @Override
  public Direction getInputDirection(Direction startDir, PipeColor entry_color) {
    // A bend has a single route, handled wholly by getOutputDirection.
    return Direction.NONE;
  }

  /**
   * Rotates the block a quarter turn
   */
  @Override
  public void rotate() {
    // At 270 this gives 360 % 360 = 0, so the angle cycles through exactly the four values routing
    // checks.
    a((y() + 90.0f) % 360.0f);
  }


  @Override
  public boolean canRotate() {
    return rotatable;
  }

  @Override
  public boolean isPlayable() {
    return true;
  }

  @Override
  public void disableSlide() {
    slidable = false;
  }

  @Override
  public PipeColor getLastSource() {
    // configure does not reset this, so a reused block reports its earlier color until the next
    // routing call.
    return inputColor;
  }

  @Override
  public void disableRotation() {
    rotatable = false;
  }

  /**
   * This block does not depend on any other edge
   */
  @Override
  public PipeColor getFixedEdge() {
    return PipeColor.NONE;
  }

  @Override
  public boolean isReversed() {
    return flipped;
  }

  @Override
  public boolean isMirrored() {
    return mirrored;
  }

  @Override
  public void markFinished() {
    finished = true;
  }
}
