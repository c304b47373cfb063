/*
 * Collects asset paths as string constants, built from a few folder roots so that related files
 * share one prefix. Interface fields are implicitly public static final, and each value is a
 * concatenation of literals, so they are compile-time constants that the compiler inlines into the
 * classes that use them. The paths are relative, and GameContext's asset manager resolves them
 * with an internal file resolver. The groups are buttons, fonts, particles, music, sounds, generic
 * widgets, and cooking scenes and items, plus still images for recipe steps.
 */
package com.ellaro.base;

public interface Assets {
    /**
     * Each root ends with a slash so that a file name or another root can be appended directly;
     * COOKING, GENERIC_ROOT and ITEMS are only used here after TEXTURE_ROOT, not on their own.
     */
    String MUSIC_ROOT = "music/";
    String SOUNDS_ROOT = "sounds/";
    String PARTICLES_ROOT = "particles/";
    String TEXTURE_ROOT = "texture/";
    String FONTS_ROOT = "fonts/";
    String COOKING = "cooking/";
    String GENERIC_ROOT = "generic/";
    String ITEMS = "items/";

    /**
     * Resolves to texture/generic/buttons/, the folder that holds the button images that follow.
     */
    String BUTTONS_ROOT = TEXTURE_ROOT + GENERIC_ROOT + "buttons/";

    String PLAY_BUTTON = BUTTONS_ROOT + "play_button.png";
    String BACK_BUTTON = BUTTONS_ROOT + "back_button_blue.png";
    String MORE_GAMES_BUTTON_RED = BUTTONS_ROOT + "more_games_button_red.png";
    String MORE_GAMES_BUTTON_BLUE = BUTTONS_ROOT + "more_games_button_blue.png";
    String MORE_GAMES_BUTTON_BLUE_BOLD_TEXT = BUTTONS_ROOT + "more_games_button_blue_bold_text.png";
    String RATE_BUTTON_RED = BUTTONS_ROOT + "rate_button_red.png";
    String RATE_BUTTON_BLUE = BUTTONS_ROOT + "rate_button_blue.png";
    String RATE_BUTTON_BLUE_THIN = BUTTONS_ROOT + "rate_button_blue_thin.png";
    String SHARE_BUTTON_BLUE = BUTTONS_ROOT + "share_button_blue.png";
    String SCREENSHOT_BUTTON_BLUE = BUTTONS_ROOT + "screenshot_button_blue.png";
    String RESET_BUTTON_BLUE = BUTTONS_ROOT + "reset_button_blue.png";
    String SOUND_ON_BUTTON_RED = BUTTONS_ROOT + "sound_on_button_red.png";
    String SOUND_OFF_BUTTON_RED = BUTTONS_ROOT + "sound_off_button_red.png";
    String SOUND_ON_BUTTON_BLUE = BUTTONS_ROOT + "sound_on_button_blue.png";
    String SOUND_OFF_BUTTON_BLUE = BUTTONS_ROOT + "sound_off_button_blue.png";
    String FACEBOOK_BUTTON_BLUE = BUTTONS_ROOT + "facebook_button_blue.png";
    String BIG_PLAY_BUTTON = BUTTONS_ROOT + "big_play_button.png";

    /**
     * These files are in the same folder, but their names drop the _button suffix, except for
     * done_button.
     */
    String YES_BUTTON = BUTTONS_ROOT + "yes.png";
    String NO_BUTTON = BUTTONS_ROOT + "no.png";
    String DONE_BUTTON = BUTTONS_ROOT + "done_button.png";

    /**
     * Sits directly under texture/, not in the generic or cooking subfolders.
     */
    String BLACK_SCREEN = TEXTURE_ROOT + "black_screen.png";
    
    //fonts
    String COINY_REGULAR = "fonts/coiny-regular.ttf";
    /**
     * Like the line above, these are written out in full rather than built from FONTS_ROOT, though
     * they start with the same fonts/ prefix. The .ttf ending routes them through the FreeType
     * loader registered in GameContext.
     */
    String COINY_CYRILLIC_56 = "fonts/coiny-regular56.ttf";
    String COINY_CYRILLIC_30 = "fonts/coiny-regular30.ttf";
    String COINY_CYRILLIC_22 = "fonts/coiny-regular22.ttf";

    //particles
    String STARS_PARTICLE = PARTICLES_ROOT + "stars";
    /**
     * These particle paths have no file extension, unlike the file paths elsewhere in this
     * interface.
     */
    String STAR_PARTICLE = PARTICLES_ROOT + "star";
    String HEARTS_PARTICLE = PARTICLES_ROOT + "hearts";

