package com.ellaro.cooking.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class LoadingAnimation extends Group
{
    public LoadingAnimation()
    {
        Image mainMenuBg = new Image(new Texture(Gdx.files.internal("texture/cooking/main_menu_bg.jpg")));
        Random random = new Random();

        Image loadAnim1 = new Image(new Texture(Gdx.files.internal("texture/cooking/load_anim_1.png")));
        loadAnim1.setPosition(245, 300);

        loadAnim1.addAction(forever(sequence(fadeOut(0.3f), delay(0.3f + random.nextFloat() * 0.3f), fadeIn(0.3f))));

        Image loadAnim2 = new Image(new Texture(Gdx.files.internal("texture/cooking/load_anim_2.png")));
        loadAnim2.setPosition(475, 300);
        loadAnim2.addAction(forever(sequence(fadeOut(0.3f), delay(0.3f + random.nextFloat() * 0.3f), fadeIn(0.3f))));


        Image loadAnim3 = new Image(new Texture(Gdx.files.internal("texture/cooking/load_anim_3.png")));
        loadAnim3.setPosition(690, 300);
        loadAnim3.addAction(forever(sequence(fadeOut(0.3f), delay(0.3f + random.nextFloat() * 0.3f), fadeIn(0.3f))));


        Image loadAnim4 = new Image(new Texture(Gdx.files.internal("texture/cooking/load_anim_4.png")));
        loadAnim4.setPosition(900, 300);
        loadAnim4.addAction(forever(sequence(fadeOut(0.3f), delay(0.3f + random.nextFloat() * 0.3f), fadeIn(0.3f))));


        addActor(mainMenuBg);
        addActor(loadAnim1);
        addActor(loadAnim2);
        addActor(loadAnim3);
        addActor(loadAnim4);
    }


}
