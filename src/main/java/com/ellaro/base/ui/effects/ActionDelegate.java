package com.ellaro.base.ui.effects;

/**
 * What a click does once its effect has played.
 */
public interface ActionDelegate {
    void perform();
}
