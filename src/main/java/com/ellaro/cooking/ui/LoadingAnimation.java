/*
 * Builds a loading screen as a scene2d group: the main menu background plus four fruit images in a
 * row, each blinking forever. Textures are created straight from internal files rather than
 * through an asset manager. Every image fades out over 0.3s, waits, then fades in over 0.3s.
 */
package com.ellaro.cooking.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ellaro.base.Assets;

import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class LoadingAnimation extends Group
{
    public LoadingAnimation()
    {
        Image mainMenuBg = new Image(new Texture(Gdx.files.internal(Assets.MAIN_MENU_BG)));
        Random random = new Random();

        Image loadAnim1 = new Image(new Texture(Gdx.files.internal(Assets.LOAD_FRUIT_1)));
        loadAnim1.setPosition(245, 300);

        // The hold is drawn once per image, between 0.3 and 0.6 seconds; for example, nextFloat
        // 0.5 gives a 0.45s delay and a 1.05s cycle, so the four fruits blink out of step.
        loadAnim1.addAction(forever(sequence(fadeOut(0.3f), delay(0.3f + random.nextFloat() * 0.3f), fadeIn(0.3f))));

        Image loadAnim2 = new Image(new Texture(Gdx.files.internal(Assets.LOAD_FRUIT_2)));
        loadAnim2.setPosition(475, 300);
        loadAnim2.addAction(forever(sequence(fadeOut(0.3f), delay(0.3f + random.nextFloat() * 0.3f), fadeIn(0.3f))));


        Image loadAnim3 = new Image(new Texture(Gdx.files.internal(Assets.LOAD_FRUIT_3)));
        loadAnim3.setPosition(690, 300);
        loadAnim3.addAction(forever(sequence(fadeOut(0.3f), delay(0.3f + random.nextFloat() * 0.3f), fadeIn(0.3f))));


        Image loadAnim4 = new Image(new Texture(Gdx.files.internal(Assets.LOAD_FRUIT_4)));
        loadAnim4.setPosition(900, 300);
        loadAnim4.addAction(forever(sequence(fadeOut(0.3f), delay(0.3f + random.nextFloat() * 0.3f), fadeIn(0.3f))));


        // Actors draw in the order they are added, so the background goes first and the fruits
        // appear over it.
        addActor(mainMenuBg);
        addActor(loadAnim1);
        addActor(loadAnim2);
        addActor(loadAnim3);
        addActor(loadAnim4);
    }


}