    //music
    String MAIN_THEME_MUSIC_1 = MUSIC_ROOT + "main_theme_1.mp3";
    /**
     * Music and sound effect paths are all MP3 files, under music/ and sounds/ respectively.
     */
    String MAIN_THEME_MUSIC_2 = MUSIC_ROOT + "main_theme_2.mp3";
    String MAIN_THEME_MUSIC_3 = MUSIC_ROOT + "main_theme_3.mp3";
    String MAIN_THEME_MUSIC_4 = MUSIC_ROOT + "main_theme_4.mp3";

    //sounds
    String CLICK_SOUND_1 = SOUNDS_ROOT + "click_1.mp3";
    /**
     * Open and close effects come as separate files for the fridge and for two box variants.
     */
    String COMPLETE_STAGE_SOUND = SOUNDS_ROOT + "complete_stage.mp3";
    String COMPLETE_TASK_SOUND = SOUNDS_ROOT + "complete_task.mp3";
    String LOSE_LEVEL_SOUND = SOUNDS_ROOT + "lose_level.mp3";
    String MOVE_ITEM_SOUND = SOUNDS_ROOT + "move_item.mp3";
    String OPEN_FRIDGE_SOUND = SOUNDS_ROOT + "open_fridge.mp3";
    String CLOSE_FRIDGE_SOUND = SOUNDS_ROOT + "close_fridge.mp3";
    String OPEN_BOX_SOUND_1 = SOUNDS_ROOT + "open_box_1.mp3";
    String OPEN_BOX_SOUND_2 = SOUNDS_ROOT + "open_box_2.mp3";
    String CLOSE_BOX_SOUND_1 = SOUNDS_ROOT + "close_box_1.mp3";
    String CLOSE_BOX_SOUND_2 = SOUNDS_ROOT + "close_box_2.mp3";

    //other items
    String KNOB_SCROLL = TEXTURE_ROOT + "knob_scroll.png";
    /**
     * The scroll bar images sit directly under texture/, not in a subfolder.
     */
    String SCROLL_HORIZONTAL = TEXTURE_ROOT + "scroll_horizontal.png";
    /**
     * Built from GENERIC_ROOT plus a literal buttons/ segment, which gives the same folder as
     * BUTTONS_ROOT.
     */
    String POP_UP_BG = TEXTURE_ROOT + GENERIC_ROOT + "buttons/pop_up_bg.png";
    String PROGRESS_BAR_BG = TEXTURE_ROOT + GENERIC_ROOT + "buttons/progress_bar_bg.png";
    String PROGRESS_BAR_INTERNAL = TEXTURE_ROOT + GENERIC_ROOT + "buttons/progress_bar_internal.png";

    // cooking items

