package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.BoardCell;
import com.garvivia.games.pipeswipe.board.GameBoard;

/**
 * The {@link MixerPiece} takes up to three colors in sequence. Whether a color entering from a side is
 * routed on depends on the rotation of the block, on the colors it was configured with and on which
 * colors have already passed through it.
 */
public final class MixerPiece extends PipeBlock {
  private boolean slidable = true;
  private boolean rotatable = true;

  /**
   * The first color in the sequence
   */
  private PipeColor firstColor;

  /**
   * The second color in the sequence
   */
  private PipeColor secondColor;

  /**
   * The third color in the sequence
   */
  private PipeColor thirdColor;

  /**
   * Set when the first color's route has been used
   */
  private boolean topVisited = false;

  /**
   * Set when the second color's route has been used
   */
  private boolean bottomVisited = false;

  /**
   * Set when the third color's route has been used
   */
  private boolean leftVisited = false;

  /**
   * Flag indicating if color was valid
   */
  private boolean routed = false;

  /**
   * Mixer pipe
   */
  public MixerPiece(GameBoard board) {
    super(board.getBlockTexture(BlockType.MIXER), board);
    
    rotateSprite = new org.anddev.andengine.b.c.e(1,1, board.getBlockTexture(BlockType.ROTATEONLY));
    slideSprite = new org.anddev.andengine.b.c.e(1,1, board.getBlockTexture(BlockType.SLIDEONLY));
    lockSprite = new org.anddev.andengine.b.c.e(1,1, board.getBlockTexture(BlockType.LOCKED));
    
    board.getScene().f(board.getMarkerLayer()).b(rotateSprite);
    board.getScene().f(board.getMarkerLayer()).b(slideSprite);
    board.getScene().f(board.getMarkerLayer()).b(lockSprite);
  }
  
  /**
   * Routes a color entering from the given side. The result depends on the rotation of the block
   * and on which colors have already passed through it.
   */
  @Override
  public Direction getOutputDirection(Direction d, PipeColor c) {
    // The flags and routed set below persist across calls, so the same entry can route differently
    // later; only configure clears them.
    switch (d) {
    case TOP:
      // Rotation is compared with exact float equality, so only 0, 90, 180 and 270 match; rotate
      // keeps the angle on those values by adding 90 modulo 360.
      if (y() == 0.0f) {
        bottomVisited = true;

        // The second color exits only while neither other route was used, and unlike the first and
        // third it does not need routed set.
        if (!topVisited && !leftVisited && c == secondColor) {
          // Pipe can go to the left
          return Direction.LEFT;
        } else if (secondColor == c) {
          routed = true;
        }
      }

      if (y() == 90.0f) {
        topVisited = true;

        // The first color exits only after the third route was used, the second was not, and some
        // earlier matching color set routed.
        if (leftVisited && !bottomVisited && c == firstColor && routed) {
          return Direction.RIGHT;
        } else if (firstColor == c) {
          routed = true;
        }
      }

      if (y() == 270.0f) {
        leftVisited = true;

        if (topVisited && !bottomVisited && c == thirdColor && routed) {
          return Direction.LEFT;
        } else if (thirdColor == c) {
          routed = true;
        }
      }

      break;

    case BOTTOM:

      if (y() == 90.0f) {
        leftVisited = true;

        if (topVisited && !bottomVisited && c == thirdColor && routed) {
          return Direction.RIGHT;
        } else if (thirdColor == c) {
          routed = true;
        }
      }

      if (y() == 180.0f) {
        bottomVisited = true;

        if (!topVisited && !leftVisited && c == secondColor) {
          return Direction.RIGHT;
        } else if (secondColor == c) {
          routed = true;
        }
      }

      if (y() == 270.0f) {
        topVisited = true;

        if (leftVisited && !bottomVisited && c == firstColor && routed) {
          return Direction.LEFT;
        } else if (firstColor == c) {
          routed = true;
        }
      }

      break;

    case LEFT:

      if (y() == 0.0f) {
        topVisited = true;

        if (leftVisited && !bottomVisited && c == firstColor && routed) {
          return Direction.TOP;
        } else if (firstColor == c) {
          routed = true;
        }
      }

      if (y() == 180.0f) {
        leftVisited = true;

        if (topVisited && !bottomVisited && c == thirdColor && routed) {
          return Direction.BOTTOM;
        } else if (thirdColor == c) {
          routed = true;
        }
      }

      if (y() == 270.0f) {
        bottomVisited = true;

        if (!topVisited && !leftVisited && c == secondColor) {
          return Direction.BOTTOM;
        } else if (secondColor == c) {
          routed = true;
        }
      }

      break;

    case RIGHT:

      if (y() == 0.0f) {
        leftVisited = true;

        if (topVisited && !bottomVisited && c == thirdColor && routed) {
          return Direction.TOP;
        } else if (thirdColor == c) {
          routed = true;
        }
      }

      if (y() == 90.0f) {
        bottomVisited = true;

        if (!topVisited && !leftVisited && c == secondColor) {
          return Direction.TOP;
        } else if (secondColor == c) {
          routed = true;
        }

      }

      if (y() == 180.0f) {
        topVisited = true;

        if (leftVisited && !bottomVisited && c == firstColor && routed) {
          return Direction.BOTTOM;
        } else if (firstColor == c) {
          routed = true;
        }
      }

      break;

      default: 
        
        break;
    }

    // Any side and rotation pair not listed, and every non-side direction, leaves the flow with no
    // exit.
    return Direction.NONE;
  }

