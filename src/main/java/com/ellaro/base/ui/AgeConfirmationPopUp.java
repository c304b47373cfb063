/*
 * Builds a modal age check: a black backdrop fades in to partial opacity, and then the title,
 * message and description labels appear while the yes and no buttons grow from zero scale. No
 * exits the application. Yes removes the pop-up, lets the main menu continue through
 * showAfterConfirmation, and plays a click sound. All textures and fonts are fetched from the
 * context's asset manager, so they must be loaded before this is constructed.
 */
package com.ellaro.base.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellaro.GameContext;
import com.ellaro.base.Assets;
import com.ellaro.base.sound.SoundType;
import com.ellaro.base.ui.effects.ActionDelegate;
import com.ellaro.base.ui.effects.ClickEffectListener;
import com.ellaro.cooking.screens.MainMenuScreen;

public class AgeConfirmationPopUp extends Group {
    public final Image bg;
    public final Label title;
    public final Label message;
    public final Label description;
    public final ImageButton no;
    public final ImageButton yes;

    public AgeConfirmationPopUp(final GameContext context, final MainMenuScreen mainMenuScreen) {
        bg = new Image(context.assetManager.get(Assets.BLACK_SCREEN, Texture.class));
        // The backdrop starts fully transparent so the later fade has a starting point.
        bg.addAction(Actions.alpha(0.0f));
        addActor(bg);

        // The title, message and description each get their own font size, all in white.
        Label.LabelStyle titleStyle = new Label.LabelStyle(context.assetManager.get(Assets.COINY_CYRILLIC_56, BitmapFont.class), Color.WHITE);
        Label.LabelStyle messageStyle = new Label.LabelStyle(context.assetManager.get(Assets.COINY_CYRILLIC_30, BitmapFont.class), Color.WHITE);
        Label.LabelStyle descriptionStyle = new Label.LabelStyle(context.assetManager.get(Assets.COINY_CYRILLIC_22, BitmapFont.class), Color.WHITE);

        // The labels are created and positioned now but are only added as children once the
        // backdrop fade finishes.
        title = new Label("Age Confirmation", titleStyle);
        title.setPosition(385f, 550f);

        message = new Label("are you aged 13 or over ?", messageStyle);
        message.setPosition(450f, 460f);

        description = new Label("This mobile app contains advertising messages,\nincluding the option to watch ads for rewards.", descriptionStyle);
        description.setPosition(340f, 130f);

        no = new ImageButton(new TextureRegionDrawable(new TextureRegion(context.assetManager.get(Assets.NO_BUTTON, Texture.class))));
        no.setPosition(315f, 280f);
        // Without transform enabled, a Group's scale is not applied when drawing, so the scale
        // actions would have no visible effect.
        no.setTransform(true);
        no.addListener(new ClickEffectListener(no, new ActionDelegate() {
            @Override
            public void perform() {
                Gdx.app.exit();
            }
        }));
        // Starts at zero scale so the button is invisible until the reveal; with the default
        // origin at its corner, it grows from its bottom-left.
        no.addAction(Actions.scaleTo(0f, 0f));

        yes = new ImageButton(new TextureRegionDrawable(new TextureRegion(context.assetManager.get(Assets.YES_BUTTON, Texture.class))));
        yes.setPosition(665f, 280f);
        yes.setTransform(true);
        yes.addListener(new ClickEffectListener(yes, new ActionDelegate() {
            @Override
            public void perform() {
                // The pop-up detaches itself from its parent before the menu screen continues.
                AgeConfirmationPopUp.this.remove();
                mainMenuScreen.showAfterConfirmation();
                context.soundManager.playSound(SoundType.CLICK_1);
            }
        }));
        yes.addAction(Actions.scaleTo(0f, 0f));
        addActor(yes);

        addActor(no);

        // The sequence fades the backdrop to 0.65 alpha over 0.5 s. It then attaches a one-shot
        // action to the backdrop that adds the labels and scales both buttons to full size over
        // 0.2 s.
        bg.addAction(Actions.sequence(
                Actions.alpha(0.65f, 0.5f),
                Actions.addAction(new Action() {
                    @Override
                    public boolean act(float delta) {
                        AgeConfirmationPopUp.this.addActor(title);
                        AgeConfirmationPopUp.this.addActor(message);
                        AgeConfirmationPopUp.this.addActor(description);
                        AgeConfirmationPopUp.this.no.addAction(Actions.scaleTo(1.0f, 1.0f, 0.2f));
                        AgeConfirmationPopUp.this.yes.addAction(Actions.scaleTo(1.0f, 1.0f, 0.2f));

                        // Returning true completes the action after its first act call, so the
                        // labels are added only once.
                        return true;
                    }
                })));
    }
}
