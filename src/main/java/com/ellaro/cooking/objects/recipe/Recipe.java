/*
 * Wraps a recipe as a game object: the constructor initializes the given step and adds it to the
 * engine at once, so the step's script runs as soon as the recipe exists.
 */
package com.ellaro.cooking.objects.recipe;

import com.ellaro.GameContext;
import com.ellaro.base.GameObject;

public class Recipe extends GameObject {

  private final GameContext context;

  public final RecipeStep currentStep;

  public int currentStepId;

  public Recipe(GameContext context, int stepId, RecipeStep currentStep, String name) {
    super(name);
    this.context = context;
    this.currentStepId = stepId;
    this.currentStep = currentStep;

    loadStep();
  }

  void loadStep() {
    this.currentStep.init();
    this.context.engine.addEntity(this.currentStep);
  }

}
