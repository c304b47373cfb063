/*
 * Reads one step's JSON file from internal assets into a StepEntity.
 */
package com.ellaro.cooking.dao;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.ellaro.cooking.dao.entity.StepEntity;

public class StepDao {

    private static final String STEP_DATA_PATH = "data/recipe/%s/step/%s/%s.json";

    private Json json;

    public StepDao() {
        json = new Json();
    }

    /**
     * Load step entity by id
     * file: data/recipe/(recipeId)/step/(stepId)/(stepId).json
     */
    StepEntity load(int recipeId, int stepId) {
        // The stepId fills both the folder and the file name, so recipe 2, step 5 reads
        // data/recipe/2/step/5/5.json.
        return json.fromJson(StepEntity.class, Gdx.files.internal(String.format(STEP_DATA_PATH, recipeId, stepId, stepId)));
    }
}