    String SCROLL_PANEL_BG = TEXTURE_ROOT + "locker.png";
    /**
     * Cooking scene images sit in texture/cooking/; the menu background, both fridge images and
     * the kitchen are JPEG files, and the others are PNG.
     */
    String MAIN_MENU_BG = TEXTURE_ROOT + COOKING + "main_menu_bg.jpg";
    String WIN_BG = TEXTURE_ROOT + COOKING + "win_bg.png";
    String TABLE = TEXTURE_ROOT + COOKING + "table.png";
    /**
     * Closed and opened images are paired for each of the four boxes.
     */
    String BOX_1_CLOSED = TEXTURE_ROOT + COOKING + "box1_closed.png";
    String BOX_1_OPENED = TEXTURE_ROOT + COOKING + "box1_opened.png";
    String BOX_2_CLOSED = TEXTURE_ROOT + COOKING + "box2_closed.png";
    String BOX_2_OPENED = TEXTURE_ROOT + COOKING + "box2_opened.png";
    String BOX_3_CLOSED = TEXTURE_ROOT + COOKING + "box3_closed.png";
    String BOX_3_OPENED = TEXTURE_ROOT + COOKING + "box3_opened.png";
    String BOX_4_CLOSED = TEXTURE_ROOT + COOKING + "box4_closed.png";
    String BOX_4_OPENED = TEXTURE_ROOT + COOKING + "box4_opened.png";
    String LOAD_FRUIT_1 = TEXTURE_ROOT + COOKING + "load_anim_1.png";
    String LOAD_FRUIT_2 = TEXTURE_ROOT + COOKING + "load_anim_2.png";
    String LOAD_FRUIT_3 = TEXTURE_ROOT + COOKING + "load_anim_3.png";
    String LOAD_FRUIT_4 = TEXTURE_ROOT + COOKING + "load_anim_4.png";
    String FRIDGE_CLOSED = TEXTURE_ROOT + COOKING + "fridge_closed.jpg";
    String FRIDGE_OPENED = TEXTURE_ROOT + COOKING + "fridge_opened.jpg";
    String GIRL = TEXTURE_ROOT + COOKING + "girl.png";
    /**
     * Item images sit one level deeper, in texture/cooking/items/.
     */
    String CAKE_1 = TEXTURE_ROOT + COOKING + ITEMS + "cake1.png";
    String CAKE_2 = TEXTURE_ROOT + COOKING + ITEMS + "cake2.png";
    String CAKE_3 = TEXTURE_ROOT + COOKING + ITEMS + "cake3.png";
    String CAKE_4 = TEXTURE_ROOT + COOKING + ITEMS + "cake4.png";
    String CAKE_1_1 = TEXTURE_ROOT + COOKING + ITEMS + "cake1_1.png";
    String CAKE_2_1 = TEXTURE_ROOT + COOKING + ITEMS + "cake2_1.png";
    String CAKE_3_1 = TEXTURE_ROOT + COOKING + ITEMS + "cake3_1.png";
    /**
     * Written as a literal, but it equals TEXTURE_ROOT + COOKING + star.png, so it sits in the
     * cooking folder rather than items.
     */
    String STAR = "texture/cooking/star.png";
    String KITCHEN = TEXTURE_ROOT + COOKING + "kitchen.jpg";
    String CAKE_TOTAL = TEXTURE_ROOT + COOKING + ITEMS + "cake_total.png";
    String HINT_CURSOR = TEXTURE_ROOT + COOKING + "hint_cursor.png";
    String HINT_FRAME = TEXTURE_ROOT + COOKING + "hint_frame.png";
    String SUGAR = TEXTURE_ROOT + COOKING + ITEMS + "sugar.png";
    String SUGAR_HALF = TEXTURE_ROOT + COOKING + ITEMS + "sugar_half.png";
    String BIG_BOWL = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl.png";
    /**
     * The BIG_BOWL_WITH_ file names grow one ingredient at a time; for example, sugar becomes
     * sugar_butter, which becomes sugar_butter_eggs.
     */
    String BIG_BOWL_WITH_SUGAR = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_sugar.png";
    String BIG_BOWL_WITH_SUGAR_BUTTER = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_sugar_butter.png";
    String BIG_BOWL_WITH_SUGAR_BUTTER_EGGS = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_sugar_butter_eggs.png";
    String BIG_BOWL_WITH_COCOA = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_cocoa.png";
    String BIG_BOWL_WITH_FLOUR = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_flour.png";
    String BIG_BOWL_WITH_COCOA_DYE = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_cocoa_dye.png";
    String EGGS = TEXTURE_ROOT + COOKING + ITEMS + "eggs.png";
    String BUTTER = TEXTURE_ROOT + COOKING + ITEMS + "butter.png";
    String BUTTER_HALF = TEXTURE_ROOT + COOKING + ITEMS + "butter_half.png";
    String WHISK = TEXTURE_ROOT + COOKING + ITEMS + "whisk.png";
    String COCOA = TEXTURE_ROOT + COOKING + ITEMS + "cocoa.png";
    String MIXER = TEXTURE_ROOT + COOKING + ITEMS + "mixer.png";
    String BAKING_TYRE = TEXTURE_ROOT + COOKING + ITEMS + "baking_tyre.png";
    String BAKING_TYRE_BISCUIT = TEXTURE_ROOT + COOKING + ITEMS + "baking_tyre_biscuit.png";
    String BIG_BOWL_WITH_FLOUR_SALT = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_flour_salt.png";
    String SALT_SHAKER = TEXTURE_ROOT + COOKING + ITEMS + "salt_shaker.png";
    String FLOUR = TEXTURE_ROOT + COOKING + ITEMS + "flour.png";
    /**
     * Resolves to the same file as BIG_BOWL_WITH_COCOA_DYE, so both constants load one texture.
     */
    String BIG_BOWL_WITH_DYE = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_cocoa_dye.png";
    String DYE = TEXTURE_ROOT + COOKING + ITEMS + "dye.png";
    String BIG_BOWL_WITH_CREAM_CHEESE = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_cream_cheese.png";
    String BIG_BOWL_WITH_CREAM_CHEESE_BUTTER = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_cream_cheese_butter.png";
    String BIG_BOWL_WITH_CREAM_CHEESE_BUTTER_SUGAR = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_cream_cheese_butter_sugar.png";
    String BIG_BOWL_WITH_CREAM_CHEESE_BUTTER_SUGAR_VANILLA = TEXTURE_ROOT + COOKING + ITEMS + "big_bowl_with_cream_cheese_butter_sugar_vanilla.png";
    String VANILLA = TEXTURE_ROOT + COOKING + ITEMS + "vanilla.png";
    String CREAM_CHEESE = TEXTURE_ROOT + COOKING + ITEMS + "cream_cheese.png";
    String SCOOP = TEXTURE_ROOT + COOKING + ITEMS + "scoop.png";
    String SCOOP_WITH_CREAM = TEXTURE_ROOT + COOKING + ITEMS + "scoop_with_cream.png";
    String DECOR = TEXTURE_ROOT + COOKING + ITEMS + "decor.png";
    String BISCUIT = TEXTURE_ROOT + COOKING + ITEMS + "biscuit.png";
    String BISCUIT_ON_PLATE = TEXTURE_ROOT + COOKING + ITEMS + "biscuit_on_plate.png";
    String CREAM_BIG = TEXTURE_ROOT + COOKING + ITEMS + "cream_big.png";
    String CREAM_MIDDLE = TEXTURE_ROOT + COOKING + ITEMS + "cream_middle.png";
    String CREAM_SMALL = TEXTURE_ROOT + COOKING + ITEMS + "cream_small.png";

