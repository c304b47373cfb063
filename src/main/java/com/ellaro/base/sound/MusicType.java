/*
 * Keys for the background tracks SoundManager can loop.
 */
package com.ellaro.base.sound;

public enum MusicType {
    MAIN_THEME_1, MAIN_THEME_2, MAIN_THEME_3, MAIN_THEME_4
}
