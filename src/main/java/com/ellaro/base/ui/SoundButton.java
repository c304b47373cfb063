/*
 * A sound toggle that mutes or unmutes through the context's sound manager and keeps the state in
 * the static Config.soundIsEnable. The icon shown at construction matches that flag. A click flips
 * both the manager and the flag, then updateSoundIcon plays a short pulse and swaps the icon. The
 * group reports the icon's size as its own, so its origin can be centred and the pulse scales
 * about the middle.
 */
package com.ellaro.base.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellaro.GameContext;
import com.ellaro.base.Assets;
import com.ellaro.base.Config;

public class SoundButton extends Group {
    private GameContext context;

    private Image soundIcon;

    public SoundButton(GameContext context) {
        this.context = context;

        // The initial icon mirrors the global sound flag at construction time.
        if(Config.soundIsEnable) {
            soundIcon = new Image(this.context.assetManager.get(Assets.SOUND_ON_BUTTON_RED, Texture.class));
        } else {
            soundIcon = new Image(this.context.assetManager.get(Assets.SOUND_OFF_BUTTON_RED, Texture.class));
        }

        soundIcon.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(Config.soundIsEnable) {
                    context.soundManager.soundOff();
                    // The manager call and the flag change go together, so the flag always matches
                    // the last manager call made here.
                    Config.soundIsEnable = false;
                } else {
                    context.soundManager.soundOn();
                    Config.soundIsEnable = true;
                }
                updateSoundIcon();
            }
        });
        addActor(soundIcon);
        // getWidth and getHeight are overridden to read the icon, so this origin is the icon's
        // centre.
        setOrigin(getWidth() * 0.5f, getHeight() * 0.5f);
    }

    private void updateSoundIcon() {
        // Scales to 1.1 over 0.1 s, back to 1.0 over 0.1 s, waits 0.1 s, then runs the custom
        // action. Because that action never finishes, the sequence never repeats; after one pulse
        // it re-applies the icon matching Config.soundIsEnable every frame. Each click adds
        // another such action.
        addAction(Actions.forever(Actions.sequence(
                Actions.scaleTo(1.1f, 1.1f, 0.1f),
                Actions.scaleTo(1.0f, 1.0f, 0.1f),
                Actions.delay(0.1f),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        if(Config.soundIsEnable) {
                            soundIcon.setDrawable(new TextureRegionDrawable(new TextureRegion(context.assetManager.get(Assets.SOUND_ON_BUTTON_RED, Texture.class))));
                        } else {
                            soundIcon.setDrawable(new TextureRegionDrawable(new TextureRegion(context.assetManager.get(Assets.SOUND_OFF_BUTTON_RED, Texture.class))));
                        }
                        // Returning false keeps this action running instead of completing it.
                        return false;
                    }
                }
        )));
    }

    @Override
    public float getWidth() {
        return soundIcon.getWidth();
    }

    @Override
    public float getHeight() {
        return soundIcon.getHeight();
    }
}
