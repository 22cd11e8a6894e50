package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.GameBoard;

/**
 * Pipe animation engine 
 * 
 */
public final class PieceAnimator {

  private org.anddev.andengine.b.c.b animation;
  private GameBoard board;

  /**
   * Constructor
   * 
   * @param board The game board to create sprites
   */
  public PieceAnimator(GameBoard board) {
    this.board = board;
  }

  /**
   * Routes a color through the block and animates the flow, then reports the result to the callback
   * 
   * @param origin the block the flow enters
   * @param d the side the flow enters from
   * @param c the color of the flow
   * @param speed frame duration factor
   * @param callback receives the routing result, may be null
   */
  public void animateMove(final PipeBlock origin, final Direction d, PipeColor c, float speed, final BlockCallback callback) {

    /*
     * Result of routing the flow through the block
     */
    final BlockState result = new BlockState();
    // getOutputDirection runs before getInputDirection because both can set the mixer's visited
    // flags, and getLastSource and getFixedEdge read those flags afterwards.
    result.setBlock(origin);
    result.setType(origin.getType());
    result.setEntry(origin.getOutputDirection(d, c));
    result.setExit(origin.getInputDirection(d, c));
    result.setInEdge(origin.getLastSource());
    result.setOutEdge(origin.getFixedEdge());

    // The block is locked in place once flow has been routed into it, except for transporters,
    // which ignore these calls.
    origin.disableSlide();
    origin.disableRotation();

    // Mixers never get an overlay; the callback is called at once with the result.
    if (result.getEntry() != Direction.NONE &&
        origin.getType() != BlockType.MIXER) {

      // The cast holds only because TRANPORTED is returned by transporters alone; another block
      // type given TRANPORTED would fail here.
      BlockType type = d == Direction.TRANPORTED 
          && ((TransporterPiece)origin).isFlowReversed() ? BlockType.TRANSPORTER_REVERSED:origin.getType(); 

      org.anddev.andengine.opengl.a.b.d region = (org.anddev.andengine.opengl.a.b.d) board.getOverlayTexture(type);

      // Overlay sizes are for a 120px block; example, a 60px block halves the region size.
      float scale = (origin.h()/120f);
      float width = region.p() * scale;
      float height = region.q() * scale;
      float start_x = origin.i_();
      float start_y = origin.b() + (origin.g() * 0.5f) - (0.5f * height);

      /*
       * 16 frames
       */
      float angle = 0.0f;
      int lastTile;

      // Example: speed 2 gives 50ms per frame, 30ms for a reversed block and 175ms for a mirrored
      // one.
      long increment = (long)(25 * speed);
      long[] times = new long[] {increment,
          increment,  increment, increment, increment, increment, increment, increment,
          increment, increment, increment, increment, increment, increment, increment, increment};
      
      if (origin.isReversed()) {
        /* Speed up increment */
        long scaled = (long) (increment*0.6);
        times = new long[] {scaled,
            scaled,  scaled, scaled, scaled, scaled, scaled, scaled,
            scaled, scaled, scaled, scaled, scaled, scaled, scaled, scaled};
      } else if (origin.isMirrored()) {
        /* Slow down the increment */
        long scaled = (long) (increment*3.5);
        times = new long[] {scaled,
            scaled,  scaled, scaled, scaled, scaled, scaled, scaled,
            scaled, scaled, scaled, scaled, scaled, scaled, scaled, scaled};
      } 

      if (origin.getType() == BlockType.NINETYBEND) {
        // These are the entries that leave through the other side of the bend, so the region tiles
        // are flipped and the sprite turned 90 degrees.
        if (	 (d == Direction.LEFT && origin.y() == 270.0f)
            || 	 (d == Direction.TOP && origin.y() == 0.0f)
            ||	 (d == Direction.RIGHT && origin.y() == 90.0f) 
            ||	 (d == Direction.BOTTOM && origin.y() == 180.0f)) {
          region.i();
          angle = 90.0f;
        }

        start_x = origin.i_();
        start_y = origin.b();
        // lastTile is the last frame index; 15 matches the 16 entry times array above.
        lastTile = 15;

      } else if (origin.getType() == BlockType.STRAIGHT) {

        if (d == Direction.BOTTOM || d == Direction.RIGHT) {
          angle = 180.0f;
        } else {
          angle = 0.0f;
        }

        start_x = origin.i_();
        start_y = origin.b() + (origin.g() * 0.5f) - (0.5f * height);
        lastTile = 15;

      } else if (origin.getType() == BlockType.CROSS) {

        if (d == Direction.TOP) {
          angle = 90.0f;
        } else {
          angle = 0.0f;
        }

        if (d == Direction.RIGHT) {
          angle = 180.0f;
        }

        if (d == Direction.BOTTOM) {
          angle = 270.0f;
        } 

        start_x = origin.i_();
        start_y = origin.b() + (origin.g() * 0.5f) - (0.5f * height);
        lastTile = 15;
        
      } else if (origin.getType() == BlockType.TRANSPORTER) {
    	  
        start_x = origin.i_();
        start_y = origin.b() + (origin.g() * 0.5f) - (0.5f * height);
    	lastTile = 13;
    	  
    	// Transporters use 14 frame times with 13 as the last tile, replacing any reversed or mirrored
    	// timing.
    	times = new long[] {increment,
               increment,  increment, increment, increment, increment, increment, 
                increment, increment, increment, increment, increment, increment, increment};
        /*
         * If the flow was transported back, flip the tiles and turn the sprite around
         */
        if (d == Direction.TRANPORTED && ((TransporterPiece)origin).isFlowReversed()) {
          region.h();
          angle = 180.0f;
        } else {
          angle = 0.0f;
        }
      } else {
        start_x = origin.i_();
        start_y = origin.b() + (origin.g() * 0.5f) - (0.5f * height);
        lastTile = 15;
        angle = 0.0f;
      }

      /* Create the animated pipe overlay */
      animation = new org.anddev.andengine.b.c.b(start_x, start_y, width, height, region); 
      // The overlay turns with the block, so the angles above are relative to the block's
      // rotation.
      animation.a((origin.y()+angle)%360.0f);
      animation.a(PipeColor.redComponent(c), PipeColor.greenComponent(c), PipeColor.blueComponent(c));
      animation.d(770);
      animation.f(0.8f);
      animation.e(3);

      /* Add to the flow layer and start the animation */
      board.getScene().f(board.getFlowLayer()).b(animation);
      // The relay forwards the result to the callback when the animation ends; callback may be
      // null.
      animation.a(times, lastTile, 0, new BlockCallbackRelay(this, callback, result));

    } else {
      /* If no animation is executed, run the callback without animation */
      if (callback != null) callback.onBlockEvent(result, origin);
    }
  }
}
