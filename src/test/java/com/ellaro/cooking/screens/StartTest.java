/*
 * Follows the player from the load screen through the age pop-up to the main menu and its buttons,
 * checking resolver calls, Gdx.app.exit, music volume and which actor the stage hits at a point.
 * setUp loads to the menu without answering the pop-up, so each test decides whether to confirm
 * age.
 */
package com.ellaro.cooking.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.ellaro.TestGame;
import com.ellaro.base.Config;
import com.ellaro.base.ui.AgeConfirmationPopUp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

/**
 * From the launcher's first screen to the main menu, as a player goes.
 */
public class StartTest {

    private TestGame game;

    @Before
    public void setUp() {
        game = new TestGame(true);
        game.loadToMainMenu();
    }

    @After
    public void restoreSound() {
        // Config.soundIsEnable is static, so a muted state would otherwise carry into later tests.
        Config.soundIsEnable = true;
    }

    @Test
    public void loadingFinishesEveryAssetAndOpensTheMainMenu() {
        assertTrue(game.context.getScreen() instanceof MainMenuScreen);
        assertTrue(game.context.assetManager.isFinished());
        assertTrue(game.context.assetManager.isLoaded("music/main_theme_2.mp3"));
        verify(game.resolver).loadInterstitial();
        verify(game.resolver).sendAnalyticsEvent("OPEN_LOAD_SCREEN");
        verify(game.resolver).sendAnalyticsEvent("FIRST_RUN");
        verify(game.resolver).sendAnalyticsEvent("OPEN_MAIN_SCREEN");
    }

    @Test
    public void yesOnTheAgePopUpBringsTheMenuIn() {
        // Before Yes is pressed, the pop-up covers the Play spot.
        assertTrue(hitAt(290, 480) instanceof AgeConfirmationPopUp);

        game.confirmAge();

        Actor play = hitAt(290, 480);
        assertTrue(play instanceof ImageButton);
        // By the end of the half second, Play has grown to at least full size.
        assertTrue(play.getScaleX() >= 1f);
        for (Actor actor : game.context.stage.getActors()) {
            assertFalse(actor instanceof AgeConfirmationPopUp);
        }
    }

    @Test
    public void theMenuShownAgainPulsesPlayInOneLoop() {
        game.confirmAge();
        // Setting the same screen again must not stack a second pulse on Play, as the single
        // action checked below shows.
        game.context.setScreen(game.context.getScreen());
        game.frames(60);
        game.confirmAge();

        assertEquals(1, hitAt(290, 480).getActions().size);
    }

    @Test
    public void noOnTheAgePopUpExits() {
        // 465, 340 is No; the spied Gdx.app records the exit.
        game.click(465, 340);

        verify(Gdx.app).exit();
    }

    @Test
    public void moreGamesShareAndRateReachTheResolver() {
        // While the pop-up is up, a click on the More games spot does not reach the resolver.
        game.click(120, 180);
        verify(game.resolver, never()).more();

        game.confirmAge();
        game.click(120, 180);
        game.click(230, 180);
        game.click(340, 180);

        // Each button calls the resolver first and then logs its event.
        InOrder order = inOrder(game.resolver);
        order.verify(game.resolver).more();
        order.verify(game.resolver).sendAnalyticsEvent("MORE_GAMES_BUTTON_EVENT");
        order.verify(game.resolver).share();
        order.verify(game.resolver).sendAnalyticsEvent("SHARE_BUTTON_EVENT");
        order.verify(game.resolver).rate();
        order.verify(game.resolver).sendAnalyticsEvent("RATE_BUTTON_EVENT");
    }

    @Test
    public void soundButtonMutesAndUnmutesTheMusic() {
        Music music = game.context.assetManager.get("music/main_theme_2.mp3", Music.class);
        game.confirmAge();

        // 70, 692 is the sound button near the top left.
        game.click(70, 692);
        assertFalse(Config.soundIsEnable);
        verify(music).setVolume(0f);

        game.click(70, 692);
        assertTrue(Config.soundIsEnable);
        InOrder order = inOrder(music);
        // The music plays at volume 1 from the start, so the full log reads play, 1, 0, 1.
        order.verify(music).play();
        order.verify(music).setVolume(1f);
        order.verify(music).setVolume(0f);
        order.verify(music).setVolume(1f);
    }

    /**
     * The outermost actor on the stage under the given GUI point.
     */
    private Actor hitAt(float x, float y) {
        Actor actor = game.context.stage.hit(x, y, true);
        // Climbs to the child of the stage root, so a hit on a pop-up's button reports the pop-up
        // itself.
        while (actor != null && actor.getParent() != game.context.stage.getRoot()) {
            actor = actor.getParent();
        }
        return actor;
    }
}
