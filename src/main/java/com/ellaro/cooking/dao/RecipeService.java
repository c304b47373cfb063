/*
 * Builds the playable Recipe for one step of one recipe. It reads the recipe, step and task JSON
 * through the three DAOs it creates, then turns each task entity into a MoveElementTask or a
 * MixElementTask. Component coordinates go through Utils.inkscapeToWorldPosition before the tasks
 * get them. The HintFrame and EndStepPopUp come from the caller and are handed on to the
 * RecipeStep.
 */
package com.ellaro.cooking.dao;

import com.badlogic.gdx.utils.Array;
import com.ellaro.GameContext;
import com.ellaro.base.Utils;
import com.ellaro.cooking.dao.entity.ComponentEntity;
import com.ellaro.cooking.dao.entity.RecipeEntity;
import com.ellaro.cooking.dao.entity.StepEntity;
import com.ellaro.cooking.dao.entity.TaskEntity;
import com.ellaro.cooking.dao.entity.TaskType;
import com.ellaro.cooking.objects.recipe.Recipe;
import com.ellaro.cooking.objects.recipe.RecipeStep;
import com.ellaro.cooking.objects.recipe.tasks.MixElementTask;
import com.ellaro.cooking.objects.recipe.tasks.MoveElementTask;
import com.ellaro.cooking.objects.recipe.tasks.Task;
import com.ellaro.cooking.ui.EndStepPopUp;
import com.ellaro.cooking.ui.HintFrame;

public class RecipeService {

    private final StepDao stepDao;
    private final TaskDao taskDao;
    private final RecipeDao recipeDao;
    private final GameContext gameContext;

    public RecipeService(GameContext gameContext) {
        recipeDao = new RecipeDao();
        stepDao = new StepDao();
        // Only TaskDao needs the game context; the other two DAOs read plain JSON.
        taskDao = new TaskDao(gameContext);
        this.gameContext = gameContext;
    }

    /**
     * The step and its tasks must come from the same recipeId and stepId, because the three loads
     * are independent file reads. RecipeStep receives the stepId argument, while Recipe receives
     * the id read from the step file. The recipe entity adds only its name.
     */
    public Recipe loadCurrentStep(int recipeId, int stepId, HintFrame hintFrame, EndStepPopUp endStepPopUp) {
        // recipe/ load recipe info
        RecipeEntity recipeEntity = recipeDao.load(recipeId);

        // recipe/steps/ load current steps info
        StepEntity stepEntity = stepDao.load(recipeId, stepId);

        // recipe/steps/tasks/ load current task
        Array<TaskEntity> tasks = taskDao.getTasksByRecipeIdAndStepId(recipeId, stepId);

        // build recipe step object
        RecipeStep step = new RecipeStep(gameContext, stepId, stepEntity.name, buildTasks(tasks), endStepPopUp, hintFrame, stepEntity.endStepIcon);
        return new Recipe(gameContext, stepEntity.id, step, recipeEntity.name);
    }

    /**
     * Tasks keep the id order TaskDao returns. An entity whose taskType is neither MOVE nor MIX,
     * for example one left null, produces no task.
     */
    private Array<Task> buildTasks(Array<TaskEntity> taskEntities) {
        Array<Task> tasks = new Array<>();
        for (TaskEntity taskEntity : taskEntities) {
            if (taskEntity.taskType == TaskType.MOVE) {
                ComponentEntity startComponent = taskEntity.startComponent;
                ComponentEntity targetComponent = taskEntity.targetComponent;
                // The name comes from the entity id, so task 4 becomes "move_task_4". A move task
                // gets position, scale and rotation for both ends, plus the target component's
                // texture.
                tasks.add(new MoveElementTask("move_task_" + taskEntity.id, gameContext,
                        Utils.inkscapeToWorldPosition(
                                startComponent.posX, startComponent.posY, startComponent.posZ, startComponent.width, startComponent.height, startComponent.scale),
                        startComponent.scale,
                        startComponent.rotate,
                        Utils.inkscapeToWorldPosition(
                                targetComponent.posX, targetComponent.posY, targetComponent.posZ, targetComponent.width, targetComponent.height, targetComponent.scale),
                        targetComponent.scale,
                        targetComponent.rotate,
                        targetComponent.texturePath,
                        taskEntity.staticElements
                ));
            }

            if (taskEntity.taskType == TaskType.MIX) {
                ComponentEntity startComponent = taskEntity.startComponent;
                ComponentEntity targetComponent = taskEntity.targetComponent;
                // A mix task takes the start component's texture and rotation. The texture is
                // passed before the rotation, unlike in the move task. From the target it takes
                // only position and scale.
                tasks.add(new MixElementTask("mix_task_" + taskEntity.id, gameContext,
                        Utils.inkscapeToWorldPosition(
                                startComponent.posX, startComponent.posY, startComponent.posZ, startComponent.width, startComponent.height, startComponent.scale),
                        startComponent.scale,
                        startComponent.texturePath,
                        startComponent.rotate,
                        Utils.inkscapeToWorldPosition(
                                targetComponent.posX, targetComponent.posY, targetComponent.posZ, targetComponent.width, targetComponent.height, targetComponent.scale),
                        targetComponent.scale,
                        taskEntity.staticElements
                ));
            }
        }
        return tasks;
    }


}
