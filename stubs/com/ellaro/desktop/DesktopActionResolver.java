package com.ellaro.desktop;

import com.badlogic.gdx.Gdx;
import com.ellaro.ActionResolver;

/**
 * Desktop stand-in for the ad, analytics, sharing and app-store services, which cannot be had
 * here. Each call is only written to the game's log, with its argument.
 */
public class DesktopActionResolver implements ActionResolver {

    @Override
    public void sendAnalyticsEvent(String event) {
        Gdx.app.log("Analytics", event);
    }

    @Override
    public void loadInterstitial() {
        Gdx.app.log("Ads", "loadInterstitial");
    }

    @Override
    public void showInterstitial() {
        Gdx.app.log("Ads", "showInterstitial");
    }

    @Override
    public void share() {
        Gdx.app.log("Share", "share");
    }

    @Override
    public void rate() {
        Gdx.app.log("Store", "rate");
    }

    @Override
    public void more() {
        Gdx.app.log("Store", "more");
    }
}
