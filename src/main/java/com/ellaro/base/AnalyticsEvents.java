/*
 * Event name strings that are passed to the resolver's analytics call; only the string values, not
 * the constant names, reach the analytics side.
 */
package com.ellaro.base;

public interface AnalyticsEvents {
    String FIRST_RUN = "FIRST_RUN";
    String OPEN_LOAD_SCREEN = "OPEN_LOAD_SCREEN";
    String OPEN_MAIN_SCREEN = "OPEN_MAIN_SCREEN";

    /**
     * Names and values differ here: TASK_COMPLETED sends TASK_COMPLETE and STEP_COMPLETED sends
     * STAGE_COMPLETE.
     */
    String TASK_COMPLETED = "TASK_COMPLETE";
    String STEP_COMPLETED = "STAGE_COMPLETE";

    String RECIPE_COMPLETE = "RECIPE_COMPLETE";

    String RATE_BUTTON_EVENT = "RATE_BUTTON_EVENT";
    String MORE_GAMES_BUTTON_EVENT = "MORE_GAMES_BUTTON_EVENT";
    String SHARE_BUTTON_EVENT = "SHARE_BUTTON_EVENT";
    String FACEBOOK_BUTTON_EVENT = "FACEBOOK_BUTTON_EVENT";
    String CLICK_PLAY_BUTTON = "CLICK_PLAY_BUTTON";
}
