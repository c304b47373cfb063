/*
 * Contract RecipeStep drives: activated, polled each frame for completion, and destroyed when
 * left.
 */
package com.ellaro.cooking.objects.recipe.tasks;

import com.badlogic.gdx.graphics.Texture;

public interface Task {

  void destroy();

  void setActive(boolean isActive);

  void onActivate();

  Texture getHintTexture();

  boolean isComplete();
}
