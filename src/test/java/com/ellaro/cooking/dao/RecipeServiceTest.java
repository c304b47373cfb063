/*
 * Writes a short recipe 90 as local JSON files, loads its step 0 through RecipeService or
 * CookingScreen, and checks which task supplies the hint picture. Each test first loads the game
 * to the main menu and writes the recipe header and a step file whose end icon is a shipped item
 * texture; task() adds the task files, and tearDown removes the whole folder.
 */
package com.ellaro.cooking.dao;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.ellaro.TestGame;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.cooking.screens.CookingScreen;
import com.ellaro.cooking.ui.EndStepPopUp;
import com.ellaro.cooking.ui.HintFrame;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

/**
 * Loads a step written for the test under recipe 90, beside the shipped recipe.
 */
public class RecipeServiceTest {

    private static final String RECIPE = "data/recipe/90/";
    private static final String ITEMS = "texture/cooking/items/";

    private TestGame game;

    @Before
    public void setUp() {
        game = new TestGame(true);
        game.loadToMainMenu();
        // false overwrites any file left behind by an earlier run.
        Gdx.files.local(RECIPE + "recipe.json").writeString("{\"name\": \"Test\"}", false);
        Gdx.files.local(RECIPE + "step/0/0.json").writeString(
                "{\"id\": 0, \"name\": \"Test\", \"endStepIcon\": \"" + ITEMS + "step_1_result.png\"}", false);
    }

    @After
    public void tearDown() {
        // Removes every file the test wrote, so tasks from one test never reach the next.
        Gdx.files.local(RECIPE).deleteDirectory();
    }

    @Test
    public void twoTasksWithOneIdAreRefused() {
        task("a", 1, "\"taskType\": \"MOVE\",", "flour.png");
        task("b", 1, "\"taskType\": \"MOVE\",", "sugar.png");

        assertThrows(IllegalArgumentException.class, this::loadStep);
    }

    @Test
    public void aTaskWithNoTypeIsSkipped() {
        // Task a has the lower id but no taskType, so it is skipped and the hint comes from b,
        // showing flour.
        task("a", 1, "", "sugar.png");
        task("b", 2, "\"taskType\": \"MOVE\",", "flour.png");

        HintFrame hintFrame = loadStep();

        assertSame(game.context.assetManager.get(ITEMS + "flour.png", Texture.class),
                hintFrame.hint.getComponent(TextureComponent.class).texture.getTexture());
    }

    @Test
    public void theKitchenOpensAtTheRecipeItIsGiven() {
        task("a", 1, "\"taskType\": \"MOVE\",", "flour.png");
        game.confirmAge();

        // Recipe 90, step 0: the kitchen's Hint entity must show the flour target of the only
        // task.
        game.context.setScreen(new CookingScreen(game.context, 90, 0));

        assertSame(game.context.assetManager.get(ITEMS + "flour.png", Texture.class),
                game.find("Hint").getComponent(TextureComponent.class).texture.getTexture());
    }

    private HintFrame loadStep() {
        HintFrame hintFrame = new HintFrame(game.context);
        new RecipeService(game.context).loadCurrentStep(90, 0, hintFrame, new EndStepPopUp(game.context));
        return hintFrame;
    }

    private void task(String file, int id, String type, String picture) {
        // Start and target share this template; only posX and posZ change, 290 and 10 for the
        // start, 590 and 6 for the target.
        String component = "{\"posX\": %d, \"posY\": 30, \"posZ\": %d, \"width\": 100, \"height\": 130, "
                + "\"scale\": 1, \"rotate\": 0, \"texturePath\": \"" + ITEMS + picture + "\"}";
        // type is either empty or ends in a comma, so the JSON stays valid in both cases.
        Gdx.files.local(RECIPE + "step/0/task/" + file + ".json").writeString("{\"id\": " + id + ", " + type
                + " \"startComponent\": " + String.format(component, 290, 10)
                + ", \"targetComponent\": " + String.format(component, 590, 6) + "}", false);
    }
}
