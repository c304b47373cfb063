package com.ellaro.base.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellaro.GameContext;
import com.ellaro.base.sound.SoundManager;
import com.ellaro.base.ui.LoadingBar;

/**
 * Base loading screen. It queues the shared textures, lets subclasses queue their own in load(),
 * and calls afterLoad() once the asset manager has finished.
 */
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
        // Busy-waits on this thread until everything queued before this screen has finished. Only
        // then are the bar and the shared textures queued.
        while (context.assetManager.getProgress() < 1f) {
            context.assetManager.update();
        }

        // Loading bar of 390 by 54.
        loadingBar = new LoadingBar(390f, 54f);

        context.stage.addActor(loadingBar);

        context.assetManager.load("texture/generic/buttons/play_button.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/big_play_button.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/back_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/done_button.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/yes.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/no.png", Texture.class);

        context.assetManager.load("texture/locker.png", Texture.class);

        context.assetManager.load("texture/scroll_horizontal.png", Texture.class);
        context.assetManager.load("texture/knob_scroll.png", Texture.class);

        context.assetManager.load("texture/black_screen.png", Texture.class);

        context.assetManager.load("texture/generic/buttons/facebook_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/more_games_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/more_games_button_blue_bold_text.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/more_games_button_red.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/rate_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/rate_button_blue_thin.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/rate_button_red.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/reset_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/screenshot_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/share_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/sound_on_button_red.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/sound_off_button_red.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/sound_on_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/sound_off_button_blue.png", Texture.class);
        context.assetManager.load("texture/generic/buttons/pop_up_bg.png", Texture.class);


        // Subclass assets go into the same queue after the shared ones, so the bar's progress
        // covers both.
        load();

        context.resolver.sendAnalyticsEvent("OPEN_LOAD_SCREEN");
    }

    @Override
    public void hide() {
        super.hide();
        // Removes the actors that show() added to the shared stage.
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
     * Advances loading one step per frame and feeds the fraction done to the bar.
     */
    @Override
    public void update() {
        loadingBar.update(context.assetManager.getProgress());

        // This is true on every call once the queue is empty, not just the first. afterLoad()
        // should therefore leave the screen, or SoundManager and afterLoad() run again each frame.
        if (context.assetManager.update()) {
            // Built only here because SoundManager fetches music and sound files by name. load()
            // must queue those files, or get() fails.
            context.soundManager = new SoundManager(context);
            afterLoad();
        }
    }
}
