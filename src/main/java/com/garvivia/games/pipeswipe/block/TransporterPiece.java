package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.BoardCell;
import com.garvivia.games.pipeswipe.board.GameBoard;

/**
 * The {@link TransporterPiece} takes flow entering from one side, depending on its rotation, and
 * transports it. Transported flow leaves again on that same side.
 */
public final class TransporterPiece extends PipeBlock {
  private boolean slidable = true;
  private boolean rotatable = true;
  private boolean reversed = false;
  private boolean passed = false;
  private PipeColor inputColor;

  /**
   * Order among the level's transporters, and the pair (1 or 2) this end belongs to
   */
  private int index;
  private int pairNumber;

  /**
   * Creates a transporter block at the given position in the given pair
   */
  public TransporterPiece(float x, float y, float size_x, float size_y, boolean rotate_only, boolean slide_only, BoardCell grid_pos, GameBoard board, int index, int pairNumber, BlockJoinListener listener) {
    // The texture is picked by the pair number (1 or 2), so both ends of a pair look alike.
    super(x, y, size_x, size_y, board.getTransporterTexture(pairNumber), board, grid_pos, listener);

    rotateSprite = new org.anddev.andengine.b.c.e(1,1, board.getBlockTexture(BlockType.ROTATEONLY));
    slideSprite = new org.anddev.andengine.b.c.e(1,1, board.getBlockTexture(BlockType.SLIDEONLY));
    lockSprite = new org.anddev.andengine.b.c.e(1,1, board.getBlockTexture(BlockType.LOCKED));

    /* Initially no indicators is shown */
    rotateSprite.c(false);
    slideSprite.c(false);
    lockSprite.c(false);


    /* Add the indicators to the marker layer */
    board.getScene().f(board.getMarkerLayer()).b(rotateSprite);
    board.getScene().f(board.getMarkerLayer()).b(slideSprite);
    board.getScene().f(board.getMarkerLayer()).b(lockSprite);

    slidable = slide_only;
    rotatable = rotate_only;

    // Both are kept for callers through getIndex and getPairNumber.
    this.index = index;
    this.pairNumber = pairNumber;

    reversed = false;
    setListener(listener);
    setGrid(grid_pos);
    c(size_x);
    d(size_y);
    c(x,y);
    q = size_x * 0.5f;
    r = size_y * 0.5f;

    /* Indicator sizes are relative to a 120px block */
    float  scale = size_x / 120f;

    /* Position an indicator sprite in the middle of the layout */
    if (rotate_only == true && slide_only == false) {
      rotateSprite.c(53*scale);
      rotateSprite.d(53*scale);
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

    if (rotate_only == false && slide_only == false) {
      lockSprite.c(53*scale);
      lockSprite.d(53*scale);
      lockSprite.c(i_()+((h()/2)-(lockSprite.h()/2)), b()+((g()/2)-(lockSprite.g()/2)));
      lockSprite.c(true);
    }
  }

  /**
   * Rotating the block changes the side from which flow can be transported
   */
  @Override
  public Direction getOutputDirection(Direction startDir, PipeColor entry_color) {
    inputColor = entry_color;

    // Exactly one side accepts flow per rotation: LEFT at 0, TOP at 90, RIGHT at 180, BOTTOM at
    // 270; that side is returned as TRANPORTED.
    switch (startDir) {
    case TOP:
      /* Traffic can only  run 1 way */
      if(y() == 90.0f) {
        return Direction.TRANPORTED;
      }
      break;

    case BOTTOM:
      if(y() == 270.0f) { 
        return Direction.TRANPORTED;
      }
      break;

    case LEFT:
      /* Traffic can only run one way */
      if ( y() == 0.0f) {
        return Direction.TRANPORTED;
      }
      break;

    case RIGHT:
      if (y() == 180.0f) {
        return Direction.TRANPORTED;
      }
      break;

    // Transported flow leaves through the same side that accepted it at the current rotation, so
    // rotating between the two calls changes the exit side.
    case TRANPORTED:
      /*
       * If direction is transported, then the original valid directions must be 
       * looked up
       */

      if ( y() == 0.0f) {
        return Direction.LEFT;
      }

      if ( y() == 90.0f) { 
        return Direction.TOP;
      }

      if ( y() == 180.0f) { 
        return Direction.RIGHT;
      }

      if ( y() == 270.0f) { 
        return Direction.BOTTOM; 
      }

      break;

      default: 
    	  break;
    }

    return Direction.NONE;
  }

  @Override
  public BlockType getType() {
    return BlockType.TRANSPORTER;
  }

  @Override
  public boolean isSlidable() {
    return slidable;
  }

  @Override
  public Direction getInputDirection(Direction startDir, PipeColor entry_color) {
    return Direction.NONE;
  }

  @Override
  public void rotate() {
    a((y() + 90.0f) % 360.0f);
  }

  @Override
  public boolean canRotate() {
    return rotatable;
  }

  /**
   * Pipe can be joined
   */
  @Override
  public boolean isPlayable() {
    return true;
  }

  @Override
  public void disableSlide() {
    /* Transporters keep their slide setting */
  }

  @Override
  public PipeColor getLastSource() {
    return inputColor;
  }

  @Override
  public void disableRotation() {
    /* Transporters keep their rotation setting */
  }

  @Override
  public PipeColor getFixedEdge() {
    return PipeColor.NONE;
  }

  /**
   * The {@link TransporterPiece} cannot be mirrored or reversed
   */
  @Override
  public boolean isReversed() {
    return false;
  }

  @Override
  public boolean isMirrored() {
    return false;
  }

  /**
   * Sets passed and, as every other block does, finished.
   */
  @Override
  public void markFinished() {
    passed = true;
    finished = true;
  }

  /**
   * Separate from isReversed, which always returns false, so the animation speed is never changed
   * for a transporter.
   */
  public boolean isFlowReversed() {
    return reversed;
  }

  public void reverse() {
    reversed = true;
  }

  public int getIndex() {
    return index;
  }

  public int getPairNumber() {
    return pairNumber;
  }
}
