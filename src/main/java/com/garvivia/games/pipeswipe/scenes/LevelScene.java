/*
 * Runs one puzzle level and its screens. The constructor loads every sound, texture region, font
 * and sprite, builds the HUD, the start and end panels and the pause menu, and creates the shared
 * GameBoard. loadLevel loads a board through the static levelData and calls resetLevel to prepare
 * the start panel. beginLevel then registers a one-second countdown and stamps the wall clock, and
 * endLevel stops both, subtracts paused time and saves a Score with its medal through
 * ProgressStore. The static currentLevel picks the tutorial hints, hidden sound and saved record,
 * while pause, resume and the menu handler keep paused and pausedDuration in step.
 */
package com.garvivia.games.pipeswipe.scenes;

import android.graphics.Typeface;

import com.garvivia.games.pipeswipe.MainActivity;
import com.garvivia.games.pipeswipe.board.GameBoard;
import com.garvivia.games.pipeswipe.map.Medal;
import com.garvivia.games.pipeswipe.map.Score;
import com.garvivia.games.pipeswipe.storage.ProgressStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

import org.anddev.andengine.b.a.b.b_2;
import org.anddev.andengine.b.d_2;
import org.anddev.andengine.f.c.a_2;

/**
 * Implements b_2 and overrides a(item) so it can be passed to the pause menu as its listener. Most
 * fields are package-visible, and helper objects such as CountdownHandler, ShadeRectangle,
 * ProgressSlider and the button classes are each constructed with this scene.
 */
public final class LevelScene extends org.anddev.andengine.b.a.e implements b_2 {
    /**
     * Static, so each constructor call replaces the board for every instance; loadLevel,
     * resetLevel and scrollCamera all read from it.
     */
    static GameBoard levelData;
    /**
     * Static level number starting at 1, overwritten by loadLevel. The hint lists, the
     * hidden-sound switch, the saved Score and resetLevel's cutoff of 70 all read it.
     */
    static int currentLevel = 1;
    /**
     * Created together with ambientTimer on the first loadLevel and null before that.
     */
    Random random;
    /**
     * A fresh one-second timer made by each beginLevel. stopClock, pause and beginLevel pass the
     * current one to the b call on activity.a(), and resume passes it back to a.
     */
    private org.anddev.andengine.f.c.b.b countdownTimer;
    org.anddev.andengine.f.c.b.b disableAdTimer;
    org.anddev.andengine.f.c.b.b ambientTimer;
    /**
     * Medal flags that beginLevel sets true and the three on...TimeReached methods clear one by
     * one. endLevel awards the best medal whose flag is still set.
     */
    boolean goldAvailable;
    boolean silverAvailable;
    boolean bronzeAvailable;
    /**
     * Medal limits in whole seconds as passed to beginLevel, written to the HUD through
     * formatSeconds.
     */
    int goldTime;
    int silverTime;
    int bronzeTime;
    /**
     * Built by the first resetLevel with equal start and end values, 360 minus half of
     * endPanel.h() plus 10. Later resets reuse it through b() instead of building another.
     */
    org.anddev.andengine.b.b.b panelModifier;
    private org.anddev.andengine.f.c.b.b hiddenSoundTimer;
    /**
     * Set by playHiddenSound to whether the music passed the b() test before its f() call.
     */
    boolean musicWasPlaying;
    /**
     * Passed to the b call on activity.a() when the level ends or the pause menu exits, and only
     * when it is not null.
     */
    a_2 cameraUpdateHandler;
    /**
     * Wall-clock stamps in milliseconds from System.currentTimeMillis. endLevel takes stopTime
     * minus startTime minus pausedDuration as the level time.
     */
    private double startTime;
    private double stopTime;
    private double pauseStartTime;
    private double pauseEndTime;
    /**
     * Total milliseconds spent paused. resume adds to it and resetBoard sets it back to 0.
     */
    double pausedDuration;
    boolean paused = false;
    /**
     * The position given to the previous followFlow call above 360, compared against the next one
     * to tell a backward move from a forward one.
     */
    private float lastPosition = 0.0f;
    /**
     * Step within the current level's tutorial. beginLevel sets it to 1, and advanceTutorial
     * raises it only on levels 1 and 5.
     */
    private int tutorialStep = 1;
    /**
     * Count shown by showAutoStart; hideAutoStart puts it back to 0 and clears autoStart.
     */
    int autoStartSeconds = 0;
    boolean autoStart = false;
    /**
     * Set by finishCountdown and cleared by endLevel and resetLevel. playSounds resumes the
     * bubbles only while it is true.
     */
    boolean bubblesActive = false;
    /**
     * Target chosen by the previous followFlow call, or 0 when that call moved nothing.
     */
    private float lastCameraTarget = 0.0f;
    /**
     * resetLevel sets it true, so pause and endLevel return at once until resetBoard clears it.
     * endLevel sets it too, so a second end call is ignored.
     */
    boolean levelEnded = false;
    /**
     * True from resetLevel until finishCountdown releases the flow.
     */
    boolean awaitingFirstMove = true;
    boolean hiddenSoundPlaying = false;
    private ProgressStore progressStore;
    MainActivity activity;
    org.anddev.andengine.d.b.c tickSound;
    private org.anddev.andengine.d.b.c clickSound;
    org.anddev.andengine.d.b.c releaseSound;
    private org.anddev.andengine.d.b.c winSound;
    private org.anddev.andengine.d.b.c loseSound;
    org.anddev.andengine.d.b.c tileSound1;
    org.anddev.andengine.d.b.c tileSound2;
    org.anddev.andengine.d.b.c tileSound3;
    org.anddev.andengine.d.b.c tileSound4;
    org.anddev.andengine.d.b.c tileSound5;
    org.anddev.andengine.d.b.c tileSound6;
    private org.anddev.andengine.d.b.c hiddenSound1;
    private org.anddev.andengine.d.b.c hiddenSound2;
    private org.anddev.andengine.d.b.c hiddenSound3;
    private org.anddev.andengine.d.b.c hiddenSound4;
    private org.anddev.andengine.d.b.c hiddenSound5;
    private org.anddev.andengine.d.b.c hiddenSound6;
    private org.anddev.andengine.d.b.c hiddenSound7;
    private org.anddev.andengine.d.b.c hiddenSound8;
    private org.anddev.andengine.d.b.c hiddenSound9;
    private org.anddev.andengine.d.b.c hiddenSound10;
    private org.anddev.andengine.d.b.c hiddenSound11;
    private org.anddev.andengine.d.b.c hiddenSound12;
    org.anddev.andengine.d.b.c bubblesSound;
    org.anddev.andengine.d.b.c musicTrack;
    /**
     * The seven level atlases that loadTextures and unloadTextures pass to activity.a().g(). The
     * three font atlases below are passed only once, in the constructor.
     */
    private org.anddev.andengine.opengl.a.a_2 blocksAtlas;
    private org.anddev.andengine.opengl.a.a_2 transporterAtlas;
    private org.anddev.andengine.opengl.a.a_2 hudAtlas;
    private org.anddev.andengine.opengl.a.a_2 startAtlas;
    private org.anddev.andengine.opengl.a.a_2 endAtlas;
    private org.anddev.andengine.opengl.a.a_2 buttonsAtlas;
    private org.anddev.andengine.opengl.a.a_2 popupAtlas;
    org.anddev.andengine.f.b.b camera;
    private org.anddev.andengine.opengl.a.a_2 mediumFontAtlas;
    private org.anddev.andengine.opengl.a.a_2 largeFontAtlas;
    private org.anddev.andengine.opengl.a.a_2 smallFontAtlas;
    private org.anddev.andengine.opengl.d.e mediumFont;
    private org.anddev.andengine.opengl.d.e largeFont;
    private org.anddev.andengine.opengl.d.e smallFont;
    private org.anddev.andengine.opengl.a.b.b switchRegion;
    private org.anddev.andengine.opengl.a.b.d switchAnimationRegion;
    private org.anddev.andengine.opengl.a.b.b switchPullerRegion;
    private org.anddev.andengine.opengl.a.b.b goldRegion;
    private org.anddev.andengine.opengl.a.b.b silverRegion;
    private org.anddev.andengine.opengl.a.b.b bronzeRegion;
    private org.anddev.andengine.opengl.a.b.b pauseRegion;
    private org.anddev.andengine.opengl.a.b.b pauseMenuRegion;
    private org.anddev.andengine.opengl.a.b.b pauseResumeRegion;
    private org.anddev.andengine.opengl.a.b.b pauseResetRegion;
    private org.anddev.andengine.opengl.a.b.b startBackRegion;
    private org.anddev.andengine.opengl.a.b.d startButtonRegion;
    private org.anddev.andengine.opengl.a.b.b endBackRegion;
    private org.anddev.andengine.opengl.a.b.d menuButtonRegion;
    private org.anddev.andengine.opengl.a.b.d tryAgainRegion;
    private org.anddev.andengine.opengl.a.b.d nextLevelRegion;
    private org.anddev.andengine.opengl.a.b.b goldStarRegion;
    private org.anddev.andengine.opengl.a.b.b silverStarRegion;
    private org.anddev.andengine.opengl.a.b.b bronzeStarRegion;
    private org.anddev.andengine.opengl.a.b.d mixerRegion;
    private org.anddev.andengine.opengl.a.b.d endBlockRegion;
    private org.anddev.andengine.opengl.a.b.d bendRegion;
    private org.anddev.andengine.opengl.a.b.d crossRegion;
    private org.anddev.andengine.opengl.a.b.d paintBendRegion;
    private org.anddev.andengine.opengl.a.b.d paintStraightRegion;
    private org.anddev.andengine.opengl.a.b.d straightRegion;
    private org.anddev.andengine.opengl.a.b.b endBlockOverlayRegion;
    private org.anddev.andengine.opengl.a.b.d blockedRegion;
    private org.anddev.andengine.opengl.a.b.d emptyRegion;
    private org.anddev.andengine.opengl.a.b.d paintStraightReversedRegion;
    private org.anddev.andengine.opengl.a.b.d cantMoveRegion;
    private org.anddev.andengine.opengl.a.b.d onlySlideRegion;
    private org.anddev.andengine.opengl.a.b.d onlyRotateRegion;
    private org.anddev.andengine.opengl.a.b.d transporter1Region;
    private org.anddev.andengine.opengl.a.b.d transporter2Region;
    private org.anddev.andengine.opengl.a.b.d transporter3Region;
    private org.anddev.andengine.opengl.a.b.d transporter4Region;
    private org.anddev.andengine.opengl.a.b.d transporter6Region;
    private org.anddev.andengine.opengl.a.b.b pop1Region;
    private org.anddev.andengine.opengl.a.b.b pop2Region;
    private org.anddev.andengine.opengl.a.b.b pop3Region;
    private org.anddev.andengine.opengl.a.b.b pop3bRegion;
    private org.anddev.andengine.opengl.a.b.b pop4Region;
    private org.anddev.andengine.opengl.a.b.b pop5Region;
    private org.anddev.andengine.opengl.a.b.b pop5bRegion;
    private org.anddev.andengine.opengl.a.b.b pop6Region;
    private org.anddev.andengine.opengl.a.b.b pop7Region;
    private org.anddev.andengine.opengl.a.b.b pop8Region;
    org.anddev.andengine.b.f.a goldTimeText;
    org.anddev.andengine.b.f.a silverTimeText;
    org.anddev.andengine.b.f.a bronzeTimeText;
    private org.anddev.andengine.b.f.a autoStartText;
    org.anddev.andengine.b.f.a autoStartSecondsText;
    private org.anddev.andengine.b.f.a autoStartInText;
    private org.anddev.andengine.b.f.a autoStartSecsText;
    org.anddev.andengine.b.c.c goldIcon;
    org.anddev.andengine.b.c.c silverIcon;
    org.anddev.andengine.b.c.c bronzeIcon;
    private org.anddev.andengine.b.f.a levelTitleText;
    private org.anddev.andengine.b.f.a levelDescriptionText;
    private org.anddev.andengine.b.f.a goldTargetText;
    private org.anddev.andengine.b.f.a silverTargetText;
    private org.anddev.andengine.b.f.a bronzeTargetText;
    private org.anddev.andengine.b.f.a resultTitleText;
    private org.anddev.andengine.b.f.a resultMessageText;
    private org.anddev.andengine.b.f.a timeText;
    private org.anddev.andengine.b.f.a highScoreText;
    private org.anddev.andengine.b.c.c goldStar;
    private org.anddev.andengine.b.c.c silverStar;
    private org.anddev.andengine.b.c.c bronzeStar;
    org.anddev.andengine.b.c.c startPanel;
    org.anddev.andengine.b.c.c endPanel;
    private org.anddev.andengine.b.c.c hintPop1;
    private org.anddev.andengine.b.c.c hintPop2;
    private org.anddev.andengine.b.c.c hintPop3;
    private org.anddev.andengine.b.c.c hintPop3b;
    private org.anddev.andengine.b.c.c hintPop4;
    private org.anddev.andengine.b.c.c hintPop5;
    private org.anddev.andengine.b.c.c hintPop5b;
    private org.anddev.andengine.b.c.c hintPop6;
    private org.anddev.andengine.b.c.c hintPop7;
    private org.anddev.andengine.b.c.c hintPop8;
    private org.anddev.andengine.b.a.b.a_2 pauseMenu;
    org.anddev.andengine.b.c.e startButton;
    org.anddev.andengine.b.c.e menuButton;
    org.anddev.andengine.b.c.e tryAgainButton;
    org.anddev.andengine.b.c.e nextLevelButton;
    org.anddev.andengine.b.d.b shade;
    private org.anddev.andengine.b.c.c switchSprite;
    org.anddev.andengine.b.c.b switchAnimation;
    org.anddev.andengine.b.c.c switchPuller;
    org.anddev.andengine.b.c.c pauseButton;
    org.anddev.andengine.f.b.a.a hud;

