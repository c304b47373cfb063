/*
 * Builds a result panel: a background, a large play button, and share and rate buttons. Share and
 * rate call the platform resolver and then log an analytics event. All positions are relative to
 * the panel's bottom-left, where the background sits, and later children draw over earlier ones.
 */
package com.ellaro.base.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ellaro.GameContext;
import com.ellaro.base.AnalyticsEvents;
import com.ellaro.base.Assets;
import com.ellaro.base.ui.effects.ActionDelegate;
import com.ellaro.base.ui.effects.ClickEffectListener;

public class ResultPopUp extends Group {
    private final Image bg;
    /**
     * No listener is attached to next here; it is public so the owner can attach its own handling.
     */
    public final ImageButton next;
    private final ImageButton share;
    private final ImageButton rate;

    public ResultPopUp(final GameContext context) {
        bg = new Image(context.assetManager.get(Assets.POP_UP_BG, Texture.class));
        addActor(bg);

        next = new ImageButton(new TextureRegionDrawable(new TextureRegion(context.assetManager.get(Assets.BIG_PLAY_BUTTON, Texture.class))));
        next.setPosition(110f, 60f);
        // next is added right after the background, before share and rate.
        addActor(next);

        share = new ImageButton(new TextureRegionDrawable(new TextureRegion(context.assetManager.get(Assets.SHARE_BUTTON_BLUE, Texture.class))));
        share.setPosition(25f, 20f);
        // Transform is enabled so scale or rotation applied to the button is drawn; next does not
        // enable it.
        share.setTransform(true);
        share.addListener(new ClickEffectListener(share, new ActionDelegate() {
            @Override
            public void perform() {
                // The share action runs first, then the analytics event for it is sent.
                context.resolver.share();
                context.resolver.sendAnalyticsEvent(AnalyticsEvents.SHARE_BUTTON_EVENT);
            }
        }));
        addActor(share);

        rate = new ImageButton(new TextureRegionDrawable(new TextureRegion(context.assetManager.get(Assets.RATE_BUTTON_BLUE, Texture.class))));
        rate.setPosition(340f, 20f);
        rate.setTransform(true);
        rate.addListener(new ClickEffectListener(rate, new ActionDelegate() {
            @Override
            public void perform() {
                // Same pattern as share: the platform rate action runs first, then its event is
                // logged.
                context.resolver.rate();
                context.resolver.sendAnalyticsEvent(AnalyticsEvents.RATE_BUTTON_EVENT);
            }
        }));
        addActor(rate);
    }
}
