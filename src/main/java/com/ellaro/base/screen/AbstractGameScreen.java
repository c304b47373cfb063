package com.ellaro.base.screen;

import com.badlogic.gdx.Screen;
import com.ellaro.GameContext;

/**
 * The screen every screen extends. Each frame it runs update(), then the engine, whose systems
 * draw the world, then the stage on top.
 */
public abstract class AbstractGameScreen implements Screen {

    protected final GameContext context;

    public AbstractGameScreen(GameContext context) {
        this.context = context;
    }

    /**
     * Called at the start of every frame, before the engine and the stage.
     */
    public void update() {
    }

    @Override
    public void show() {
    }

    @Override
    public void render(float delta) {
        update();
        context.engine.update(delta);
        context.stage.act(delta);
        context.stage.draw();
    }

    /**
     * Both viewports stretch over the whole window, so touches unproject to GUI pixels and world
     * units.
     */
    @Override
    public void resize(int width, int height) {
        context.guiViewport.update(width, height, true);
        context.gameViewport.update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }
}
