package com.ellaro.cooking.dao.entity;

/**
 * Read from data/recipe/(recipeId)/recipe.json, and only the name is used.
 */
public class RecipeEntity {
    /**
     * The name of recipe
     */
    public String name;
}
