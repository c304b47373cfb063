package com.ellaro.cooking.screens;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellaro.GameContext;
import com.ellaro.base.screen.AbstractLoadScreen;
import com.ellaro.cooking.ui.LoadingAnimation;

/**
 * Queues every cooking asset, then hands over to the main menu once loading completes. Each path
 * is the key that later get() calls use, so it must match exactly; get() throws for a path that
 * was never loaded.
 */
public class LoadScreen extends AbstractLoadScreen {

  public LoadScreen(GameContext context) {
      super(context);
  }

    /**
     * Shown while the queue is loading.
     */
    @Override
    public Actor getLoadActor() {
        return new LoadingAnimation();
    }

    /**
     * This only queues assets. Nothing here can be fetched until afterLoad runs.
     */
    @Override
    public void load() {
        // Three sizes come from one .ttf. Each size needs its own asset name, because the asset
        // manager keys fonts by that name and a shared name would give all three the same font.
        loadFont("fonts/coiny-regular.ttf", 56, "fonts/coiny-regular56.ttf");
        loadFont("fonts/coiny-regular.ttf", 22, "fonts/coiny-regular22.ttf");
        loadFont("fonts/coiny-regular.ttf", 30, "fonts/coiny-regular30.ttf");

        //bg
        context.assetManager.load("texture/cooking/kitchen.jpg", Texture.class);
        context.assetManager.load("texture/cooking/fridge_closed.jpg", Texture.class);
        context.assetManager.load("texture/cooking/fridge_opened.jpg", Texture.class);
        context.assetManager.load("texture/cooking/table.png", Texture.class);
        context.assetManager.load("texture/cooking/hint_frame.png", Texture.class);
        context.assetManager.load("texture/cooking/hint_cursor.png", Texture.class);

        context.assetManager.load("texture/cooking/box1_closed.png", Texture.class);
        context.assetManager.load("texture/cooking/box1_opened.png", Texture.class);
        context.assetManager.load("texture/cooking/box2_closed.png", Texture.class);
        context.assetManager.load("texture/cooking/box2_opened.png", Texture.class);
        context.assetManager.load("texture/cooking/box3_closed.png", Texture.class);
        context.assetManager.load("texture/cooking/box3_opened.png", Texture.class);
        context.assetManager.load("texture/cooking/box4_closed.png", Texture.class);
        context.assetManager.load("texture/cooking/box4_opened.png", Texture.class);

        context.assetManager.load("texture/cooking/items/big_bowl_with_flour.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_flour_salt.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_cocoa.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_cocoa_dye.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_cocoa_dye.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_sugar.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_sugar_butter.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_sugar_butter_eggs.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_cream_cheese.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_cream_cheese_butter.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_cream_cheese_butter_sugar.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl_with_cream_cheese_butter_sugar_vanilla.png", Texture.class);
        context.assetManager.load("texture/cooking/items/biscuit_on_plate.png", Texture.class);

        context.assetManager.load("texture/cooking/items/cake1.png", Texture.class);
        context.assetManager.load("texture/cooking/items/cake2.png", Texture.class);
        context.assetManager.load("texture/cooking/items/cake3.png", Texture.class);
        context.assetManager.load("texture/cooking/items/cake4.png", Texture.class);

        context.assetManager.load("texture/cooking/items/cake1_1.png", Texture.class);
        context.assetManager.load("texture/cooking/items/cake2_1.png", Texture.class);
        context.assetManager.load("texture/cooking/items/cake3_1.png", Texture.class);

        context.assetManager.load("texture/cooking/items/step1_total.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step2_total.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step3_total.png", Texture.class);

        //decor items
        context.assetManager.load("texture/cooking/items/cream_big.png", Texture.class);
        context.assetManager.load("texture/cooking/items/cream_middle.png", Texture.class);
        context.assetManager.load("texture/cooking/items/cream_small.png", Texture.class);
        context.assetManager.load("texture/cooking/items/decor.png", Texture.class);
        context.assetManager.load("texture/cooking/items/strawberries.png", Texture.class);

        //items
        context.assetManager.load("texture/cooking/items/scoop_with_cream.png", Texture.class);
        context.assetManager.load("texture/cooking/items/big_bowl.png", Texture.class);
        context.assetManager.load("texture/cooking/items/flour.png", Texture.class);
        context.assetManager.load("texture/cooking/items/salt_shaker.png", Texture.class);
        context.assetManager.load("texture/cooking/items/scoop.png", Texture.class);
        context.assetManager.load("texture/cooking/items/cocoa.png", Texture.class);
        context.assetManager.load("texture/cooking/items/dye.png", Texture.class);
        context.assetManager.load("texture/cooking/items/whisk.png", Texture.class);
        context.assetManager.load("texture/cooking/items/sugar.png", Texture.class);
        context.assetManager.load("texture/cooking/items/butter.png", Texture.class);
        context.assetManager.load("texture/cooking/items/eggs.png", Texture.class);
        context.assetManager.load("texture/cooking/items/mixer.png", Texture.class);

        //stepresults
        context.assetManager.load("texture/cooking/items/step_1_result.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step_2_result.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step_3_result.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step_4_result.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step_5_result.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step_7_result.png", Texture.class);

        context.assetManager.load("texture/cooking/items/step3_step1.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step3_step1_step2.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step3_step2_step1_mixed.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step3_step1_step2_milk.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step3_step1_step2_milk_vanilla.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step3_step1_step2_milk_vanilla_vinegar.png", Texture.class);
        context.assetManager.load("texture/cooking/items/step3_step1_step2_milk_vanilla_vinegar_soda.png", Texture.class);

        context.assetManager.load("texture/cooking/items/milk.png", Texture.class);
        context.assetManager.load("texture/cooking/items/soda.png", Texture.class);
        context.assetManager.load("texture/cooking/items/vinegar.png", Texture.class);
        context.assetManager.load("texture/cooking/items/vanilla.png", Texture.class);

        context.assetManager.load("texture/cooking/items/baking_tyre.png", Texture.class);
        context.assetManager.load("texture/cooking/items/baking_tyre_biscuit.png", Texture.class);
        context.assetManager.load("texture/cooking/items/biscuit.png", Texture.class);
        //biscuit
        context.assetManager.load("texture/cooking/items/biscuit_piece.png", Texture.class);
        context.assetManager.load("texture/cooking/items/biscuit_piece_small.png", Texture.class);
        context.assetManager.load("texture/cooking/items/biscuit_piece_big.png", Texture.class);
        context.assetManager.load("texture/cooking/items/knife.png", Texture.class);
        //cream
        context.assetManager.load("texture/cooking/items/cream_cheese.png", Texture.class);
        context.assetManager.load("texture/cooking/items/butter_half.png", Texture.class);
        context.assetManager.load("texture/cooking/items/sugar_half.png", Texture.class);

        //menu
        context.assetManager.load("texture/cooking/main_menu_bg.jpg", Texture.class);
        context.assetManager.load("texture/cooking/girl.png", Texture.class);
        //result
        context.assetManager.load("texture/cooking/star.png", Texture.class);
        context.assetManager.load("texture/cooking/win_bg.png", Texture.class);

        context.assetManager.load("texture/cooking/items/cake_total.png", Texture.class);

        //particles
        context.assetManager.load("particles/stars", ParticleEffect.class);
        context.assetManager.load("particles/hearts", ParticleEffect.class);
        context.assetManager.load("particles/star", ParticleEffect.class);

        //sound
        context.assetManager.load("music/main_theme_1.mp3", Music.class);
        context.assetManager.load("music/main_theme_2.mp3", Music.class);
        context.assetManager.load("music/main_theme_3.mp3", Music.class);
        context.assetManager.load("music/main_theme_4.mp3", Music.class);

        // Short effects load as Sound and are held in memory for quick repeated playback. The
        // themes above are Music, which streams.
        context.assetManager.load("sounds/click_1.mp3", Sound.class);
        context.assetManager.load("sounds/complete_stage.mp3", Sound.class);
        context.assetManager.load("sounds/complete_task.mp3", Sound.class);
        context.assetManager.load("sounds/lose_level.mp3", Sound.class);
        context.assetManager.load("sounds/move_item.mp3", Sound.class);
        context.assetManager.load("sounds/open_fridge.mp3", Sound.class);
        context.assetManager.load("sounds/close_fridge.mp3", Sound.class);
        context.assetManager.load("sounds/open_box_1.mp3", Sound.class);
        context.assetManager.load("sounds/close_box_1.mp3", Sound.class);
        context.assetManager.load("sounds/open_box_2.mp3", Sound.class);
        context.assetManager.load("sounds/close_box_2.mp3", Sound.class);
    }

