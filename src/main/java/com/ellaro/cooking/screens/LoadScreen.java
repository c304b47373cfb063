/*
 * Queues every font, texture, particle effect, music track and sound that the game fetches later,
 * all on the shared asset manager, and once loading is done it adjusts two particle effects and
 * opens the main menu. load only registers requests, and AssetManager reads no file until it is
 * updated. afterLoad needs the work to be finished, because both it and the MainMenuScreen
 * constructor fetch assets with get, which throws for an asset that is not loaded. The asset
 * manager owns every asset, so all screens share the same instances.
 */
package com.ellaro.cooking.screens;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellaro.GameContext;
import com.ellaro.base.Assets;
import com.ellaro.base.screen.AbstractLoadScreen;
import com.ellaro.cooking.ui.LoadingAnimation;

/**
 * Implements the three methods the base load screen declares: the actor to show while waiting, the
 * queueing step and the after-load step.
 */
public class LoadScreen extends AbstractLoadScreen {

  public LoadScreen(GameContext context) {
      super(context);
  }

    /**
     * Returns a new LoadingAnimation on each call, so no instance is shared between calls.
     */
    @Override
    public Actor getLoadActor() {
        return new LoadingAnimation();
    }

    @Override
    public void load() {
        // The same font file is queued three times, at sizes 56, 22 and 30, each under its own
        // asset name, because the asset manager keys by name and a second request for one name
        // would not produce a new size.
        loadFont(Assets.COINY_REGULAR, 56, Assets.COINY_CYRILLIC_56);
        loadFont(Assets.COINY_REGULAR, 22, Assets.COINY_CYRILLIC_22);
        loadFont(Assets.COINY_REGULAR, 30, Assets.COINY_CYRILLIC_30);

        //bg
        context.assetManager.load(Assets.KITCHEN, Texture.class);
        // The order of these calls only sets the queue order; nothing in this class reads a
        // texture before afterLoad, so a new asset can be added anywhere in this method.
        context.assetManager.load(Assets.FRIDGE_CLOSED, Texture.class);
        context.assetManager.load(Assets.FRIDGE_OPENED, Texture.class);
        context.assetManager.load(Assets.TABLE, Texture.class);
        context.assetManager.load(Assets.HINT_FRAME, Texture.class);
        context.assetManager.load(Assets.HINT_CURSOR, Texture.class);

        // Each box needs both its closed and its opened texture, since every ItemContainer in
        // CookingScreen takes the pair.
        context.assetManager.load(Assets.BOX_1_CLOSED, Texture.class);
        context.assetManager.load(Assets.BOX_1_OPENED, Texture.class);
        context.assetManager.load(Assets.BOX_2_CLOSED, Texture.class);
        context.assetManager.load(Assets.BOX_2_OPENED, Texture.class);
        context.assetManager.load(Assets.BOX_3_CLOSED, Texture.class);
        context.assetManager.load(Assets.BOX_3_OPENED, Texture.class);
        context.assetManager.load(Assets.BOX_4_CLOSED, Texture.class);
        context.assetManager.load(Assets.BOX_4_OPENED, Texture.class);

        // Texture is the type these keys must later be fetched with; a get for the same name with
        // another class would not find the asset.
        context.assetManager.load(Assets.BIG_BOWL_WITH_FLOUR, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_FLOUR_SALT, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_COCOA, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_COCOA_DYE, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_DYE, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_SUGAR, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_SUGAR_BUTTER, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_SUGAR_BUTTER_EGGS, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_CREAM_CHEESE, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_CREAM_CHEESE_BUTTER, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_CREAM_CHEESE_BUTTER_SUGAR, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL_WITH_CREAM_CHEESE_BUTTER_SUGAR_VANILLA, Texture.class);
        context.assetManager.load(Assets.BISCUIT_ON_PLATE, Texture.class);

        context.assetManager.load(Assets.CAKE_1, Texture.class);
        context.assetManager.load(Assets.CAKE_2, Texture.class);
        context.assetManager.load(Assets.CAKE_3, Texture.class);
        context.assetManager.load(Assets.CAKE_4, Texture.class);

        context.assetManager.load(Assets.CAKE_1_1, Texture.class);
        context.assetManager.load(Assets.CAKE_2_1, Texture.class);
        context.assetManager.load(Assets.CAKE_3_1, Texture.class);

        context.assetManager.load(Assets.STEP_1_TOTAL, Texture.class);
        context.assetManager.load(Assets.STEP_2_TOTAL, Texture.class);
        context.assetManager.load(Assets.STEP_3_TOTAL, Texture.class);

        //decor items
        context.assetManager.load(Assets.CREAM_BIG, Texture.class);
        context.assetManager.load(Assets.CREAM_MIDDLE, Texture.class);
        context.assetManager.load(Assets.CREAM_SMALL, Texture.class);
        context.assetManager.load(Assets.DECOR, Texture.class);
        context.assetManager.load(Assets.STRAWBERRIES, Texture.class);

        //items
        context.assetManager.load(Assets.SCOOP_WITH_CREAM, Texture.class);
        context.assetManager.load(Assets.BIG_BOWL, Texture.class);
        context.assetManager.load(Assets.FLOUR, Texture.class);
        context.assetManager.load(Assets.SALT_SHAKER, Texture.class);
        context.assetManager.load(Assets.SCOOP, Texture.class);
        context.assetManager.load(Assets.COCOA, Texture.class);
        context.assetManager.load(Assets.DYE, Texture.class);
        context.assetManager.load(Assets.WHISK, Texture.class);
        context.assetManager.load(Assets.SUGAR, Texture.class);
        context.assetManager.load(Assets.BUTTER, Texture.class);
        context.assetManager.load(Assets.EGGS, Texture.class);
        context.assetManager.load(Assets.MIXER, Texture.class);

        //stepresults
        context.assetManager.load(Assets.STEP_1_RESULT, Texture.class);
        context.assetManager.load(Assets.STEP_2_RESULT, Texture.class);
        context.assetManager.load(Assets.STEP_3_RESULT, Texture.class);
        context.assetManager.load(Assets.STEP_4_RESULT, Texture.class);
        context.assetManager.load(Assets.STEP_5_RESULT, Texture.class);
        context.assetManager.load(Assets.STEP_7_RESULT, Texture.class);

        context.assetManager.load(Assets.STEP_3_STEP_1, Texture.class);
        context.assetManager.load(Assets.STEP_3_STEP_1_STEP_2, Texture.class);
        context.assetManager.load(Assets.STEP_3_STEP_1_STEP_2_MIXED, Texture.class);
        context.assetManager.load(Assets.STEP_3_STEP_1_STEP_2_MILK, Texture.class);
        context.assetManager.load(Assets.STEP_3_STEP_1_STEP_2_MILK_VANILLA, Texture.class);
        context.assetManager.load(Assets.STEP_3_STEP_1_STEP_2_MILK_VANILLA_VINEGAR, Texture.class);
        context.assetManager.load(Assets.STEP_3_STEP_1_STEP_2_MILK_VANILLA_VINEGAR_SODA, Texture.class);

        context.assetManager.load(Assets.MILK, Texture.class);
        context.assetManager.load(Assets.SODA, Texture.class);
        context.assetManager.load(Assets.VINEGAR, Texture.class);
        context.assetManager.load(Assets.VANILLA, Texture.class);

        context.assetManager.load(Assets.BAKING_TYRE, Texture.class);
        context.assetManager.load(Assets.BAKING_TYRE_BISCUIT, Texture.class);
        context.assetManager.load(Assets.BISCUIT, Texture.class);
        //biscuit
        context.assetManager.load(Assets.BISCUIT_PIECE, Texture.class);
        context.assetManager.load(Assets.BISCUIT_PIECE_SMALL, Texture.class);
        context.assetManager.load(Assets.BISCUIT_PIECE_BIG, Texture.class);
        context.assetManager.load(Assets.KNIFE, Texture.class);
        //cream
        context.assetManager.load(Assets.CREAM_CHEESE, Texture.class);
        context.assetManager.load(Assets.BUTTER_HALF, Texture.class);
        context.assetManager.load(Assets.SUGAR_HALF, Texture.class);

        //menu
        context.assetManager.load(Assets.MAIN_MENU_BG, Texture.class);
        context.assetManager.load(Assets.GIRL, Texture.class);
        //result
        context.assetManager.load(Assets.STAR, Texture.class);
        context.assetManager.load(Assets.WIN_BG, Texture.class);

        context.assetManager.load(Assets.CAKE_TOTAL, Texture.class);

        //particles
        context.assetManager.load(Assets.STARS_PARTICLE, ParticleEffect.class);
        context.assetManager.load(Assets.HEARTS_PARTICLE, ParticleEffect.class);
        context.assetManager.load(Assets.STAR_PARTICLE, ParticleEffect.class);

        //sound
        context.assetManager.load(Assets.MAIN_THEME_MUSIC_1, Music.class);
        context.assetManager.load(Assets.MAIN_THEME_MUSIC_2, Music.class);
        context.assetManager.load(Assets.MAIN_THEME_MUSIC_3, Music.class);
        context.assetManager.load(Assets.MAIN_THEME_MUSIC_4, Music.class);

        context.assetManager.load(Assets.CLICK_SOUND_1, Sound.class);
        context.assetManager.load(Assets.COMPLETE_STAGE_SOUND, Sound.class);
        context.assetManager.load(Assets.COMPLETE_TASK_SOUND, Sound.class);
        context.assetManager.load(Assets.LOSE_LEVEL_SOUND, Sound.class);
        context.assetManager.load(Assets.MOVE_ITEM_SOUND, Sound.class);
        context.assetManager.load(Assets.OPEN_FRIDGE_SOUND, Sound.class);
        context.assetManager.load(Assets.CLOSE_FRIDGE_SOUND, Sound.class);
        context.assetManager.load(Assets.OPEN_BOX_SOUND_1, Sound.class);
        context.assetManager.load(Assets.CLOSE_BOX_SOUND_1, Sound.class);
        context.assetManager.load(Assets.OPEN_BOX_SOUND_2, Sound.class);
        context.assetManager.load(Assets.CLOSE_BOX_SOUND_2, Sound.class);
    }

