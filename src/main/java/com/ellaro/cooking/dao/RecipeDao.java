/*
 * Reads one recipe's JSON file from internal assets into a RecipeEntity.
 */
package com.ellaro.cooking.dao;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.ellaro.cooking.dao.entity.RecipeEntity;

public class RecipeDao {

    private static final String RECIPE_DATA_PATH = "data/recipe/%s/recipe.json";

    private Json json;

    public RecipeDao() {
        json = new Json();
    }

    /**
     * Load recipe entity by id
     * file: data/recipe/(recipeId)/recipe.json
     */
    RecipeEntity load(int recipeId) {
        // The id fills the one placeholder, so recipe 3 reads data/recipe/3/recipe.json.
        return json.fromJson(RecipeEntity.class, Gdx.files.internal(String.format(RECIPE_DATA_PATH, recipeId)));
    }

}
