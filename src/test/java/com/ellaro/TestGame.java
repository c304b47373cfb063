package com.ellaro;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.ellaro.base.GameObject;
import com.ellaro.cooking.screens.LoadScreen;
import com.ellaro.cooking.screens.MainMenuScreen;
import org.mockito.ArgumentCaptor;

import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Starts the real GameContext on the headless backend, as the launcher does. GL, the window and
 * audio are Mockito stand-ins: a 1280x768 window whose frames last 1/60 s. Touches are given in
 * GUI pixels, y up, and each is followed by one frame, so the input system sees it.
 */
public class TestGame {
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 768;

    public final ActionResolver resolver = mock(ActionResolver.class);
    public final GameContext context;
    public final InputProcessor input;

    public TestGame(boolean withLoadScreen) {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        CountDownLatch loopEnded = new CountDownLatch(1);
        new HeadlessApplication(new ApplicationAdapter() {
            @Override
            public void dispose() {
                loopEnded.countDown();
            }
        }, config);
        // With no updates per second, the headless loop ends at once and disposes every lifecycle
        // listener. Wait for it, so it cannot dispose the Timer thread the first touch starts.
        try {
            loopEnded.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Gdx.app = spy(Gdx.app);
        Gdx.gl = Gdx.gl20 = compilingGl();
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(WIDTH);
        when(graphics.getHeight()).thenReturn(HEIGHT);
        when(graphics.getBackBufferWidth()).thenReturn(WIDTH);
        when(graphics.getBackBufferHeight()).thenReturn(HEIGHT);
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.graphics = graphics;
        Gdx.input = mock(Input.class);
        Gdx.audio = mock(Audio.class);
        when(Gdx.audio.newMusic(any())).thenAnswer(call -> mock(Music.class));
        when(Gdx.audio.newSound(any())).thenAnswer(call -> mock(Sound.class));

        context = new GameContext(resolver);
        if (withLoadScreen) {
            context.setLoadScreen(new LoadScreen(context));
        }
        context.create();

        ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
        verify(Gdx.input).setInputProcessor(processor.capture());
        input = processor.getValue();
    }

    /**
     * A GL whose shaders compile and link, so SpriteBatch and ShapeRenderer can be built.
     */
    private static GL20 compilingGl() {
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                .when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                .when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        return gl;
    }

    /**
     * The engine's entity made under the given name.
     */
    public GameObject find(String name) {
        for (Entity entity : context.engine.getEntities()) {
            if (entity instanceof GameObject && ((GameObject) entity).name.equals(name)) {
                return (GameObject) entity;
            }
        }
        throw new AssertionError("no " + name);
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            context.render();
        }
    }

    /**
     * Runs frames until the load screen has opened the main menu, then one second more, in which
     * the age pop-up fades in and its buttons grow.
     */
    public void loadToMainMenu() {
        for (int i = 0; i < 1000 && !(context.getScreen() instanceof MainMenuScreen); i++) {
            context.render();
        }
        frames(60);
    }

    /**
     * Yes on the age pop-up, and the half second in which the menu comes in.
     */
    public void confirmAge() {
        click(815, 340);
        frames(30);
    }

    public void touchDown(float x, float y) {
        input.touchDown((int) x, HEIGHT - (int) y, 0, 0);
        frames(1);
    }

    public void touchDragged(float x, float y) {
        input.touchDragged((int) x, HEIGHT - (int) y, 0);
        frames(1);
    }

    public void touchUp(float x, float y) {
        input.touchUp((int) x, HEIGHT - (int) y, 0, 0);
        frames(1);
    }

    /**
     * Taps and waits half a second, long enough for a click effect to run its action.
     */
    public void click(float x, float y) {
        touchDown(x, y);
        touchUp(x, y);
        frames(30);
    }
}