    /**
     * Builds everything the level needs and leaves the shade and start panel with c(false) until
     * resetLevel. Each asset load sits in its own try, so a missing file is logged under "Error"
     * and leaves only that one field null while the others still load.
     */
    public LevelScene(MainActivity mainActivity, org.anddev.andengine.f.b.b camera) {
        super(5);
        // Read and written in endLevel, keyed by currentLevel.
        this.progressStore = new ProgressStore(mainActivity);
        com.admob.android.ads.p.a(new String[] {
        		"emulator",
        		"03BF7577DACE8A9A3C0B991679AD400F"
        });
        this.activity = mainActivity;
        org.anddev.andengine.d.a.b.a("mfx/");
        org.anddev.andengine.d.b.a.a("mfx/");
        try {
            this.tickSound = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "ticktock.wav");
        } catch (IOException e) {
            org.anddev.andengine.c.b_2.b("Error", e);
        }
        try {
            this.clickSound = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "click.wav");
            this.clickSound.a(0.7f, 0.7f);
        } catch (IOException e2) {
            org.anddev.andengine.c.b_2.b("Error", e2);
        }
        try {
            this.releaseSound = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "release.wav");
            this.releaseSound.a(0.7f, 0.7f);
        } catch (IOException e3) {
            org.anddev.andengine.c.b_2.b("Error", e3);
        }
        try {
            this.winSound = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "niceone.ogg");
            this.winSound.a(0.7f, 0.7f);
        } catch (IOException e4) {
            org.anddev.andengine.c.b_2.b("Error", e4);
        }
        try {
            this.loseSound = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "mmm.ogg");
            this.loseSound.a(0.7f, 0.7f);
        } catch (IOException e5) {
            org.anddev.andengine.c.b_2.b("Error", e5);
        }
        try {
            this.tileSound1 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "sound1.ogg");
            this.tileSound1.a(0.6f, 0.6f);
        } catch (IOException e6) {
            org.anddev.andengine.c.b_2.b("Error", e6);
        }
        try {
            this.tileSound2 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "sound2.wav");
            this.tileSound2.a(0.6f, 0.6f);
        } catch (IOException e7) {
            org.anddev.andengine.c.b_2.b("Error", e7);
        }
        try {
            this.tileSound3 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "sound3.wav");
            this.tileSound3.a(0.6f, 0.6f);
        } catch (IOException e8) {
            org.anddev.andengine.c.b_2.b("Error", e8);
        }
        try {
            this.tileSound4 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "sound4.ogg");
            this.tileSound4.a(0.6f, 0.6f);
        } catch (IOException e9) {
            org.anddev.andengine.c.b_2.b("Error", e9);
        }
        try {
            this.tileSound5 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "sound5.wav");
            this.tileSound5.a(0.6f, 0.6f);
        } catch (IOException e10) {
            org.anddev.andengine.c.b_2.b("Error", e10);
        }
        try {
            this.tileSound6 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "sound6.wav");
            this.tileSound6.a(0.6f, 0.6f);
        } catch (IOException e11) {
            org.anddev.andengine.c.b_2.b("Error", e11);
        }
        try {
            // The twelve hidden sounds match levels 1 to 12 in playHiddenSound; no other level has
            // one.
            this.hiddenSound1 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden01.ogg");
        } catch (IOException e12) {
            org.anddev.andengine.c.b_2.b("Error", e12);
        }
        try {
            this.hiddenSound2 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden2.ogg");
        } catch (IOException e13) {
            org.anddev.andengine.c.b_2.b("Error", e13);
        }
        try {
            this.hiddenSound3 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden3.ogg");
        } catch (IOException e14) {
            org.anddev.andengine.c.b_2.b("Error", e14);
        }
        try {
            this.hiddenSound4 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden4.ogg");
        } catch (IOException e15) {
            org.anddev.andengine.c.b_2.b("Error", e15);
        }
        try {
            this.hiddenSound5 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden5.ogg");
        } catch (IOException e16) {
            org.anddev.andengine.c.b_2.b("Error", e16);
        }
        try {
            this.hiddenSound6 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden6.ogg");
        } catch (IOException e17) {
            org.anddev.andengine.c.b_2.b("Error", e17);
        }
        try {
            this.hiddenSound7 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden7.ogg");
        } catch (IOException e18) {
            org.anddev.andengine.c.b_2.b("Error", e18);
        }
        try {
            this.hiddenSound8 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden8.ogg");
        } catch (IOException e19) {
            org.anddev.andengine.c.b_2.b("Error", e19);
        }
        try {
            this.hiddenSound9 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden9.ogg");
        } catch (IOException e20) {
            org.anddev.andengine.c.b_2.b("Error", e20);
        }
        try {
            this.hiddenSound10 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden10.ogg");
        } catch (IOException e21) {
            org.anddev.andengine.c.b_2.b("Error", e21);
        }
        try {
            this.hiddenSound11 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden11.ogg");
        } catch (IOException e22) {
            org.anddev.andengine.c.b_2.b("Error", e22);
        }
        try {
            this.hiddenSound12 = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "soundHidden12.ogg");
        } catch (IOException e23) {
            org.anddev.andengine.c.b_2.b("Error", e23);
        }
        try {
            this.bubblesSound = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "bubbles.wav");
            // bubblesSound and musicTrack are the only two sounds given h() here. They are also
            // the two that stopSounds and playSounds handle.
            this.bubblesSound.h();
        } catch (IOException e24) {
            org.anddev.andengine.c.b_2.b("Error", e24);
        }
        try {
            this.musicTrack = org.anddev.andengine.d.b.a.a(mainActivity.a().f(), this.activity, "landofthemost.mp3");
            this.musicTrack.a(0.7f, 0.7f);
            this.musicTrack.h();
        } catch (IOException e25) {
            org.anddev.andengine.c.b_2.b("Error", e25);
        }
        a(new org.anddev.andengine.b.a.a.b(0.0f, 0.0f, 0.0f));
        // Each region below is loaded into one of these atlases at the numbers given after its
        // file name. Moving an image or changing its size therefore means checking it against its
        // neighbours in the same atlas, e.g. the transporters step by 120 across the 1024-wide
        // transporterAtlas.
        this.blocksAtlas = new org.anddev.andengine.opengl.a.a_2(1024, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.transporterAtlas = new org.anddev.andengine.opengl.a.a_2(1024, 128, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.hudAtlas = new org.anddev.andengine.opengl.a.a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.startAtlas = new org.anddev.andengine.opengl.a.a_2(1024, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.endAtlas = new org.anddev.andengine.opengl.a.a_2(1024, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.buttonsAtlas = new org.anddev.andengine.opengl.a.a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.popupAtlas = new org.anddev.andengine.opengl.a.a_2(1024, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.camera = camera;
        org.anddev.andengine.opengl.d.b.a("font/");
        this.mediumFontAtlas = new org.anddev.andengine.opengl.a.a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.largeFontAtlas = new org.anddev.andengine.opengl.a.a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        this.smallFontAtlas = new org.anddev.andengine.opengl.a.a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
        // All three fonts use the bold sans-serif typeface (style 1 is Typeface.BOLD), at 32, 49
        // and 27. Medium serves the HUD times and panel targets, large the titles and result
        // times, and small the description and result message.
        this.mediumFont = new org.anddev.andengine.opengl.d.e(this.mediumFontAtlas, Typeface.create(Typeface.SANS_SERIF, 1), 32.0f);
        this.largeFont = new org.anddev.andengine.opengl.d.e(this.largeFontAtlas, Typeface.create(Typeface.SANS_SERIF, 1), 49.0f);
        this.smallFont = new org.anddev.andengine.opengl.d.e(this.smallFontAtlas, Typeface.create(Typeface.SANS_SERIF, 1), 27.0f);
        this.switchRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/Switch.png", 364, 0);
        this.switchAnimationRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/SwitchAnimation.png", 251, 0, 4, 1);
        this.switchPullerRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/SwitchPuller.png", 251, 171);
        this.goldRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/gold.png", 65, 304);
        this.silverRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/silver.png", 96, 273);
        this.bronzeRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/bronze.png", 65, 273);
        this.pauseRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/pause.png", 0, 273);
        this.pauseMenuRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/pauseMenu.png", 0, 0);
        this.pauseResumeRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/pauseResume.png", 0, 182);
        this.pauseResetRegion = org.anddev.andengine.opengl.a.b.c.a(this.hudAtlas, mainActivity, "gfx/pauseReset.png", 0, 91);
        this.startBackRegion = org.anddev.andengine.opengl.a.b.c.a(this.startAtlas, mainActivity, "gfx/startback.png", 0, 0);
        this.startButtonRegion = org.anddev.andengine.opengl.a.b.c.a(this.startAtlas, mainActivity, "gfx/startbutton.png", 0, 375, 2, 1);
        this.endBackRegion = org.anddev.andengine.opengl.a.b.c.a(this.endAtlas, mainActivity, "gfx/endback.png", 0, 0);
        this.menuButtonRegion = org.anddev.andengine.opengl.a.b.c.a(this.buttonsAtlas, mainActivity, "gfx/menubutton.png", 0, 0, 2, 1);
        this.tryAgainRegion = org.anddev.andengine.opengl.a.b.c.a(this.buttonsAtlas, mainActivity, "gfx/tryagain.png", 0, 75, 2, 1);
        this.nextLevelRegion = org.anddev.andengine.opengl.a.b.c.a(this.buttonsAtlas, mainActivity, "gfx/nextlevel.png", 0, 150, 2, 1);
        this.goldStarRegion = org.anddev.andengine.opengl.a.b.c.a(this.buttonsAtlas, mainActivity, "gfx/goldstarbig.png", 309, 0);
        this.silverStarRegion = org.anddev.andengine.opengl.a.b.c.a(this.buttonsAtlas, mainActivity, "gfx/silverstarbig.png", 309, 137);
        this.bronzeStarRegion = org.anddev.andengine.opengl.a.b.c.a(this.buttonsAtlas, mainActivity, "gfx/bronzestarbig.png", 309, 274);
        this.mixerRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_Mixer.png", 0, 0, 7, 1);
        this.endBlockRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_EndBlock.png", 722, 665, 2, 1);
        this.bendRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_Bend.png", 481, 302, 3, 1);
        this.crossRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_Cross.png", 481, 423, 3, 1);
        this.paintBendRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Paint_Bend.png", 0, 121, 4, 4);
        this.paintStraightRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Paint_Straight.png", 0, 602, 4, 4);
        this.straightRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_Straight.png", 481, 544, 3, 1);
        this.endBlockOverlayRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/EndBlockOverlay.png", 843, 302);
        this.blockedRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_Blocked.png", 841, 0, 1, 1);
        this.emptyRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_Empty.png", 481, 665, 2, 1);
        this.paintStraightReversedRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Paint_Straight_Reversed.png", 481, 121, 4, 4);
        this.cantMoveRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_CantMove.png", 842, 423, 1, 1);
        this.onlySlideRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_OnlySlide.png", 842, 545, 1, 1);
        this.onlyRotateRegion = org.anddev.andengine.opengl.a.b.c.a(this.blocksAtlas, mainActivity, "gfx/Block_OnlyRotate.png", 842, 484, 1, 1);
        this.transporter1Region = org.anddev.andengine.opengl.a.b.c.a(this.transporterAtlas, mainActivity, "gfx/BlockTransporter1.png", 0, 0, 1, 1);
        this.transporter2Region = org.anddev.andengine.opengl.a.b.c.a(this.transporterAtlas, mainActivity, "gfx/BlockTransporter2.png", 120, 0, 1, 1);
        this.transporter3Region = org.anddev.andengine.opengl.a.b.c.a(this.transporterAtlas, mainActivity, "gfx/BlockTransporter3.png", 240, 0, 1, 1);
        this.transporter4Region = org.anddev.andengine.opengl.a.b.c.a(this.transporterAtlas, mainActivity, "gfx/BlockTransporter4.png", 360, 0, 1, 1);
        this.transporter6Region = org.anddev.andengine.opengl.a.b.c.a(this.transporterAtlas, mainActivity, "gfx/BlockTransporter6.png", 480, 0, 1, 1);
        // Ten hint images from popupAtlas; beginLevel and advanceTutorial decide which one a level
        // shows.
        this.pop1Region = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop1.png", 0, 516);
        this.pop2Region = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop2.png", 0, 0);
        this.pop3Region = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop3.png", 376, 0);
        this.pop3bRegion = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop3-1.png", 752, 179);
        this.pop4Region = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop4.png", 752, 0);
        this.pop5Region = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop5.png", 0, 258);
        this.pop5bRegion = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop5-2.png", 376, 458);
        this.pop6Region = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop6.png", 343, 716);
        this.pop7Region = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop7.png", 0, 716);
        this.pop8Region = org.anddev.andengine.opengl.a.b.c.a(this.popupAtlas, mainActivity, "gfx/pop8.png", 376, 258);
        // Each font atlas is passed to activity.a().g() only when its b() check fails. The three
        // fonts are then passed to activity.a().h(), and its a() is called once after all of them.
        if (!this.mediumFontAtlas.b()) {
            this.activity.a().g().a(this.mediumFontAtlas);
        }
        if (!this.largeFontAtlas.b()) {
            this.activity.a().g().a(this.largeFontAtlas);
        }
        if (!this.smallFontAtlas.b()) {
            this.activity.a().g().a(this.smallFontAtlas);
        }
        this.activity.a().h().a(this.mediumFont);
        this.activity.a().h().a(this.largeFont);
        this.activity.a().h().a(this.smallFont);
        this.activity.a().h().a();
        // 770 is the GL source-alpha blend factor
        this.goldTimeText = new org.anddev.andengine.b.f.a(8.0f, 247.0f, this.mediumFont, "0:00", 4);
        this.goldTimeText.d(770);
        this.goldTimeText.a(0.93f, 0.82f, 0.07f);
        this.silverTimeText = new org.anddev.andengine.b.f.a(8.0f, 317.0f, this.mediumFont, "0:00", 4);
        this.silverTimeText.a(0.74f, 0.74f, 0.74f);
        this.silverTimeText.d(770);
        this.silverTimeText.f(0.3f);
        this.bronzeTimeText = new org.anddev.andengine.b.f.a(8.0f, 387.0f, this.mediumFont, "0:00", 4);
        this.bronzeTimeText.a(0.95f, 0.53f, 0.12f);
        this.bronzeTimeText.d(770);
        this.bronzeTimeText.f(0.3f);
        // The four auto-start texts get c(false) further down. showAutoStart and hideAutoStart
        // switch three of them; autoStartSecsText stays as set there.
        this.autoStartText = new org.anddev.andengine.b.f.a(-55.0f, 80.0f, this.mediumFont, "AutoStart", 14);
        this.autoStartText.a(1.0f, 1.0f, 1.0f);
        this.autoStartSecondsText = new org.anddev.andengine.b.f.a(40.0f, 100.0f, this.mediumFont, "100 Secs", 8);
        this.autoStartSecondsText.a(1.0f, 1.0f, 1.0f);
        this.autoStartInText = new org.anddev.andengine.b.f.a(34.0f, 70.0f, this.mediumFont, "in", 2);
        this.autoStartInText.a(1.0f, 1.0f, 1.0f);
        this.autoStartSecsText = new org.anddev.andengine.b.f.a(34.0f, 170.0f, this.mediumFont, "Secs", 4);
        this.autoStartSecsText.a(1.0f, 1.0f, 1.0f);
        this.goldIcon = new org.anddev.andengine.b.c.c(25.0f, 210.0f, this.goldRegion.clone());
        this.goldIcon.d(770);
        this.silverIcon = new org.anddev.andengine.b.c.c(25.0f, 280.0f, this.silverRegion.clone());
        this.silverIcon.d(770);
        this.silverIcon.f(0.3f);
        this.bronzeIcon = new org.anddev.andengine.b.c.c(25.0f, 350.0f, this.bronzeRegion.clone());
        this.bronzeIcon.d(770);
        this.bronzeIcon.f(0.3f);
        // The placeholder strings in the title, description, target and result texts are replaced
        // by resetLevel and endLevel before the panels are used.
        this.levelTitleText = new org.anddev.andengine.b.f.a(30.0f, 25.0f, this.largeFont, "Round the Bend", 30);
        this.levelTitleText.a(1.0f, 1.0f, 1.0f);
        this.levelDescriptionText = new org.anddev.andengine.b.f.a(30.0f, 95.0f, this.smallFont, "abcdefghijklmnopqrstuvwzyzABCDEFGIJKLMNOPQRSTUVWXYZ1234567890.,!", 130);
        this.levelDescriptionText.a(1.0f, 1.0f, 1.0f);
        this.goldTargetText = new org.anddev.andengine.b.f.a(35.0f, 305.0f, this.mediumFont, "0:00", 4);
        this.goldTargetText.a(1.0f, 1.0f, 1.0f);
        this.silverTargetText = new org.anddev.andengine.b.f.a(125.0f, 305.0f, this.mediumFont, "0:00", 4);
        this.silverTargetText.a(1.0f, 1.0f, 1.0f);
        this.bronzeTargetText = new org.anddev.andengine.b.f.a(215.0f, 305.0f, this.mediumFont, "0:00", 4);
        this.bronzeTargetText.a(1.0f, 1.0f, 1.0f);
        this.resultTitleText = new org.anddev.andengine.b.f.a(35.0f, 25.0f, this.largeFont, "Oh Dear! Not Quite!", 30);
        this.resultTitleText.a(1.0f, 1.0f, 1.0f);
        this.resultMessageText = new org.anddev.andengine.b.f.a(35.0f, 90.0f, this.smallFont, "Chump", 60);
        this.timeText = new org.anddev.andengine.b.f.a(35.0f, 135.0f, this.largeFont, "00:00:00", 16);
        this.highScoreText = new org.anddev.andengine.b.f.a(35.0f, 185.0f, this.largeFont, "HIGH: 00:00:00", 16);
        // The three result stars share one position on the end panel. endLevel passes false to c
        // on all of them, then true on at most one.
        this.goldStar = new org.anddev.andengine.b.c.c(400.0f, 135.0f, this.goldStarRegion);
        this.silverStar = new org.anddev.andengine.b.c.c(400.0f, 135.0f, this.silverStarRegion);
        this.bronzeStar = new org.anddev.andengine.b.c.c(400.0f, 135.0f, this.bronzeStarRegion);
        this.timeText.a(1.0f, 1.0f, 1.0f);
        // x is 360 minus half of startBackRegion.b(), the same 360-minus-half pattern that
        // resetLevel uses with endPanel.h() for panelModifier.
        this.startPanel = new org.anddev.andengine.b.c.c(360 - this.startBackRegion.b() / 2, 30.0f, this.startBackRegion);
        this.endPanel = new org.anddev.andengine.b.c.c(0.0f, -400.0f, this.endBackRegion);
        this.endPanel.c(false);
        this.hintPop1 = new org.anddev.andengine.b.c.c(330.0f, 100.0f, this.pop1Region);
        this.hintPop2 = new org.anddev.andengine.b.c.c(260.0f, 140.0f, this.pop2Region);
        this.hintPop2.a(-30.0f);
        this.hintPop3 = new org.anddev.andengine.b.c.c(70.0f, 60.0f, this.pop3Region);
        this.hintPop3.a(25.0f);
        this.hintPop3b = new org.anddev.andengine.b.c.c(352.0f, 70.0f, this.pop3bRegion);
        this.hintPop4 = new org.anddev.andengine.b.c.c(415.0f, 150.0f, this.pop4Region);
        this.hintPop5 = new org.anddev.andengine.b.c.c(115.0f, 100.0f, this.pop5Region);
        this.hintPop5.a(-50.0f);
        this.hintPop5b = new org.anddev.andengine.b.c.c(80.0f, 55.0f, this.pop5bRegion);
        this.hintPop5b.a(40.0f);
        this.hintPop6 = new org.anddev.andengine.b.c.c(240.0f, 130.0f, this.pop6Region);
        this.hintPop7 = new org.anddev.andengine.b.c.c(220.0f, 130.0f, this.pop7Region);
        this.hintPop8 = new org.anddev.andengine.b.c.c(220.0f, 130.0f, this.pop8Region);
        // Items are added in the order resume, reset, menu, but a(item) switches on the ids given
        // here (1, 3, 2), not on position. Reordering the additions therefore does not change what
        // a click does.
        org.anddev.andengine.b.a.b.a_2 menu = new org.anddev.andengine.b.a.b.a_2(this.activity.a().d(), (byte) 0);
        org.anddev.andengine.b.a.b.b.b resumeItem = new org.anddev.andengine.b.a.b.b.b(1, this.pauseResumeRegion);
        resumeItem.d(770);
        menu.a(resumeItem);
        org.anddev.andengine.b.a.b.b.b resetItem = new org.anddev.andengine.b.a.b.b.b(3, this.pauseResetRegion);
        resetItem.d(770);
        menu.a(resetItem);
        org.anddev.andengine.b.a.b.b.b menuItem = new org.anddev.andengine.b.a.b.b.b(2, this.pauseMenuRegion);
        menuItem.d(770);
        menu.a(menuItem);
        menu.d();
        menu.v();
        // The scene itself is the listener, which is why it implements b_2.
        menu.a((b_2) this);
        this.pauseMenu = menu;
        // The start button is attached to the start panel and the three result buttons to the end
        // panel. nextLevelButton starts with c(false) and only a win in endLevel passes it true.
        this.startButton = new MenuUpgradeButton(this, this.startButtonRegion);
        this.startPanel.b(this.startButton);
        this.startPanel.b(this.levelTitleText);
        this.startPanel.b(this.levelDescriptionText);
        this.startPanel.b(this.goldTargetText);
        this.startPanel.b(this.silverTargetText);
        this.startPanel.b(this.bronzeTargetText);
        this.menuButton = new MenuLevelButton(this, this.menuButtonRegion);
        this.tryAgainButton = new MenuAboutButton(this, this.tryAgainRegion);
        this.nextLevelButton = new GridButton(this, this.nextLevelRegion);
        this.nextLevelButton.c(false);
        this.endPanel.b(this.resultTitleText);
        this.endPanel.b(this.resultMessageText);
        this.endPanel.b(this.highScoreText);
        this.endPanel.b(this.menuButton);
        this.endPanel.b(this.tryAgainButton);
        this.endPanel.b(this.nextLevelButton);
        this.endPanel.b(this.timeText);
        this.endPanel.b(this.goldStar);
        this.endPanel.b(this.silverStar);
        this.endPanel.b(this.bronzeStar);
        // An 80 by 480 rectangle given colour 0,0,0; it is the first child added to the HUD.
        org.anddev.andengine.b.d.b sidebar = new org.anddev.andengine.b.d.b(80.0f, 480.0f);
        // Shade with f(0.6f). resetLevel and endLevel each pass it to a(...) only when G() does
        // not already contain it, so those paths never add it twice.
        this.shade = new ShadeRectangle(this);
        this.shade.d(770);
        this.shade.a(0.0f, 0.0f, 0.0f);
        this.shade.f(0.6f);
        this.shade.d(true);
        sidebar.a(0.0f, 0.0f, 0.0f);
        // Receives the camera size, this scene and every block region in the order its constructor
        // takes them. Because it is stored in the static levelData, a second LevelScene replaces
        // the board the first one used.
        levelData = new GameBoard(MainActivity.cameraWidth, MainActivity.cameraHeight, this, this.straightRegion, this.bendRegion,
                this.emptyRegion, this.blockedRegion, this.crossRegion, this.mixerRegion, this.transporter1Region,
                this.transporter2Region, this.transporter3Region, this.transporter4Region, this.transporter6Region,
                this.endBlockRegion, this.endBlockOverlayRegion, this.paintStraightRegion, this.paintStraightReversedRegion,
                this.paintBendRegion, this.cantMoveRegion, this.onlyRotateRegion, this.onlySlideRegion, mainActivity);
        // Switch sprite, its animation and the puller form the start control on the HUD.
        // showAutoStart passes false to c on all three while a count is shown.
        this.switchSprite = new org.anddev.andengine.b.c.c(8.0f, 0.0f, this.switchRegion);
        this.switchAnimation = new org.anddev.andengine.b.c.b(23.0f, 15.0f, this.switchAnimationRegion.clone());
        this.switchPuller = new ProgressSlider(this, this.switchPullerRegion);
        this.pauseButton = new GridBackButton(this, this.pauseRegion);
        this.pauseButton.d(770);
        this.hud = new org.anddev.andengine.f.b.a.a();
        this.hud.b((d_2) sidebar);
        this.hud.b((d_2) this.pauseButton);
        this.hud.b((d_2) this.switchSprite);
        this.hud.b((d_2) this.switchAnimation);
        this.hud.b((d_2) this.switchPuller);
        this.hud.b((d_2) this.goldIcon);
        this.hud.b((d_2) this.goldTimeText);
        this.hud.b((d_2) this.silverIcon);
        this.hud.b((d_2) this.silverTimeText);
        this.hud.b((d_2) this.bronzeIcon);
        this.hud.b((d_2) this.bronzeTimeText);
        this.hud.b((d_2) this.autoStartText);
        this.hud.b((d_2) this.autoStartSecondsText);
        this.hud.b((d_2) this.autoStartInText);
        this.hud.b((d_2) this.autoStartSecsText);
        this.autoStartText.c(false);
        this.autoStartText.a(270.0f);
        this.autoStartSecondsText.c(false);
        this.autoStartInText.c(false);
        this.autoStartSecsText.c(false);
        // Only pauseButton and switchPuller are passed to hud.a here. pause, resume, resetLevel,
        // disableSwitch and enableSwitch later move switchPuller between hud.b and hud.a.
        this.hud.a((org.anddev.andengine.b.a.a_2) this.pauseButton);
        this.hud.a((org.anddev.andengine.b.a.a_2) this.switchPuller);
        this.hud.F();
        // The shade gets e(1) and the start panel e(2) before B() runs. Both panels are then added
        // to the HUD, and the shade and start panel get c(false) until resetLevel passes them
        // true.
        this.shade.e(1);
        b((d_2) this.shade);
        this.startPanel.e(2);
        B();
        this.hud.b((d_2) this.startPanel);
        this.hud.b((d_2) this.endPanel);
        this.shade.c(false);
        this.startPanel.c(false);
        F();
    }

    /**
     * Stamps stopTime for endLevel's time calculation and passes the countdown to activity.a().b.
     * The countdown call is skipped when beginLevel has not yet made a timer.
     */
    private void stopClock() {
        this.stopTime = System.currentTimeMillis();
        if (this.countdownTimer != null) {
            this.activity.a().b(this.countdownTimer);
        }
    }

    /**
     * Returns at once while paused or after the level has ended. Otherwise it stamps
     * pauseStartTime, passes the countdown to the same b call stopClock uses, calls t() on the
     * switch animation when s() is true, and takes the puller off hud.a's list through hud.b. It
     * then runs stopSounds and passes pauseMenu to a(...). For example, a pause from 10000 ms to
     * 13500 ms later adds 3500 ms to pausedDuration through resume.
     */
    final void pause() {
        if (!this.paused && !this.levelEnded) {
            f(0.3f);
            this.paused = true;
            this.pauseStartTime = System.currentTimeMillis();
            this.activity.a().b(this.countdownTimer);
            if (this.switchAnimation.s()) {
                this.switchAnimation.t();
            }
            this.pauseButton.f(0.3f);
            this.hud.b((org.anddev.andengine.b.a.a_2) this.switchPuller);
            stopSounds();
            a(this.pauseMenu, false, true, true);
        }
    }

    /**
     * Turns milliseconds into "Time: mm:ss:hh", or "High: mm:ss:hh" when highScore is true,
     * padding each part to two digits. For 65432 ms, seconds is 65.432: 65.432 % 60 gives 5
     * ("05"), and 65.432 % 3600 / 60 is 1.09, cut to 1 ("01"). The result is "Time: 01:05:43".
     */
    private static String formatTime(double millis, boolean highScore) {
        double seconds = millis / 1000.0d;
        // Hundredths come from the sub-second remainder; e.g. 65432 ms gives 432/1000*100 = 43.2,
        // cut to 43, as the seconds are, so a remainder of 995 or more gives 99, never 100.
        int hundredths = (int) (millis % 1000.0d / 1000.0d * 100.0d);
        String hundredthsText;
        if (hundredths < 10) {
            hundredthsText = "0" + String.valueOf(hundredths);
        } else {
            hundredthsText = String.valueOf(hundredths);
        }
        int wholeSeconds = (int) (seconds % 60.0d);
        String secondsText;
        if (wholeSeconds < 10) {
            secondsText = "0" + String.valueOf(wholeSeconds);
        } else {
            secondsText = String.valueOf(wholeSeconds);
        }
        int minutes = (int) (seconds % 3600.0d / 60.0d);
        String minutesText;
        if (minutes > 99) {
            minutesText = "99";
        } else if (minutes < 10) {
            minutesText = "0" + String.valueOf(minutes);
        } else {
            minutesText = String.valueOf(minutes);
        }
        return highScore ? "High: " + minutesText + ":" + secondsText + ":" + hundredthsText
                : "Time: " + minutesText + ":" + secondsText + ":" + hundredthsText;
    }

    /**
     * Formats whole seconds as m:ss with unpadded minutes, used for the HUD medal times and the
     * start panel targets. 125 gives 2 and 5, so "2:05"; 600 gives "10:00"; 9 gives "0:09".
     */
    static String formatSeconds(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String minutesText = String.valueOf(minutes);
        return seconds > 9 ? new StringBuilder(minutesText).append(":").append(String.valueOf(seconds)).toString()
                : new StringBuilder(minutesText).append(":0").append(String.valueOf(seconds)).toString();
    }

    /**
     * Swaps the switch for an auto-start count. The three switch sprites get c(false), three
     * auto-start texts get c(true), and the count is written as a bare number, e.g. 7 shows "7".
     * hideAutoStart passes the opposite values and zeroes the count.
     */
    public final void showAutoStart(int seconds) {
        this.switchPuller.c(false);
        this.switchSprite.c(false);
        this.switchAnimation.c(false);
        this.autoStartText.c(true);
        this.autoStartSecondsText.c(true);
        this.autoStartInText.c(true);
        this.autoStartSeconds = seconds;
        this.autoStart = true;
        this.autoStartSecondsText.a(String.valueOf(seconds));
    }

    /**
     * Moves the camera after the flow, but only for positions past 360. When fast and slow are
     * both true fast wins, so camera.e gets 800; slow alone gives 300 and neither gives 400. A
     * forward move aims 300 ahead, and needs position beyond both camera.g() and the last target.
     * A backward move aims 300 behind, and needs position behind both, above cameraOffset and
     * below the previous position.
     */
    public final void followFlow(int position, float limit, boolean fast, boolean slow) {
        if (position > 360) {
            float target = 0.0f;
            if (fast) {
                this.camera.e(800.0f);
            } else if (slow) {
                this.camera.e(300.0f);
            } else {
                this.camera.e(400.0f);
            }
            // Example: position 900, camera.g() 700 and last target 600 give target 1200. Once
            // camera.g() plus cameraOffset has reached limit, the camera goes to cameraWidth +
            // limit - cameraOffset instead of the target.
            if (position > this.camera.g() && position > this.lastCameraTarget) {
                target = position + 300;
                if (this.camera.g() + MainActivity.cameraOffset < limit) {
                    this.camera.a(target, this.camera.h());
                } else {
                    this.camera.a(MainActivity.cameraWidth + limit - MainActivity.cameraOffset, this.camera.h());
                }
            } else if (position < this.camera.g() && position < this.lastCameraTarget && position > MainActivity.cameraOffset
                    && position < this.lastPosition) {
                // The backward target is used only while it stays more than cameraWidth past
                // cameraOffset; otherwise the camera goes to cameraOffset. For example, position
                // 1500 gives target 1200, used only when 1200 - cameraOffset > cameraWidth.
                target = position - 300;
                if (target - MainActivity.cameraOffset > MainActivity.cameraWidth) {
                    this.camera.a(target, this.camera.h());
                } else {
                    this.camera.a(MainActivity.cameraOffset, this.camera.h());
                }
            }
            // When neither branch runs, target stays 0, so lastCameraTarget drops to 0 and the
            // next forward test depends only on camera.g(). Both stored values change only for
            // positions above 360.
            this.lastCameraTarget = target;
            this.lastPosition = position;
        }
    }

    /**
     * Starts timing a level with its gold, silver and bronze limits in seconds. It passes every
     * hint to c and only the current level's first hint to b, then restores all three medal flags
     * and their HUD faces. Finally it registers a fresh one-second CountdownHandler timer and
     * stamps startTime.
     */
    public final void beginLevel(int goldTime, int silverTime, int bronzeTime) {
        this.tutorialStep = 1;
        c(this.hintPop1);
        c(this.hintPop2);
        c(this.hintPop3);
        c(this.hintPop3b);
        c(this.hintPop4);
        c(this.hintPop5);
        c(this.hintPop5b);
        c(this.hintPop6);
        c(this.hintPop7);
        c(this.hintPop8);
        // Tutorial hints shown on specific levels
        if (currentLevel == 1) {
            b((d_2) this.hintPop2);
        }
        if (currentLevel == 3) {
            b((d_2) this.hintPop3b);
        }
        if (currentLevel == 4) {
            b((d_2) this.hintPop4);
        }
        if (currentLevel == 5) {
            b((d_2) this.hintPop5);
        }
        if (currentLevel == 6) {
            b((d_2) this.hintPop6);
        }
        if (currentLevel == 7 || currentLevel == 14 || currentLevel == 20 || currentLevel == 35 || currentLevel == 43) {
            b((d_2) this.hintPop7);
        }
        if (currentLevel == 12 || currentLevel == 15 || currentLevel == 23 || currentLevel == 27 || currentLevel == 32 || currentLevel == 34 || currentLevel == 37 || currentLevel == 56 || currentLevel == 62 || currentLevel == 65 || currentLevel == 68) {
            b((d_2) this.hintPop8);
        }
        // The old timer is passed to b before the field is overwritten; after that, no reference
        // remains here to pass.
        if (this.countdownTimer != null) {
            this.activity.a().b(this.countdownTimer);
        }
        // All three flags start true on every begin, so a medal lost on a previous attempt is
        // available again.
        this.goldAvailable = true;
        this.silverAvailable = true;
        this.bronzeAvailable = true;
        this.goldIcon.f(1.0f);
        this.silverIcon.f(0.3f);
        this.bronzeIcon.f(0.3f);
        this.goldTimeText.f(1.0f);
        this.silverTimeText.f(0.3f);
        this.bronzeTimeText.f(0.3f);
        this.goldTime = goldTime;
        this.silverTime = silverTime;
        this.bronzeTime = bronzeTime;
        this.goldTimeText.a(formatSeconds(goldTime));
        this.silverTimeText.a(formatSeconds(silverTime));
        this.bronzeTimeText.a(formatSeconds(bronzeTime));
        // Registered with activity.a().a before startTime is stamped, with an interval of 1.0 and
        // a handler built with this scene.
        this.countdownTimer = new org.anddev.andengine.f.c.b.b(1.0f, new CountdownHandler(this), (byte) 0);
        this.activity.a().a(this.countdownTimer);
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Pause menu item ids: 1 resumes, 2 goes to level select, 3 restarts through the main menu
     * runner. Both exits first unregister the camera handler and reset rotation and centre.
     */
    @Override
    public final boolean a(org.anddev.andengine.b.a.b.b.a item) {
        switch (item.a()) {
            case 1:
                resume();
                return true;
            case 2:
                // Both exits set paused false, because pause returns early while paused and the
                // next level's pause would otherwise do nothing.
                this.paused = false;
                this.camera.a(0.0f);
                if (this.cameraUpdateHandler != null) {
                    this.activity.a().b(this.cameraUpdateHandler);
                }
                this.camera.c(this.camera.h());
                this.pauseMenu.c();
                this.activity.showLevelSelect();
                return true;
            case 3:
                this.camera.a(0.0f);
                if (this.cameraUpdateHandler != null) {
                    this.activity.a().b(this.cameraUpdateHandler);
                }
                this.camera.c(this.camera.h());
                this.paused = false;
                this.pauseMenu.c();
                // Restart passes a MainMenuRunner built with this scene to activity.a(...) rather
                // than calling resetLevel here.
                this.activity.a(new MainMenuRunner(this));
                return true;
            default:
                // Only unknown ids return false.
                return false;
        }
    }

    /**
     * Moves the current level's tutorial on by one step, returning true only when level 1 goes
     * from its first hint to its second; every other path returns false. On level 1 the second
     * hint is passed to c only when finished is true. Level 5 goes from hintPop5 to hintPop5b to
     * nothing. The other tutorial levels keep tutorialStep at 1, so each call passes the same hint
     * to c again.
     */
    public final boolean advanceTutorial(boolean finished) {
        if (currentLevel == 1 && this.tutorialStep == 1) {
            this.tutorialStep++;
            c(this.hintPop2);
            b((d_2) this.hintPop3);
            return true;
        }
        if (currentLevel == 1 && this.tutorialStep == 2 && finished) {
            c(this.hintPop3);
        } else if (currentLevel == 3 && this.tutorialStep == 1) {
            c(this.hintPop3b);
        } else if (currentLevel == 4 && this.tutorialStep == 1) {
            c(this.hintPop4);
        } else if (currentLevel == 5 && this.tutorialStep == 1) {
            this.tutorialStep++;
            c(this.hintPop5);
            b((d_2) this.hintPop5b);
        } else if (currentLevel == 5 && this.tutorialStep == 2) {
            this.tutorialStep++;
            c(this.hintPop5b);
        } else if (currentLevel == 6 && this.tutorialStep == 1) {
            c(this.hintPop6);
        } else if ((currentLevel == 7 || currentLevel == 14 || currentLevel == 20 || currentLevel == 35 || currentLevel == 43) && this.tutorialStep == 1) {
            c(this.hintPop7);
        } else if ((currentLevel == 12 || currentLevel == 15 || currentLevel == 23 || currentLevel == 27 || currentLevel == 32 || currentLevel == 34 || currentLevel == 37 || currentLevel == 56 || currentLevel == 62 || currentLevel == 65 || currentLevel == 68) && this.tutorialStep == 1) {
            c(this.hintPop8);
        }
        return false;
    }

    /**
     * Switches to a level: it passes a "Level started" map to com.flurry.android.u.a and calls
     * playSounds. It then writes the new number to currentLevel, loads the board, passes the HUD
     * to the camera and calls resetLevel. The ambient timer and its Random are made only on the
     * first call and reused after that.
     */
    public final void loadLevel(int level) {
        HashMap map = new HashMap<>();
        map.put("LevelNumber", String.valueOf(currentLevel));
        com.flurry.android.u.a("Level started", map);
        playSounds();
        // playSounds may have called e() on the bubbles while bubblesActive was still set from the
        // last level. This b()/f() pair, the one stopSounds uses, runs right after it.
        if (this.bubblesSound.b()) {
            this.bubblesSound.f();
        }
        // Must come before levelData.loadLevel and resetLevel, which read currentLevel for the
        // board, the title and the 70-level cutoff.
        currentLevel = level;
        levelData.loadLevel(currentLevel);
        this.camera.a(this.hud);
        this.camera.i().c(true);
        resetLevel();
        // Only the first load creates and registers the 2-second RandomPieceCallback timer; later
        // loads find it set and skip this block.
        if (this.ambientTimer == null) {
            this.random = new Random();
            this.ambientTimer = new org.anddev.andengine.f.c.b.b(2.0f, new RandomPieceCallback(this), (byte) 0);
            this.activity.a().a(this.ambientTimer);
        }
    }

    /**
     * Ends the level once, since levelEnded makes later calls return at once. It passes the camera
     * handler and countdown to b and stamps stopTime. It brings up the shade and passes a "Level
     * stopped" map to com.flurry.android.u.a. On a win it saves a Score that keeps the lower time
     * and never lowers a stored medal. The end panel's timer with EndLayerCallback is registered
     * last.
     */
    public final void endLevel(boolean won) {
        if (!this.levelEnded) {
            this.camera.a(0.0f);
            if (this.cameraUpdateHandler != null) {
                this.activity.a().b(this.cameraUpdateHandler);
            }
            this.bubblesActive = false;
            if (this.bubblesSound.b()) {
                this.bubblesSound.f();
            }
            this.levelEnded = true;
            this.pauseMenu.c();
            stopClock();
            // Both outcomes first pass pauseButton, nextLevelButton and tryAgainButton to b. After
            // saving, a win passes nextLevelButton and tryAgainButton to a; a loss passes only
            // tryAgainButton. resetLevel later takes away every copy with its while loops.
            b((org.anddev.andengine.b.a.a_2) this.pauseButton);
            b((org.anddev.andengine.b.a.a_2) this.nextLevelButton);
            b((org.anddev.andengine.b.a.a_2) this.tryAgainButton);
            this.menuButton.c(0);
            this.nextLevelButton.c(0);
            this.tryAgainButton.c(0);
            this.shade.c(true);
            this.shade.d(false);
            this.goldStar.c(false);
            this.silverStar.c(false);
            this.bronzeStar.c(false);
            if (!G().contains(this.shade)) {
                a((org.anddev.andengine.b.a.a_2) this.shade);
            }
            org.anddev.andengine.f.c.b.b resultDelay = new org.anddev.andengine.f.c.b.b(0.5f, new EndLayerCallback(this), (byte) 0);
            // Example: startTime 1000, stopTime 61000 and 5000 ms of pauses give 55000 ms, which
            // formatTime shows as "Time: 00:55:00".
            double timeTaken = this.stopTime - this.startTime - this.pausedDuration;
            HashMap map = new HashMap<>();
            map.put("LevelNumber", String.valueOf(currentLevel));
            map.put("Win", String.valueOf(won));
            map.put("Time Taken", String.valueOf(timeTaken));
            com.flurry.android.u.a("Level stopped", map);
            if (won) {
                if (this.activity.isSoundOn()) {
                    this.winSound.c();
                }
                this.camera.c(this.camera.h());
                // Large enough that any real time beats it when nothing is saved, so the first win
                // stores its own time.
                double bestTime = 9.99999999E08d;
                Score previous = this.progressStore.loadLevel(currentLevel);
                // A negative move count from loadLevel marks a level with no saved score; only
                // then is the stored time ignored.
                if (previous.getLevel() >= 0) {
                    bestTime = previous.getTime();
                }
                Score score = new Score();
                // The score is saved under this level's number.
                score.setLevel(currentLevel);
                // The stored best is kept unless the new time is lower or the stored best is 0.
                // For example, best 42000 and new 45000 save 42000 and show "High: 00:42:00"; a
                // new 40000 saves and shows 40000 for both texts.
                if (!(timeTaken < bestTime) && bestTime != 0.0d) {
                    score.setTime(bestTime);
                } else {
                    score.setTime(timeTaken);
                    bestTime = timeTaken;
                }
                this.resultTitleText.a("You're a Winner!");
                this.resultMessageText.a("You did it!");
                this.tryAgainButton.c(true);
                this.nextLevelButton.c(true);
                this.timeText.a(formatTime(timeTaken, false));
                this.timeText.c(true);
                this.highScoreText.a(formatTime(bestTime, true));
                this.highScoreText.c(true);
                // Gold is saved whenever its flag is still set, whatever medal was stored before.
                if (this.goldAvailable) {
                    score.setMedal(Medal.GOLD);
                    this.goldStar.c(true);
                    this.resultMessageText.a("You are a great employee! Gold star!");
                } else if (this.silverAvailable) {
                    // Silver only replaces a previous medal that is NONE or BRONZE; any other
                    // earlier medal is carried over so a better result is never downgraded.
                    if (previous.getLevel() >= 0 && (previous.getMedal().ordinal() == Medal.NONE.ordinal() || previous.getMedal().ordinal() == Medal.BRONZE.ordinal())) {
                        score.setMedal(Medal.SILVER);
                    } else if (previous.getLevel() == -1) {
                        score.setMedal(Medal.SILVER);
                    } else {
                        score.setMedal(previous.getMedal());
                    }
                    this.silverStar.c(true);
                    this.resultMessageText.a("Very good! A sliver star for you!");
                } else if (this.bronzeAvailable) {
                    // Bronze only replaces a previous medal that is NONE; any other earlier
                    // medal is kept.
                    if (previous.getLevel() >= 0 && previous.getMedal().ordinal() == Medal.NONE.ordinal()) {
                        score.setMedal(Medal.BRONZE);
                    } else if (previous.getLevel() == -1) {
                        score.setMedal(Medal.BRONZE);
                    } else {
                        score.setMedal(previous.getMedal());
                    }
                    this.bronzeStar.c(true);
                    this.resultMessageText.a("Not bad, have a bronze star!");
                } else {
                    if (previous.getMedal() == null) {
                        score.setMedal(Medal.NONE);
                    } else {
                        score.setMedal(previous.getMedal());
                    }
                    this.resultMessageText.a("Well done, you did it!");
                }
                // Saved only on a win; a loss leaves the stored record as it was.
                this.progressStore.saveLevel(score);
                a((org.anddev.andengine.b.a.a_2) this.nextLevelButton);
                a((org.anddev.andengine.b.a.a_2) this.tryAgainButton);
            } else {
                // A loss shows neither time text, passes false to nextLevelButton and sets only
                // tryAgainButton to a.
                if (this.activity.isSoundOn()) {
                    this.loseSound.c();
                }
                this.camera.c(this.camera.h());
                this.resultTitleText.a("Oh No! Almost there");
                this.timeText.c(false);
                this.highScoreText.c(false);
                this.resultMessageText.a("Are you really the right person\nfor the job?");
                this.tryAgainButton.c(true);
                this.nextLevelButton.c(false);
                a((org.anddev.andengine.b.a.a_2) this.tryAgainButton);
            }
            // Registered after every text, star and button above has been set, with a delay of
            // 0.5.
            this.activity.a().a(resultDelay);
        }
    }

    /**
     * Scrolls the camera by hand while the board reports scrolling and the level is running;
     * speeds from -3 to 3 do nothing. camera.e gets 100 times the absolute speed, so 5 gives 500
     * and -4 gives 400. Each call moves camera.g() by 80, clamped forward to levelLength +
     * cameraWidth - cameraOffset once camera.g() + cameraOffset reaches the length, and backward
     * to cameraOffset once camera.g() - 40 no longer exceeds it.
     */
    public final void scrollCamera(float velocity) {
        if (levelData.isScrolling() && !this.levelEnded) {
            if (velocity > 3.0f) {
                this.camera.e(50.0f * (2.0f * velocity));
                if (this.camera.g() + MainActivity.cameraOffset < levelData.getLevelLength()) {
                    this.camera.a(this.camera.g() + 80.0f, this.camera.h());
                } else {
                    this.camera.a(levelData.getLevelLength() + MainActivity.cameraWidth - MainActivity.cameraOffset, this.camera.h());
                }
            }
            if (velocity < -3.0f) {
                this.camera.e(-50.0f * (2.0f * velocity));
                if (this.camera.g() - 40.0f > MainActivity.cameraOffset) {
                    this.camera.a(this.camera.g() - 80.0f, this.camera.h());
                } else {
                    this.camera.a(MainActivity.cameraOffset, this.camera.h());
                }
            }
        }
    }

    /**
     * Passes each of the seven level atlases to activity.a().g().a only when its b() check fails,
     * so a second call does not pass an atlas twice. Neither this nor unloadTextures touches the
     * three font atlases.
     */
    public final void loadTextures() {
        if (!this.blocksAtlas.b()) {
            this.activity.a().g().a(this.blocksAtlas);
        }
        if (!this.transporterAtlas.b()) {
            this.activity.a().g().a(this.transporterAtlas);
        }
        if (!this.hudAtlas.b()) {
            this.activity.a().g().a(this.hudAtlas);
        }
        if (!this.startAtlas.b()) {
            this.activity.a().g().a(this.startAtlas);
        }
        if (!this.endAtlas.b()) {
            this.activity.a().g().a(this.endAtlas);
        }
        if (!this.buttonsAtlas.b()) {
            this.activity.a().g().a(this.buttonsAtlas);
        }
        if (!this.popupAtlas.b()) {
            this.activity.a().g().a(this.popupAtlas);
        }
    }

    /**
     * Mirror of loadTextures: each atlas goes to activity.a().g().b only when its b() check
     * succeeds.
     */
    public final void unloadTextures() {
        if (this.blocksAtlas.b()) {
            this.activity.a().g().b(this.blocksAtlas);
        }
        if (this.transporterAtlas.b()) {
            this.activity.a().g().b(this.transporterAtlas);
        }
        if (this.hudAtlas.b()) {
            this.activity.a().g().b(this.hudAtlas);
        }
        if (this.startAtlas.b()) {
            this.activity.a().g().b(this.startAtlas);
        }
        if (this.endAtlas.b()) {
            this.activity.a().g().b(this.endAtlas);
        }
        if (this.buttonsAtlas.b()) {
            this.activity.a().g().b(this.buttonsAtlas);
        }
        if (this.popupAtlas.b()) {
            this.activity.a().g().b(this.popupAtlas);
        }
    }

    /**
     * disableSwitch and enableSwitch make the same hud.b and hud.a calls on switchPuller that
     * pause and resume make themselves.
     */
    public final void disableSwitch() {
        this.hud.b((org.anddev.andengine.b.a.a_2) this.switchPuller);
    }

    public final void enableSwitch() {
        this.hud.a((org.anddev.andengine.b.a.a_2) this.switchPuller);
    }

    /**
     * Plays the current level's hidden sound. It records in musicWasPlaying whether music was
     * running and calls f() on it, calls d() on all six tile sounds, starts the matching hidden
     * sound and times its end. For example, level 7 plays hiddenSound7 with 6 seconds; any level
     * outside 1 to 12 plays nothing and gets 0.
     */
    public final void playHiddenSound() {
        this.musicWasPlaying = false;
        if (this.musicTrack.b()) {
            this.musicTrack.f();
            this.musicWasPlaying = true;
        }
        this.hiddenSoundPlaying = true;
        this.tileSound1.d();
        this.tileSound2.d();
        this.tileSound3.d();
        this.tileSound4.d();
        this.tileSound5.d();
        this.tileSound6.d();
        // Seconds until the hidden sound is over
        int duration;
        switch (currentLevel) {
            case 1:
                this.hiddenSound1.c();
                duration = 5;
                break;
            case 2:
                this.hiddenSound2.c();
                duration = 3;
                break;
            case 3:
                this.hiddenSound3.c();
                duration = 3;
                break;
            case 4:
                this.hiddenSound4.c();
                duration = 5;
                break;
            case 5:
                this.hiddenSound5.c();
                duration = 3;
                break;
            case 6:
                this.hiddenSound6.c();
                duration = 2;
                break;
            case 7:
                this.hiddenSound7.c();
                duration = 6;
                break;
            case 8:
                this.hiddenSound8.c();
                duration = 5;
                break;
            case 9:
                this.hiddenSound9.c();
                duration = 2;
                break;
            case 10:
                this.hiddenSound10.c();
                duration = 3;
                break;
            case 11:
                this.hiddenSound11.c();
                duration = 4;
                break;
            case 12:
                this.hiddenSound12.c();
                duration = 3;
                break;
            default:
                duration = 0;
                break;
        }
        // The timer is made and passed to the scene's a only once. Later calls reuse it through
        // a(duration) and l(), so a single GridFinishListener timer serves every level.
        if (this.hiddenSoundTimer == null) {
            this.hiddenSoundTimer = new org.anddev.andengine.f.c.b.b(duration, new GridFinishListener(this), (byte) 0);
            a(this.hiddenSoundTimer);
        } else {
            this.hiddenSoundTimer.a(duration);
            this.hiddenSoundTimer.l();
        }
    }

    public final void playClickSound() {
        if (this.activity.isSoundOn()) {
            this.clickSound.c();
        }
    }

    /**
     * The null checks cover a failed load in the constructor, which leaves the field null. Only
     * bubbles and music are handled here, not the tile or hidden sounds.
     */
    public final void stopSounds() {
        if (this.bubblesSound != null && this.bubblesSound.b()) {
            this.bubblesSound.f();
        }
        if (this.musicTrack != null && this.musicTrack.b()) {
            this.musicTrack.f();
        }
    }

    /**
     * Sound plays only while sound is on. Bubbles resume only while the bubbles flag is set, and
     * music is started only if not already playing.
     */
    public final void playSounds() {
        if (this.activity.isSoundOn()) {
            if (this.bubblesActive) {
                this.bubblesSound.e();
            }
            if (!this.musicTrack.b()) {
                this.musicTrack.c();
            }
        }
    }

    public final void hideAutoStart() {
        this.switchPuller.c(true);
        this.switchSprite.c(true);
        this.switchAnimation.c(true);
        this.autoStartText.c(false);
        this.autoStartSecondsText.c(false);
        this.autoStartInText.c(false);
        this.autoStartSeconds = 0;
        this.autoStart = false;
    }

    /**
     * Marks the flow as released: the level no longer waits for its first move and the bubbles run.
     * The callers (the countdown's end, the pulled switch) start the flow itself.
     */
    public final void finishCountdown() {
        this.awaitingFirstMove = false;
        this.bubblesActive = true;
    }

    /**
     * The first step of the start button: play begins, so the level can end again and no pause
     * counts yet.
     */
    static void resetBoard(LevelScene scene) {
        scene.levelEnded = false;
        scene.pausedDuration = 0;
    }

    /**
     * Each of these clears one medal flag until the next beginLevel. endLevel then uses the best
     * flag left, so with gold cleared and silver still set a win earns SILVER.
     */
    public final void onGoldTimeReached() {
        this.goldAvailable = false;
    }

    public final void onSilverTimeReached() {
        this.silverAvailable = false;
    }

    public final void onBronzeTimeReached() {
        this.bronzeAvailable = false;
    }

    /**
     * Prepares the level to start again and brings up the start panel, or calls showMenu once
     * currentLevel passes 70. levelEnded is set first, so pause and endLevel do nothing until
     * resetBoard clears it. The start button goes to both the scene's and the HUD's a, the pause
     * button and puller go to hud.b, and the start panel texts are filled from the board.
     */
    public final void resetLevel() {
        this.levelEnded = true;
        if (currentLevel <= 70) {
            // HideAdRunnable goes through runOnUiThread, so it runs on the Android UI thread
            // rather than on the calling one.
            this.activity.runOnUiThread(new HideAdRunnable(this));
            this.endPanel.c(false);
            this.camera.c(this.camera.h());
            w();
            this.awaitingFirstMove = true;
            this.bubblesActive = false;
            this.switchAnimation.t();
            this.shade.c(true);
            this.shade.d(false);
            if (!G().contains(this.shade)) {
                a((org.anddev.andengine.b.a.a_2) this.shade);
            }
            a((org.anddev.andengine.b.a.a_2) this.startButton);
            this.hud.a((org.anddev.andengine.b.a.a_2) this.startButton);
            this.pauseButton.f(0.3f);
            this.hud.b((org.anddev.andengine.b.a.a_2) this.pauseButton);
            this.hud.b((org.anddev.andengine.b.a.a_2) this.switchPuller);
            this.hud.f(0.3f);
            if (this.switchAnimation.s()) {
                this.switchAnimation.t();
            }
            // Loops until G() no longer contains the button, so every copy goes however many times
            // it was passed to a.
            while (G().contains(this.menuButton)) {
                b((org.anddev.andengine.b.a.a_2) this.menuButton);
            }
            while (G().contains(this.tryAgainButton)) {
                b((org.anddev.andengine.b.a.a_2) this.tryAgainButton);
            }
            while (G().contains(this.nextLevelButton)) {
                b((org.anddev.andengine.b.a.a_2) this.nextLevelButton);
            }
            this.switchPuller.c(15.0f, 6.0f);
            // Both values passed are 360 - endPanel.h()/2 + 10; later resets call b() on the
            // existing modifier and C() on endPanel instead.
            if (this.panelModifier == null) {
                this.panelModifier = new org.anddev.andengine.b.b.b(360.0f - this.endPanel.h() / 2.0f + 10.0f, 360.0f - this.endPanel.h() / 2.0f + 10.0f,
                        org.anddev.andengine.c.a.a.c.a(), (byte) 0);
            } else {
                this.panelModifier.b();
                this.endPanel.C();
            }
            // The title reads as the level number, ". " and the board's name. The targets are the
            // par time and two and three times it, e.g. par 40 gives "0:40", "1:20" and "2:00".
            // The HUD medal times come from beginLevel's arguments, not from here.
            this.levelTitleText.a(new StringBuilder(String.valueOf(currentLevel)).append(". ").append(levelData.getLevelName()).toString());
            this.levelDescriptionText.a(levelData.getLevelDescription());
            this.goldTargetText.a(formatSeconds(levelData.getParTime()));
            this.silverTargetText.a(formatSeconds(levelData.getParTime() * 2));
            this.bronzeTargetText.a(formatSeconds(levelData.getParTime() * 3));
            System.gc();
            this.startPanel.c(true);
            return;
        }
        // Reached only when currentLevel is above 70, with levelEnded already set.
        this.activity.showMenu();
    }

    /**
     * Calls stopClock first, so stopTime is stamped and the countdown passed to b before the three
     * HUD times are set to "0:00".
     */
    public final void resetTimes() {
        stopClock();
        this.goldTimeText.a(formatSeconds(0));
        this.silverTimeText.a(formatSeconds(0));
        this.bronzeTimeText.a(formatSeconds(0));
    }

    /**
     * Acts only while paused. It calls playSounds, passes the same countdown that pause gave to b
     * back to activity.a().a, and adds the time since pauseStartTime to pausedDuration. It then
     * returns the puller to hud.a, calls u() on the switch animation when s() is false, puts the
     * pause button back to f(1.0f) and calls pauseMenu.c().
     */
    public final void resume() {
        if (this.paused) {
            this.paused = false;
            playSounds();
            this.activity.a().a(this.countdownTimer);
            this.pauseEndTime = System.currentTimeMillis();
            this.pausedDuration += this.pauseEndTime - this.pauseStartTime;
            this.hud.a((org.anddev.andengine.b.a.a_2) this.switchPuller);
            if (!this.switchAnimation.s()) {
                this.switchAnimation.u();
            }
            this.pauseButton.f(1.0f);
            this.pauseMenu.c();
        }
    }

    /**
     * Chooses by the paused flag; pause's own guard still blocks a pause after the level has
     * ended.
     */
    public final void togglePause() {
        if (this.paused) {
            resume();
        } else {
            pause();
        }
    }
}
