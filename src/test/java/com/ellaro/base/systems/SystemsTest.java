/*
 * Drives the engine's systems on a bare base screen with no load screen, and checks them through
 * entities whose Recorder script logs every callback. Touches are sent in GUI pixels and reach
 * scripts in world units a hundredth as large, so 640, 384 arrives as 6.40, 3.84. Each test adds
 * its entities, runs frames through TestGame and then reads what the scripts recorded.
 */
package com.ellaro.base.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ellaro.TestGame;
import com.ellaro.base.components.BoundComponent;
import com.ellaro.base.components.ParticleComponent;
import com.ellaro.base.components.ScriptComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.base.screen.AbstractGameScreen;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The systems as GameContext.create() joins them, run frame by frame through the base screen.
 */
public class SystemsTest {

    private TestGame game;

    @Before
    public void setUp() {
        game = new TestGame(false);
        // An empty subclass keeps the base render order of update, engine, then stage, so each
        // frame runs every system once.
        game.context.setScreen(new AbstractGameScreen(game.context) {
        });
    }

    @Test
    public void touchGoesToFrontMostHolderAndItsDragsAndReleaseFollowIt() {
        // back and front share position and size, so only front's higher z of 5 against 1 decides
        // which one takes the touch.
        Recorder back = add(6.4f, 3.84f, 1, 2, 2, "");
        // elsewhere has the highest z, but its 1 by 1 bound at 2, 2 does not hold the touch point.
        Recorder elsewhere = add(2, 2, 9, 1, 1, "");
        Recorder front = add(6.4f, 3.84f, 5, 2, 2, "");

        game.touchDown(640, 384);
        game.touchDragged(740, 484);
        // The release at 10.00, 0.68 lies far outside front's bound, yet front still gets it, just
        // as it got the drag.
        game.touchUp(1000, 68);

        assertEquals(Arrays.asList("down 6.40 3.84", "drag 7.40 4.84", "up 10.00 0.68"), front.events);
        assertTrue(back.events.isEmpty());
        assertTrue(elsewhere.events.isEmpty());
    }

    @Test
    public void aReleaseEndsTheTouchSoADragOnEmptySpaceMovesNothing() {
        Recorder front = add(6.4f, 3.84f, 5, 2, 2, "");

        game.touchDown(640, 384);
        game.touchUp(640, 384);
        // After the release, a new touch at 1.00, 1.00 lands on empty space with no holder, so its
        // drag and release reach no script.
        game.touchDown(100, 100);
        game.touchDragged(200, 200);
        game.touchUp(200, 200);

        assertEquals(Arrays.asList("down 6.40 3.84", "up 6.40 3.84"), front.events);
    }

    @Test
    public void onlyOverlappingBoundsWithTheSameTagCollide() {
        Recorder a = add(3, 3, 0, 2, 2, "cook");
        Recorder b = add(4, 3, 0, 2, 2, "cook");
        Recorder otherTag = add(3.5f, 3, 0, 2, 2, "other");
        Recorder apart = add(10, 3, 0, 2, 2, "cook");

        // One frame is enough: each overlapping pair is reported once to each side, with the other
        // entity as the second argument, so each list holds one entry.
        game.frames(1);

        assertEquals(singletonList(b.entity), a.collidedWith);
        assertEquals(singletonList(a.entity), b.collidedWith);
        assertTrue(otherTag.collidedWith.isEmpty());
        assertTrue(apart.collidedWith.isEmpty());
    }

    @Test
    public void emptyBoundIsSizedOnceFromTextureScaleAndMultiplierAndFollowsTheTransform() {
        Entity entity = new Entity();
        TransformComponent transform = new TransformComponent(3, 2, 0, 2, 0);
        BoundComponent bound = new BoundComponent("tag", 0.5f);
        entity.add(transform);
        entity.add(bound);
        entity.add(new TextureComponent(new Texture(new Pixmap(200, 100, Pixmap.Format.RGBA8888))));
        game.context.engine.addEntity(entity);

        game.frames(1);
        // 200 by 100 pixels are 2 by 1 world units, scale 2 makes that 4 by 2, and the 0.5
        // multiplier gives 2 by 1; centred on 3, 2, the corner is 2, 1.5.
        assertEquals(new Rectangle(2, 1.5f, 2, 1), bound.bound);

        transform.scale.set(4, 4, 4);
        transform.position.set(5, 5, 0);
        game.frames(1);
        // Scale 4 would give 4 by 2, but the size stays 2 by 1 because it is worked out once; only
        // the corner moves, to 5 - 1, 5 - 0.5.
        assertEquals(new Rectangle(4, 4.5f, 2, 1), bound.bound);
    }

    @Test
    public void everyScriptIsUpdatedOncePerFrame() {
        Recorder first = add(1, 1, 0, 1, 1, "");
        Recorder second = add(5, 5, 0, 1, 1, "");

        game.frames(3);

        assertEquals(3, first.updates);
        assertEquals(3, second.updates);
    }

    @Test
    public void aParticleEffectAdvancesOncePerFrame() {
        ParticleEffect star = new ParticleEffect();
        star.load(Gdx.files.internal("particles/star"), Gdx.files.internal("particles/"));
        // The effect is started here, so its progress is counted from zero over the frames.
        star.start();
        Entity entity = new Entity();
        entity.add(new ParticleComponent(star));
        game.context.engine.addEntity(entity);

        game.frames(6);

        // Six frames of 1/60 s are a third of the effect's 300 ms.
        assertEquals(1 / 3f, star.getEmitters().first().getPercentComplete(), 0.01f);
    }

    @Test
    public void switchingScreensTakesEveryActorOffTheStage() {
        for (int i = 0; i < 3; i++) {
            game.context.stage.addActor(new Actor());
        }

        // A second empty screen; setting it is the step that must clear the stage.
        game.context.setScreen(new AbstractGameScreen(game.context) {
        });

        assertEquals(0, game.context.stage.getActors().size);
    }

    /**
     * The entity has no TextureComponent, so its bound is given its size directly here.
     */
    private Recorder add(float x, float y, float z, float width, float height, String tag) {
        Recorder recorder = new Recorder();
        BoundComponent bound = new BoundComponent(tag);
        bound.bound.setSize(width, height);
        recorder.entity.add(new TransformComponent(x, y, z));
        recorder.entity.add(bound);
        recorder.entity.add(new ScriptComponent(recorder));
        game.context.engine.addEntity(recorder.entity);
        return recorder;
    }

    /**
     * Callbacks only record: positions are kept as text with two decimals in Locale.ROOT, so the
     * decimal point stays a dot on any machine, along with collision partners and the update
     * count.
     */
    private static class Recorder extends Script {
        final Entity entity = new Entity();
        final List<String> events = new ArrayList<>();
        final List<Entity> collidedWith = new ArrayList<>();
        int updates;

        @Override
        public void update() {
            updates++;
        }

        @Override
        public void onCollide(Entity a, Entity b) {
            // Keeps the second argument, the other entity of the pair, which the collision test
            // checks.
            collidedWith.add(b);
        }

        @Override
        public void onTouchDown(float x, float y, int pointer, int button) {
            events.add(String.format(Locale.ROOT, "down %.2f %.2f", x, y));
        }

        @Override
        public void onTouchDragged(float x, float y, int pointer) {
            events.add(String.format(Locale.ROOT, "drag %.2f %.2f", x, y));
        }

        @Override
        public void onTouchUp(float x, float y, int pointer, int button) {
            events.add(String.format(Locale.ROOT, "up %.2f %.2f", x, y));
        }
    }
}
