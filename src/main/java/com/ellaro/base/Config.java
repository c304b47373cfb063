/*
 * Global settings as static fields: a few mutable flags read while running, plus fixed sizes and
 * gesture timings that GameContext uses when it builds its viewports and gesture detector.
 */
package com.ellaro.base;

public class Config {
    public static boolean isDebug = false;

    public final static String TEST_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public final static String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";

    public final static String TEST_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public final static String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Pixel size of the GUI viewport. The world size below is the same area scaled by
     * PIXEL_2_UNIT: 1280 × 0.01 = 12.8 and 768 × 0.01 = 7.68. UNIT_2_PIXEL is the inverse factor.
     */
    public static final float SCREEN_WIDTH = 1280;
    public static final float SCREEN_HEIGHT = 768;

    public static final float WORLD_WIDTH = 12.8f;
    public static final float WORLD_HEIGHT = 7.68f;
    public static final float PIXEL_2_UNIT = 0.01f;
    public static final float UNIT_2_PIXEL = 100.0f;

    public static final String DEVELOPER_NAME = "Demo+Studio";
    public static final String VK_LINK = "";
    public static final String FACEBOOK_LINK = "";
    
    public static final String WEBSITE_LINK = "http://demo-studio.example/";
    
    /**
     * Passed in this order to GestureDetector: the tap square half-size in pixels, then the tap
     * count interval, long press duration and maximum fling delay in seconds.
     */
    public static final float HALF_TAP_SQUARE_SIZE = 20;
    public static final float TAP_COUNT_INTERVAL = 0.4f;
    public static final float LONG_PRESS_DURATION = 0.1f;
    public static final float MAX_FLING_DELAY = 0.15f;

    /**
     * Not final, so other code can switch these flags while the game runs.
     */
    public static boolean isBannerEnabled = false;

    public static boolean soundIsEnable = true;
}