  @Override
  public BlockType getType() {
    return BlockType.MIXER;
  }

  /**
   * Resets the block for reuse and places it at the given position and size with the given color sequence.
   */
  public void configure(float x, float y, float size_x, float size_y, BoardCell grid_pos, boolean rotate_only, boolean slide_only, BlockJoinListener listener, PipeColor first, PipeColor second, PipeColor third) {

	// All three indicators are hidden first so that at most one is visible after configure, and
	// none when the block can both slide and rotate.
	rotateSprite.c(false);
    slideSprite.c(false);
    lockSprite.c(false);
    
    routed = false;
    topVisited = false;
    bottomVisited = false;
    leftVisited = false;
    finished = false;
    setListener(listener);
    setGrid(grid_pos);
    c(size_x);
    d(size_y);
    c(x,y);
    // Half the size is stored as the rotation centre, so quarter turns pivot around
    // the middle of the block.
    q = size_x * 0.5f;
    r = size_y * 0.5f;

    /* Indicator sizes are relative to a 120px block */
    float  scale = size_x / 120f;

    /* Position an indicator sprite in the middle of the layout */
    if (rotate_only == true && slide_only == false) {
      rotateSprite.c(53*scale);
      rotateSprite.d(53*scale);
      // Centres the indicator: block left plus half the block width minus half the indicator
      // width, and likewise for the vertical position.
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
    
    slidable = slide_only;
    rotatable = rotate_only;

    firstColor = first;
    secondColor = second;
    thirdColor = third;
    
    /*
     * Pick the texture that best matches the initial color sequence
     */
    if (firstColor == PipeColor.RED) 
      c(1);
    else if (firstColor == PipeColor.YELLOW && thirdColor == PipeColor.RED)
      c(2);
    else if (firstColor == PipeColor.GREEN && thirdColor == PipeColor.PURPLE)
      c(3);
    else if (firstColor == PipeColor.PURPLE)
      c(4);
    else if (firstColor == PipeColor.GREEN && thirdColor == PipeColor.ORANGE)
      c(5);
    else if (firstColor == PipeColor.BROWN && thirdColor == PipeColor.BROWN)
      c(6);
    else
      c(0);
  }

  @Override
  public boolean isSlidable() {
    return slidable;
  }

  /**
   * The second color may pass straight through as long as neither of the other routes has been used
   */
  @Override
  public Direction getInputDirection(Direction startDir, PipeColor entry_color) {

    switch (startDir) {
    // Each case is the same pass-through route rotated a quarter turn; taking it marks the second
    // route used, which then blocks the first and third routes.
    case TOP:
      if (y() == 0.0f
          && !leftVisited && !topVisited
          && entry_color == secondColor) {
        bottomVisited = true;
        return Direction.RIGHT;
      }
      break;

    case BOTTOM:
      if (y() == 180.0f
          && !leftVisited && !topVisited 
          && entry_color == secondColor) {
        bottomVisited = true;
        return Direction.LEFT;
      }
      break;

    case LEFT:
      if (y() == 270.0f
          && !leftVisited && !topVisited
          && entry_color == secondColor) {
        bottomVisited = true;
        return Direction.TOP;
      }
      break;

    case RIGHT:
      if (y() == 90.0f
          && !leftVisited && !topVisited 
          && entry_color == secondColor) {
        bottomVisited = true;
        return Direction.BOTTOM;
      }
      break;
    default: 
    	break;
    }

    return Direction.NONE;
  }

  /**
   * Rotates the block a quarter turn
   */
  @Override
  public void rotate() {
    // Example: 270 plus 90 gives 360, which the modulo turns back to 0.
    a((y() + 90.0f) % 360.0f);
  }

  /**
   * Can rotate
   */
  @Override
  public boolean canRotate() {
    return rotatable;
  }

  @Override
  public boolean isPlayable() {
    return true;
  }

  /**
   * Disable sliding of the block
   */
  @Override
  public void disableSlide() {
    slidable = false;
  }

  /**
   * Once the first and third routes are used the second color is reported, otherwise the first
   */
  @Override
  public PipeColor getLastSource() {
    // The second color is reported only once both the first and third routes have been used.
    if (topVisited && leftVisited) {return secondColor;}
    return firstColor;
  }

  @Override
  public void disableRotation() {
    rotatable = false;
  }

  /**
   * Once the first and third routes are used the second color is reported, otherwise the third
   */
  @Override
  public PipeColor getFixedEdge() {
    if (topVisited && leftVisited) {return secondColor;}
    return thirdColor;
  }

  @Override
  public boolean isReversed() {
    return false;
  }

  /**
   * Mixer pipe cannot be mirrored
   */
  @Override
  public boolean isMirrored() {
    return false;
  }

  /**
   * Finish processing piece
   */
  @Override
  public void markFinished() {
    finished = true;
  }
}
