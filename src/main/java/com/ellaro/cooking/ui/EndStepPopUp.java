/*
 * A pop-up shown when a cooking step ends, mixing Ashley entities (a background texture and
 * looping star particles, added to context.engine) with scene2d actors (title, recipe icon, three
 * stars and a pulsing next button). setCurrentRecipe must be called before the next button is
 * clicked, because the click handler reads currentRecipe.currentStepId. show(texturePath) builds
 * the icon, registers both entities, adds every actor and grows the stars. A click on next chooses
 * the following screen, detaches the group and calls hide() to take the entities back out of the
 * engine.
 */
package com.ellaro.cooking.ui;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.ellaro.GameContext;
import com.ellaro.base.AnalyticsEvents;
import com.ellaro.base.Assets;
import com.ellaro.base.Config;
import com.ellaro.base.Utils;
import com.ellaro.base.components.ParticleComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.cooking.objects.recipe.Recipe;
import com.ellaro.cooking.screens.CookingScreen;
import com.ellaro.cooking.screens.MainMenuScreen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class EndStepPopUp extends Group
{
    public final Entity bg = new Entity();
    public final Image firstStar, secondStar, thirdStar;
    public final Entity starParticles = new Entity();
    public final Label title;

    private final GameContext context;
    public Image icon;

    private Recipe currentRecipe;

    public EndStepPopUp(final GameContext context)
    {
        this.context = context;

        bg.add(new TransformComponent(Utils.inkscapeToWorldPosition(0, 0, 15, Config.SCREEN_WIDTH, Config.SCREEN_HEIGHT)));
        bg.add(new TextureComponent(context.assetManager.get(Assets.WIN_BG, Texture.class)));

        Label.LabelStyle titleStyle = new Label.LabelStyle(context.assetManager.get(Assets.COINY_CYRILLIC_56, BitmapFont.class), Color.WHITE);
        title = new Label("Congratulation!", titleStyle);
        title.setPosition(420, 635);

        firstStar = new Image(context.assetManager.get(Assets.STAR, Texture.class));
        firstStar.setPosition(445, 270);
        // Each star starts at zero scale so it stays invisible until show() scales it to 2; the
        // centred origin makes it grow outward from its middle.
        firstStar.addAction(scaleTo(0, 0));
        firstStar.setOrigin(Align.center);

        secondStar = new Image(context.assetManager.get(Assets.STAR, Texture.class));
        secondStar.setPosition(615, 270);
        secondStar.addAction(scaleTo(0, 0));
        secondStar.setOrigin(Align.center);


        thirdStar = new Image(context.assetManager.get(Assets.STAR, Texture.class));
        thirdStar.setPosition(785, 270);
        thirdStar.addAction(scaleTo(0, 0));
        thirdStar.setOrigin(Align.center);

        next = new ImageButton(new TextureRegionDrawable(new TextureRegion(context.assetManager.get(Assets.BIG_PLAY_BUTTON, Texture.class))));
        // A scene2d Group ignores its scale when drawing unless transform is enabled, so without
        // this the scale actions below would have no visible effect.
        next.setTransform(true);
        next.setOrigin(Align.center);
        next.addAction(scaleTo(0.4f, 0.4f));
        // One pulse cycle is 1.5 seconds: 0.5s growing to 0.5, 0.5s shrinking back to 0.4, then a
        // 0.5s pause.
        next.addAction(forever(sequence(scaleTo(0.5f, 0.5f, 0.5f), scaleTo(0.4f, 0.4f, 0.5f), delay(0.5f))));
        next.setPosition(530, 30);
        next.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // Step ids above 6 end the recipe. With currentStepId 6, 7 > 6 sends
                // RECIPE_COMPLETE and returns to the main menu; with currentStepId 3, a
                // CookingScreen for step 4 opens and an interstitial is shown.
                if (currentRecipe.currentStepId + 1 > 6)
                {
                    context.resolver.sendAnalyticsEvent(AnalyticsEvents.RECIPE_COMPLETE);
                    context.setScreen(new MainMenuScreen(context));
                } else
                {
                    context.setScreen(new CookingScreen(context, 0, currentRecipe.currentStepId + 1));
                    context.resolver.showInterstitial();
                }
                // remove() only detaches this group from its parent, and hide() removes the engine
                // entities, so both are needed to clear the pop-up fully.
                remove();
                hide();
            }
        });

        ParticleComponent starsPComponent = new ParticleComponent(context.assetManager.get(Assets.STARS_PARTICLE, ParticleEffect.class));
        // The effect is positioned and started once here, so it is already running whenever show()
        // adds the entity to the engine.
        starsPComponent.isLooped = true;
        starsPComponent.particleEffect.setPosition(7, 0);
        starsPComponent.particleEffect.start();
        starParticles.add(starsPComponent);
    }

    public void setCurrentRecipe(Recipe currentRecipe)
    {
        this.currentRecipe = currentRecipe;
    }

    public void show(String texturePath)
    {
        // A new icon Image is built on each call from the given texture path, which must already
        // be loaded in the asset manager.
        icon = new Image(context.assetManager.get(texturePath, Texture.class));
        icon.setPosition(570, 405);

        context.engine.addEntity(starParticles);
        context.engine.addEntity(bg);
        addActor(title);
        addActor(icon);
        addActor(firstStar);
        addActor(secondStar);
        addActor(thirdStar);
        addActor(next);


        // The stars are scaled from 0 to 2 over 0.4 seconds, all at the same time.
        firstStar.addAction(scaleTo(2, 2, 0.4f));
        secondStar.addAction(scaleTo(2, 2, 0.4f));
        thirdStar.addAction(scaleTo(2, 2, 0.4f));
    }

    /**
     * Only the engine entities are removed here; the actors stay children of this group.
     */
    void hide()
    {
        context.engine.removeEntity(bg);
        context.engine.removeEntity(starParticles);
    }

    public final ImageButton next;
}
