package com.ellaro.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ellaro.GameContext;
import com.ellaro.base.Config;
import com.ellaro.cooking.screens.LoadScreen;

/**
 * Starts the game in a desktop window. The working directory must be the assets folder.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        GameContext game = new GameContext(new DesktopActionResolver());
        game.setLoadScreen(new LoadScreen(game));

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Cooking");
        config.setWindowedMode((int) Config.SCREEN_WIDTH, (int) Config.SCREEN_HEIGHT);
        new Lwjgl3Application(game, config);
    }
}
