/*
 * Draws a loading bar, showing progress by cropping the fill texture's region to a fraction of its
 * full width over a background image. Both textures are loaded directly from internal files, not
 * through the asset manager. Drawing uses the coordinates given at construction rather than the
 * actor's own position.
 */
package com.ellaro.base.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellaro.base.Assets;

public class LoadingBar  extends Actor {
    private TextureRegion loadingBar;
    private TextureRegion bg;
    private float loadStep;

    private float xPos;
    private float yPos;

    public LoadingBar(float x, float y) {
        this.loadingBar = new TextureRegion(new Texture(Gdx.files.internal(Assets.PROGRESS_BAR_INTERNAL)));
        this.bg = new TextureRegion(new Texture(Gdx.files.internal(Assets.PROGRESS_BAR_BG)));
        // loadStep is one percent of the full fill width in pixels; a 400-pixel texture gives 4.
        this.loadStep = loadingBar.getRegionWidth()/ 100f;
        this.xPos = x;
        this.yPos = y;
    }

    public void update(float progress) {
        if(progress < 1) {
            // The fill width is progress × 100 × loadStep, truncated to an int: 0.25 with a
            // 400-pixel texture gives 100 pixels. Values of 1 or more leave the region as the last
            // smaller value set it.
            loadingBar.setRegion(0, 0, (int)(progress * 100 * loadStep), loadingBar.getRegionHeight());
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = batch.getColor();
        // Keeps the batch tint but takes the parent's alpha, so fading an ancestor fades the bar.
        batch.setColor(color.r, color.g, color.b, parentAlpha);
        batch.draw(bg, xPos, yPos);
        // The fill is offset 9 and 14 pixels inside the background.
        batch.draw(loadingBar, xPos + 9, yPos + 14);
    }
}
