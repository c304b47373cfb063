/*
 * Plays the kitchen on the shipped recipe 0 by touch, after setUp has loaded the game, confirmed
 * age and pressed Play. The expected tasks are read straight from the shipped task files and
 * sorted by id, and their start and target centres become drag points in GUI pixels. Results are
 * checked through the resolver's analytics events and through the textures, z values, sounds and
 * particle effects held by entities and the asset manager.
 */
package com.ellaro.cooking.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ellaro.TestGame;
import com.ellaro.base.GameObject;
import com.ellaro.base.Utils;
import com.ellaro.base.components.ParticleComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.cooking.dao.entity.ComponentEntity;
import com.ellaro.cooking.dao.entity.TaskEntity;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

/**
 * The kitchen on the shipped recipe data, from Play on the main menu.
 */
public class CookingTest {

    private TestGame game;

    @Before
    public void setUp() {
        game = new TestGame(true);
        game.loadToMainMenu();
        game.confirmAge();
        // Play sits at 290, 480 on the menu.
        game.click(290, 480);
    }

    @Test
    public void playOpensTheKitchenAtStepZero() {
        assertTrue(game.context.getScreen() instanceof CookingScreen);
        verify(game.resolver).sendAnalyticsEvent("CLICK_PLAY_BUTTON");
        // The hint shows the target picture of the lowest-id task in step 0.
        assertSame(texture(tasks(0).first().targetComponent.texturePath), shown("Hint").getTexture());
    }

    @Test
    public void aTapOpensAContainerAndTheNextClosesIt() {
        GameObject fridge = game.find("Fridge");

        game.click(1120, 460);
        assertSame(texture("texture/cooking/fridge_opened.jpg"), shown("Fridge").getTexture());
        // Opening drops the fridge's z from 5 to 2, and closing sets it back to 5.
        assertEquals(2, fridge.getComponent(TransformComponent.class).position.z, 0);
        verify(sound("sounds/open_fridge.mp3")).play();

        game.click(1120, 460);
        assertSame(texture("texture/cooking/fridge_closed.jpg"), shown("Fridge").getTexture());
        assertEquals(5, fridge.getComponent(TransformComponent.class).position.z, 0);
        verify(sound("sounds/close_fridge.mp3")).play();
    }

    @Test
    public void aDropAwayFromTheTargetLeavesTheTaskOpen() {
        TaskEntity first = tasks(0).first();
        Vector3 item = centre(first.startComponent);

        // 700, 500 is off the target, so no task completes; the item stays there, and the second
        // drag picks it up from that spot.
        drag(item, new Vector3(700, 500, 0));
        verify(game.resolver, never()).sendAnalyticsEvent(startsWith("TASK_COMPLETE"));

        drag(new Vector3(700, 500, 0), centre(first.targetComponent));
        // The first task of step 0 sends 0_1, so the task part of the event name counts from one.
        verify(game.resolver).sendAnalyticsEvent("TASK_COMPLETE_0_1");
    }

    @Test
    public void everyShippedStepPlaysThroughInIdOrderBackToTheMainMenu() {
        // Steps 0 to 6, seven in all, each played in id order.
        for (int step = 0; step <= 6; step++) {
            Array<TaskEntity> tasks = tasks(step);
            for (int i = 0; i < tasks.size; i++) {
                TaskEntity task = tasks.get(i);
                drag(centre(task.startComponent), centre(task.targetComponent));
                if (i + 1 < tasks.size) {
                    // The last task of a step is checked through STAGE_COMPLETE instead.
                    verify(game.resolver).sendAnalyticsEvent("TASK_COMPLETE_" + step + "_" + (i + 1));
                }
            }
            verify(game.resolver).sendAnalyticsEvent("STAGE_COMPLETE_" + step);
            // Once a stage ends, an entity holds the stars effect from the asset manager.
            assertTrue(showsStarParticles());

            game.frames(30);
            // Half a second later, the stage event has still been sent only once.
            verify(game.resolver, times(1)).sendAnalyticsEvent("STAGE_COMPLETE_" + step);
            // The click at 660, 160 moves on to the next step, and after step 6 it ends the
            // recipe.
            game.click(660, 160);
        }

        verify(game.resolver, times(6)).showInterstitial();
        verify(game.resolver).sendAnalyticsEvent("RECIPE_COMPLETE");
        assertTrue(game.context.getScreen() instanceof MainMenuScreen);
    }

    private void drag(Vector3 from, Vector3 to) {
        game.touchDown(from.x, from.y);
        game.touchDragged(to.x, to.y);
        game.touchUp(to.x, to.y);
        // Two extra frames let the drop's result settle before the next check or drag.
        game.frames(2);
    }

    /**
     * The shipped tasks of a step, read here on their own and put in id order.
     */
    private static Array<TaskEntity> tasks(int step) {
        Array<TaskEntity> tasks = new Array<>();
        for (FileHandle file : Gdx.files.internal("data/recipe/0/step/" + step + "/task/").list()) {
            tasks.add(new Json().fromJson(TaskEntity.class, file));
        }
        // Ascending id, the order in which the loop below expects the game to take the tasks.
        tasks.sort((a, b) -> a.id - b.id);
        return tasks;
    }

    /**
     * A component's centre in GUI pixels.
     */
    private static Vector3 centre(ComponentEntity component) {
        // Utils returns world units; scl(100) turns them into GUI pixels at the 100 pixels per
        // unit that touches are mapped with, and it also scales z, which the drag ignores.
        return Utils.inkscapeToWorldPosition(component.posX, component.posY, component.posZ,
                component.width, component.height, component.scale).scl(100);
    }

    private boolean showsStarParticles() {
        ParticleEffect stars = game.context.assetManager.get("particles/stars", ParticleEffect.class);
        for (Entity entity : game.context.engine.getEntitiesFor(Family.all(ParticleComponent.class).get())) {
            // Compared by identity, so the entity must hold the asset manager's own instance.
            if (entity.getComponent(ParticleComponent.class).particleEffect == stars) {
                return true;
            }
        }
        return false;
    }

    private TextureRegion shown(String name) {
        return game.find(name).getComponent(TextureComponent.class).texture;
    }

    private Texture texture(String path) {
        return game.context.assetManager.get(path, Texture.class);
    }

    private Sound sound(String path) {
        return game.context.assetManager.get(path, Sound.class);
    }
}
