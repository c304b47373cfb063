/*
 * Builds the main menu once in the constructor and attaches it to the shared engine and stage on
 * each show. The buttons and the sound button all start at scale 0 and the girl image sits off to
 * the right; show also adds an age confirmation pop-up that is given this screen.
 * showAfterConfirmation then animates everything in, starts the play button's pulse and adds a
 * looping hearts particle entity. hide detaches all of it and puts positions and scales back to
 * their constructor values, so the whole sequence can run again.
 */
package com.ellaro.cooking.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellaro.GameContext;
import com.ellaro.base.AnalyticsEvents;
import com.ellaro.base.Assets;
import com.ellaro.base.Config;
import com.ellaro.base.Utils;
import com.ellaro.base.components.ParticleComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.base.screen.AbstractGameScreen;
import com.ellaro.base.sound.MusicType;
import com.ellaro.base.sound.SoundType;
import com.ellaro.base.ui.AgeConfirmationPopUp;
import com.ellaro.base.ui.SoundButton;
import com.ellaro.base.ui.effects.ActionDelegate;
import com.ellaro.base.ui.effects.ClickEffectListener;

public class MainMenuScreen extends AbstractGameScreen {
    private Entity background;
    private Image girl;
	private Entity heartsParticles;
    private ImageButton playButton;
    private ImageButton moreButton;
    private ImageButton shareButton;
    private ImageButton rateButton;
    private SoundButton soundButton;

