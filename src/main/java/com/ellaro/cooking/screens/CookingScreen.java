/*
 * Builds the kitchen scene for one recipe step. The constructor only stores the recipe and step
 * indexes, and show does the rest: it loads that step through RecipeService, then adds the
 * background, table, fridge, four boxes and the recipe itself to the shared entity engine, and a
 * sound button to the shared stage. The result pop-up and hint frame are created before the step
 * is loaded because the service receives both, and the pop-up is then bound to the recipe that
 * comes back.
 */
package com.ellaro.cooking.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ellaro.GameContext;
import com.ellaro.base.AnalyticsEvents;
import com.ellaro.base.Assets;
import com.ellaro.base.Utils;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.base.screen.AbstractGameScreen;
import com.ellaro.base.sound.SoundType;
import com.ellaro.base.ui.SoundButton;
import com.ellaro.cooking.dao.RecipeService;
import com.ellaro.cooking.objects.ItemContainer;
import com.ellaro.cooking.objects.recipe.Recipe;
import com.ellaro.cooking.ui.EndStepPopUp;
import com.ellaro.cooking.ui.HintFrame;

import java.util.ArrayList;
import java.util.List;

public class CookingScreen extends AbstractGameScreen {
    private Entity background, table;
    private ItemContainer fridge, box1, box2, box3, box4;
    private SoundButton soundButton;
    private HintFrame hintFrame;
    /**
     * Holds each recipe this screen has loaded; every call to show appends one more.
     */
    private List<Recipe> recipes = new ArrayList<Recipe>();
    private Recipe recipe;
    private int recipeIndex;
    private EndStepPopUp resultPopUp;
    private int stepIndex;
    private RecipeService recipeService;

    /**
     * Only stores the indexes and creates the service; nothing is loaded or built until show runs.
     */
    public CookingScreen(GameContext context, int recipeIndex, int stepIndex) {
        super(context);
        this.recipeIndex = recipeIndex;
        this.stepIndex = stepIndex;
        recipeService = new RecipeService(context);
    }

    @Override
    public void show() {
        context.resolver.sendAnalyticsEvent(AnalyticsEvents.OPEN_MAIN_SCREEN);
        resultPopUp = new EndStepPopUp(context);
        context.stage.addActor(resultPopUp);
        // hide() with no duration makes the pop-up invisible at once, so it sits on the stage
        // unseen until something shows it.
        resultPopUp.addAction(Actions.hide());
        hintFrame = new HintFrame(context);
        // The local shadows the field; the field is set a few lines down so that addEntity below
        // gets this same object.
        Recipe recipe = recipeService.loadCurrentStep(recipeIndex, stepIndex, hintFrame, resultPopUp);
        resultPopUp.setCurrentRecipe(recipe);
        recipes.add(recipe);
        this.recipe = recipe;



        background = new Entity();
        background.add(new TransformComponent(Utils.inkscapeToWorldPosition(0, 48, 1, 1280, 720)));
        background.add(new TextureComponent(context.assetManager.get(Assets.KITCHEN, Texture.class)));

        table = new Entity();
        table.add(new TransformComponent(Utils.inkscapeToWorldPosition(0, -30, 3, 1280, 240)));
        table.add(new TextureComponent(context.assetManager.get(Assets.TABLE, Texture.class)));

        // Each container gets a closed and an opened texture, both queued by LoadScreen, and a
        // close and an open sound type.
        fridge = new ItemContainer("Fridge", 980, 210, 2, 5, context, Assets.FRIDGE_CLOSED, Assets.FRIDGE_OPENED, SoundType.CLOSE_FRIDGE, SoundType.OPEN_FRIDGE, context);

        box1 = new ItemContainer("Box1", 120, 574, 2, 5, context, Assets.BOX_1_CLOSED, Assets.BOX_1_OPENED, SoundType.CLOSE_BOX_1, SoundType.OPEN_BOX_1, context);
        box2 = new ItemContainer("Box2", 330, 574, 2, 5, context, Assets.BOX_2_CLOSED, Assets.BOX_2_OPENED, SoundType.CLOSE_BOX_2, SoundType.OPEN_BOX_2, context);
        // Box3 and Box4 reuse the sound types of Box1 and Box2 instead of having their own.
        box3 = new ItemContainer("Box3", 535, 614, 2, 5, context, Assets.BOX_3_CLOSED, Assets.BOX_3_OPENED, SoundType.CLOSE_BOX_1, SoundType.OPEN_BOX_1, context);
        box4 = new ItemContainer("Box4", 770, 574, 2, 5, context, Assets.BOX_4_CLOSED, Assets.BOX_4_OPENED, SoundType.CLOSE_BOX_2, SoundType.OPEN_BOX_2, context);
        soundButton = new SoundButton(context);
        soundButton.setPosition(1115, 36);

        context.engine.addEntity(background);
        context.engine.addEntity(table);
        context.engine.addEntity(fridge);
        context.engine.addEntity(box1);
        context.engine.addEntity(box2);
        context.engine.addEntity(box3);
        context.engine.addEntity(box4);
        // The recipe goes into the engine as an entity, like the containers, so the engine's
        // systems process it together with the rest of the scene.
        context.engine.addEntity(this.recipe);
        context.stage.addActor(soundButton);
        context.resolver.loadInterstitial();
    }

    @Override
    public void hide() {
        // Only the sound button is taken off the stage here; the entities and the pop-up are left
        // as they are.
        soundButton.remove();
    }
}