    /**
     * Runs on the finished load, since every get below throws for an asset that has not been
     * loaded yet.
     */
    @Override
    public void afterLoad() {
        ParticleEffect starsEffect = context.assetManager.get(Assets.STARS_PARTICLE, ParticleEffect.class);
        // scaleEffect multiplies the effect's current scale, so the two calls compound: 0.01 × 5
        // leaves the stars at 0.05 of their authored size.
        starsEffect.scaleEffect(0.01f);
        starsEffect.scaleEffect(5);

        ParticleEffect heartsEffect = context.assetManager.get(Assets.HEARTS_PARTICLE, ParticleEffect.class);
        // The hearts compound the same way, 0.01 × 4 giving 0.04. Because get returns the one
        // shared instance, this scale carries into MainMenuScreen, whose scaleEffect(1f) leaves it
        // unchanged.
        heartsEffect.scaleEffect(0.01f);
        heartsEffect.scaleEffect(4);

        // The menu is built last because its constructor fetches its textures with get, which
        // needs them already loaded.
        context.setScreen(new MainMenuScreen(context));
    }

    /**
     * Queues one BitmapFont that FreeType generates from a font file at a given pixel size, stored
     * under fontAssetName rather than under the file name.
     */
    private void loadFont(String fontFileName, int size, String fontAssetName) {
        FreetypeFontLoader.FreeTypeFontLoaderParameter fontParameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        // fontFileName is the source font; the asset name passed to load below is only the key
        // under which the generated font is kept.
        fontParameter.fontFileName = fontFileName;
        fontParameter.fontParameters.size = size;
        context.assetManager.load(fontAssetName, BitmapFont.class, fontParameter);
    }
}
