/*
 * Loads every task of a step by parsing each file in the step's task folder as a TaskEntity. It
 * then sorts the result by ascending id, so task order depends on ids and not on file names or
 * listing order.
 */
package com.ellaro.cooking.dao;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ellaro.GameContext;
import com.ellaro.cooking.dao.entity.TaskEntity;

import java.util.Comparator;

public class TaskDao {
    private static final String TASK_DATA_PATH = "data/recipe/%s/step/%s/task/";

    private final GameContext gameContext;
    private final Json json;

    public TaskDao(GameContext gameContext) {
        this.gameContext = gameContext;
        json = new Json();
    }

    /**
     * Load task entities by recipeId, stepId
     * file: data/recipe/(recipeId)/step/(stepId)/task/{taskN}.json
     */
    Array<TaskEntity> getTasksByRecipeIdAndStepId(int recipeId, int stepId) {
        Array<TaskEntity> tasks = new Array<>();
        // Every entry in the folder is parsed, whatever its name, so the folder must hold only
        // task JSON files.
        for (FileHandle file : Gdx.files.internal(String.format(TASK_DATA_PATH, recipeId, stepId)).list()) {
            tasks.add(json.fromJson(TaskEntity.class, file));
        }
        Gdx.app.log("TaskDao", "Loaded tasks = " + tasks.size);
        tasks.sort(new Comparator<TaskEntity>() {
            @Override
            public int compare(TaskEntity o1, TaskEntity o2) {
                // Two tasks with the same id stop the whole load with an exception, and the
                // comparator never reports two entities as equal.
                if (o1.id == o2.id) throw new IllegalArgumentException("Not unique id");
                if (o1.id > o2.id) return 1;
                return -1;
            }
        });
        return tasks;
    }

    void updateTask(TaskEntity taskEntity) {

    }
}