    public MainMenuScreen(GameContext context) {
		super(context);
        // All textures are fetched with get here, so this screen can only be constructed after the
        // load screen's assets have finished loading.
        background = new Entity();
        background.add(new TransformComponent(Utils.inkscapeToWorldPosition(0, 0, 0, Config.SCREEN_WIDTH, Config.SCREEN_HEIGHT)));
        background.add(new TextureComponent(this.context.assetManager.get(Assets.MAIN_MENU_BG, Texture.class)));

        girl = new Image(this.context.assetManager.get(Assets.GIRL, Texture.class));
        // An x equal to the screen width puts the image's left edge on the right border, keeping
        // it off-screen until showAfterConfirmation slides it in.
        girl.setPosition(Config.SCREEN_WIDTH, -600);

		this.playButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(this.context.assetManager.get(Assets.BIG_PLAY_BUTTON, Texture.class))));
		this.playButton.setPosition(160f, 350f);
		// With the origin at the centre, the pulse scales the button around its middle rather than
		// around its bottom-left corner.
		this.playButton.setOrigin(playButton.getWidth() * 0.5f, playButton.getHeight() * 0.5f);
		this.playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Starts cooking at recipe index 0, step index 0.
                context.setScreen(new CookingScreen(context, 0, 0));
                context.resolver.sendAnalyticsEvent(AnalyticsEvents.CLICK_PLAY_BUTTON);
                context.soundManager.playSound(SoundType.CLICK_1);
            }
        });
		// A group applies its scale when drawing only if transform is on; without this, the scale
		// actions on the button would not show.
		this.playButton.setTransform(true);

        // A scaleTo with no duration finishes on its first act, so the button is shrunk to scale 0
        // until the entrance plays.
        this.playButton.addAction(Actions.scaleTo(0, 0));

        this.moreButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(this.context.assetManager.get(Assets.MORE_GAMES_BUTTON_BLUE_BOLD_TEXT, Texture.class))));
		this.moreButton.setPosition(70f, 130f);
		this.moreButton.setTransform(true);
        this.moreButton.addListener(new ClickEffectListener(moreButton, new ActionDelegate() {
            @Override
            public void perform() {
                context.resolver.more();
                context.resolver.sendAnalyticsEvent(AnalyticsEvents.MORE_GAMES_BUTTON_EVENT);
            }
        }));

        this.moreButton.addAction(Actions.scaleTo(0, 0));

        this.shareButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(this.context.assetManager.get(Assets.SHARE_BUTTON_BLUE, Texture.class))));
		this.shareButton.setPosition(180f, 130f);
		this.shareButton.setTransform(true);
        this.shareButton.addListener(new ClickEffectListener(shareButton, new ActionDelegate() {
            @Override
            public void perform() {
                context.resolver.share();
                context.resolver.sendAnalyticsEvent(AnalyticsEvents.SHARE_BUTTON_EVENT);
            }
        }));

        this.shareButton.addAction(Actions.scaleTo(0, 0));

        this.rateButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(this.context.assetManager.get(Assets.RATE_BUTTON_BLUE, Texture.class))));
		this.rateButton.setPosition(290f, 130f);
		this.rateButton.setTransform(true);
        this.rateButton.addListener(new ClickEffectListener(rateButton, new ActionDelegate() {
            @Override
            public void perform() {
                context.resolver.rate();
                context.resolver.sendAnalyticsEvent(AnalyticsEvents.RATE_BUTTON_EVENT);
            }
        }));

        this.rateButton.addAction(Actions.scaleTo(0, 0));

        soundButton = new SoundButton(context);
        soundButton.setPosition(10f, 632f);
        soundButton.addAction(Actions.scaleTo(0, 0));
	}

	@Override
	public void show() {
		super.show();
		context.engine.addEntity(background);
        context.stage.addActor(girl);
		context.stage.addActor(playButton);
        context.stage.addActor(rateButton);
        context.stage.addActor(moreButton);
        context.stage.addActor(shareButton);
        context.stage.addActor(soundButton);
        context.soundManager.playMusic(MusicType.MAIN_THEME_2);
        context.resolver.sendAnalyticsEvent(AnalyticsEvents.OPEN_MAIN_SCREEN);
        // The pop-up is given this screen; until showAfterConfirmation runs, the menu stays at
        // scale 0 with the girl off-screen.
        context.stage.addActor(new AgeConfirmationPopUp(context, this));
	}

	/**
	 * Plays the entrance: a 0.2 s slide of the girl to x 500 and a 0.2 s scale-up to full size for
	 * each button.
	 */
	public void showAfterConfirmation() {
        girl.addAction(Actions.moveTo(500, -600, 0.2f));
        playButton.addAction(Actions.scaleTo(1, 1, 0.2f));
        // The pulse is added alongside the scale-up; each cycle grows to 1.1 over 0.5 s, shrinks
        // back over 0.5 s and waits 0.5 s, a 1.5 s loop that runs until hide clears it.
        playButton.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1, 1, 0.5f), Actions.delay(0.5f))));
        moreButton.addAction(Actions.scaleTo(1, 1, 0.2f));
        shareButton.addAction(Actions.scaleTo(1, 1, 0.2f));
        rateButton.addAction(Actions.scaleTo(1, 1, 0.2f));
        soundButton.addAction(Actions.scaleTo(1, 1, 0.2f));

        // A new entity is made on each call, and hide removes the most recent one from the engine.
        heartsParticles = new Entity();
        // The effect is the shared asset that LoadScreen already scaled to 0.04; the
        // scaleEffect(1f) below multiplies by one and so keeps that size.
        ParticleComponent particleComponent = new ParticleComponent(context.assetManager.get(Assets.HEARTS_PARTICLE, ParticleEffect.class));
        heartsParticles.add(particleComponent);
        particleComponent.isLooped = true;
        particleComponent.particleEffect.setPosition(7f, 3f);
        particleComponent.particleEffect.scaleEffect(1f);
        // start restarts every emitter from the beginning of the effect.
        particleComponent.particleEffect.start();
        context.engine.addEntity(heartsParticles);
    }

	@Override
	public void hide() {
		super.hide();
		// Removes the same background entity the constructor built, so the next show can add it
		// again.
		context.engine.removeEntity(background);
        context.engine.removeEntity(heartsParticles);
        girl.remove();
        playButton.remove();
        // The pulse loops forever, so it is stopped here, or each visit would add another loop.
        playButton.clearActions();
        shareButton.remove();
        rateButton.remove();
        moreButton.remove();
        soundButton.remove();

        // Back to where the constructor leaves them, so the entrance plays again on the next show.
        girl.setPosition(Config.SCREEN_WIDTH, -600);
        playButton.setScale(0);
        moreButton.setScale(0);
        shareButton.setScale(0);
        rateButton.setScale(0);
        soundButton.setScale(0);
	}
}
