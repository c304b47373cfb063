package com.ellaro;

/**
 * The game's door to the platform's services: ads, analytics, sharing and the app store. Each
 * platform hands its own implementation to GameContext.
 */
public interface ActionResolver {

    void sendAnalyticsEvent(String event);

    void loadInterstitial();

    void showInterstitial();

    void share();

    void rate();

    void more();
}