    String STRAWBERRIES = TEXTURE_ROOT + COOKING + ITEMS + "strawberries.png";
    String KNIFE = TEXTURE_ROOT + COOKING + ITEMS + "knife.png";
    String BISCUIT_PIECE = TEXTURE_ROOT + COOKING + ITEMS + "biscuit_piece.png";
    String BISCUIT_PIECE_SMALL = TEXTURE_ROOT + COOKING + ITEMS + "biscuit_piece_small.png";
    String BISCUIT_PIECE_BIG = TEXTURE_ROOT + COOKING + ITEMS + "biscuit_piece_big.png";
    String MILK = TEXTURE_ROOT + COOKING + ITEMS + "milk.png";
    String VINEGAR = TEXTURE_ROOT + COOKING + ITEMS + "vinegar.png";
    String SODA = TEXTURE_ROOT + COOKING + ITEMS + "soda.png";

    //still images
    String STEP_1_TOTAL = TEXTURE_ROOT + COOKING + ITEMS + "step1_total.png";
    /**
     * Step still images are also kept in the items folder; the STEP_3_STEP_1 chain adds one
     * ingredient per constant, as the bowl chains above do.
     */
    String STEP_2_TOTAL = TEXTURE_ROOT + COOKING + ITEMS + "step2_total.png";
    String STEP_3_TOTAL = TEXTURE_ROOT + COOKING + ITEMS + "step3_total.png";
    String STEP_3_STEP_1 = TEXTURE_ROOT + COOKING + ITEMS + "step3_step1.png";
    String STEP_3_STEP_1_STEP_2 = TEXTURE_ROOT + COOKING + ITEMS + "step3_step1_step2.png";
    String STEP_3_STEP_1_STEP_2_MILK = TEXTURE_ROOT + COOKING + ITEMS + "step3_step1_step2_milk.png";
    String STEP_3_STEP_1_STEP_2_MILK_VANILLA = TEXTURE_ROOT + COOKING + ITEMS + "step3_step1_step2_milk_vanilla.png";
    String STEP_3_STEP_1_STEP_2_MILK_VANILLA_VINEGAR = TEXTURE_ROOT + COOKING + ITEMS + "step3_step1_step2_milk_vanilla_vinegar.png";
    String STEP_3_STEP_1_STEP_2_MILK_VANILLA_VINEGAR_SODA = TEXTURE_ROOT + COOKING + ITEMS + "step3_step1_step2_milk_vanilla_vinegar_soda.png";
    /**
     * The file name orders the steps as step3_step2_step1, unlike the constant name and the chain
     * above it.
     */
    String STEP_3_STEP_1_STEP_2_MIXED = TEXTURE_ROOT + COOKING + ITEMS + "step3_step2_step1_mixed.png";

    /**
     * Result images for the numbered steps, stored in the same items folder.
     */
    String STEP_1_RESULT = TEXTURE_ROOT + COOKING + ITEMS + "step_1_result.png";
    String STEP_2_RESULT = TEXTURE_ROOT + COOKING + ITEMS + "step_2_result.png";
    String STEP_3_RESULT = TEXTURE_ROOT + COOKING + ITEMS + "step_3_result.png";
    String STEP_4_RESULT = TEXTURE_ROOT + COOKING + ITEMS + "step_4_result.png";
    String STEP_5_RESULT = TEXTURE_ROOT + COOKING + ITEMS + "step_5_result.png";
    String STEP_7_RESULT = TEXTURE_ROOT + COOKING + ITEMS + "step_7_result.png";


}
