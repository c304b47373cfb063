/*
 * Keys for the one-shot effects SoundManager plays when sound is enabled.
 */
package com.ellaro.base.sound;

public enum SoundType {
    CLICK_1,
    CLOSE_BOX_1, CLOSE_BOX_2, CLOSE_FRIDGE,
    COMPLETE_STAGE, COMPLETE_TASK,
    LOSE_LEVEL,
    MOVE_ITEM,
    OPEN_BOX_1,OPEN_BOX_2, OPEN_FRIDGE;
}
