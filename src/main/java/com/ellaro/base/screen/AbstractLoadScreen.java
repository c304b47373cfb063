/*
 * Base for loading screens. show() shows the subclass's load actor, blocks until anything already
 * queued is loaded, then adds a loading bar and queues the shared UI textures and the subclass's
 * own assets. The frame hook update() then loads them step by step while feeding progress to the
 * bar. Once everything is loaded, it builds the SoundManager and hands control to afterLoad().
 * hide() removes both actors, so it needs show() to have run first.
 */
package com.ellaro.base.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellaro.GameContext;
import com.ellaro.base.AnalyticsEvents;
import com.ellaro.base.Assets;
import com.ellaro.base.sound.SoundManager;
import com.ellaro.base.ui.LoadingBar;

public abstract class AbstractLoadScreen extends AbstractGameScreen {

    private Actor loadActor;
    private LoadingBar loadingBar;

    public AbstractLoadScreen(GameContext context) {
        super(context);
    }

    @Override
    public void show() {
        loadActor = getLoadActor();

        context.resolver.loadInterstitial();

        context.stage.addActor(loadActor);
        // Busy-waits on the calling thread until the manager has nothing pending, so assets queued
        // before this screen are in memory before the bar is built and the new batch starts.
        while (context.assetManager.getProgress() < 1f) {
            context.assetManager.update();
        }

        loadingBar = new LoadingBar(390f, 54f);

        context.stage.addActor(loadingBar);

        // These textures are only queued here; the actual loading happens a step at a time in
        // update().
        context.assetManager.load(Assets.PLAY_BUTTON, Texture.class);
        context.assetManager.load(Assets.BIG_PLAY_BUTTON, Texture.class);
        context.assetManager.load(Assets.BACK_BUTTON, Texture.class);
        context.assetManager.load(Assets.DONE_BUTTON, Texture.class);
        context.assetManager.load(Assets.YES_BUTTON, Texture.class);
        context.assetManager.load(Assets.NO_BUTTON, Texture.class);

        context.assetManager.load(Assets.SCROLL_PANEL_BG, Texture.class);

        context.assetManager.load(Assets.SCROLL_HORIZONTAL, Texture.class);
        context.assetManager.load(Assets.KNOB_SCROLL, Texture.class);

        context.assetManager.load(Assets.BLACK_SCREEN, Texture.class);

        context.assetManager.load(Assets.FACEBOOK_BUTTON_BLUE, Texture.class);
        context.assetManager.load(Assets.MORE_GAMES_BUTTON_BLUE, Texture.class);
        context.assetManager.load(Assets.MORE_GAMES_BUTTON_BLUE_BOLD_TEXT, Texture.class);
        context.assetManager.load(Assets.MORE_GAMES_BUTTON_RED, Texture.class);
        context.assetManager.load(Assets.RATE_BUTTON_BLUE, Texture.class);
        context.assetManager.load(Assets.RATE_BUTTON_BLUE_THIN, Texture.class);
        context.assetManager.load(Assets.RATE_BUTTON_RED, Texture.class);
        context.assetManager.load(Assets.RESET_BUTTON_BLUE, Texture.class);
        context.assetManager.load(Assets.SCREENSHOT_BUTTON_BLUE, Texture.class);
        context.assetManager.load(Assets.SHARE_BUTTON_BLUE, Texture.class);
        context.assetManager.load(Assets.SOUND_ON_BUTTON_RED, Texture.class);
        context.assetManager.load(Assets.SOUND_OFF_BUTTON_RED, Texture.class);
        context.assetManager.load(Assets.SOUND_ON_BUTTON_BLUE, Texture.class);
        context.assetManager.load(Assets.SOUND_OFF_BUTTON_BLUE, Texture.class);
        context.assetManager.load(Assets.POP_UP_BG, Texture.class);


        // Subclass assets join the same queue, so the bar's progress covers them together with the
        // shared textures above.
        load();

        context.resolver.sendAnalyticsEvent(AnalyticsEvents.OPEN_LOAD_SCREEN);
    }

    @Override
    public void hide() {
        super.hide();
        // Both fields are set in show(), so calling hide() without a prior show() fails here.
        loadActor.remove();
        loadingBar.remove();
    }

    /**
     * method invoked allows you to load resources (textures etc) using context.assetManager.load
     */
    public abstract void load();

    /**
     * Invoked when all resources declared in load() are finished when loading into memory.
     */
    public abstract void afterLoad();

    /**
     * @return the screen that appears when the loading screen of the game does not finish
     */
    public abstract Actor getLoadActor();

    /**
     * Progress is read before the load step, so the bar lags one step behind. SoundManager's
     * constructor fetches music and sound assets from the manager, so they must be among those
     * queued, for example in load(). This branch runs on every call where update() reports
     * everything loaded, not just the first.
     */
    @Override
    public void update() {
        loadingBar.update(context.assetManager.getProgress());

        if (context.assetManager.update()) {
            context.soundManager = new SoundManager(context);
            afterLoad();
        }
    }
}
