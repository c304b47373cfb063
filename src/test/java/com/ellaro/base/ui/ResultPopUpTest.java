/*
 * Puts a ResultPopUp straight onto the loaded main menu's stage and checks that each of its two
 * buttons calls the resolver before logging its event.
 */
package com.ellaro.base.ui;

import com.ellaro.TestGame;
import org.junit.Test;
import org.mockito.InOrder;

import static org.mockito.Mockito.inOrder;

public class ResultPopUpTest {

    @Test
    public void shareAndRateReachTheResolver() {
        TestGame game = new TestGame(true);
        game.loadToMainMenu();
        game.context.stage.addActor(new ResultPopUp(game.context));

        // Share sits at x 75 and rate at x 390, both at y 70 from the bottom.
        game.click(75, 70);
        game.click(390, 70);

        InOrder order = inOrder(game.resolver);
        order.verify(game.resolver).share();
        order.verify(game.resolver).sendAnalyticsEvent("SHARE_BUTTON_EVENT");
        order.verify(game.resolver).rate();
        order.verify(game.resolver).sendAnalyticsEvent("RATE_BUTTON_EVENT");
    }
}