    /**
     * Runs once the queue is fully loaded, so every get() here and in the main menu constructor
     * can succeed.
     */
    @Override
    public void afterLoad() {
        ParticleEffect particleEffect = context.assetManager.get("particles/stars", ParticleEffect.class);
        // scaleEffect multiplies the current size, so the two calls combine: 0.01 × 5 = 0.05 of
        // the size in the effect file.
        particleEffect.scaleEffect(0.01f);
        particleEffect.scaleEffect(5);

        // The asset manager hands every caller this same instance, so the main menu's hearts use
        // this scale of 0.01 × 4 = 0.04.
        ParticleEffect particleEffect1 = context.assetManager.get("particles/hearts", ParticleEffect.class);
        particleEffect1.scaleEffect(0.01f);
        particleEffect1.scaleEffect(4);

        // The main menu constructor fetches its textures at once, so this switch has to wait until
        // loading is done.
        context.setScreen(new MainMenuScreen(context));
    }

    /**
     * Queues a FreeType font rendered from fontFileName at the given pixel size and stored under
     * fontAssetName.
     */
    private void loadFont(String fontFileName, int size, String fontAssetName) {
        FreetypeFontLoader.FreeTypeFontLoaderParameter coiny56 = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        coiny56.fontFileName = fontFileName;
        coiny56.fontParameters.size = size;
        context.assetManager.load(fontAssetName, BitmapFont.class, coiny56);
    }
}
