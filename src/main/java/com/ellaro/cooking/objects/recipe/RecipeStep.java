/*
 * Runs a step's tasks one at a time through a per-frame script. init prepares the move tasks and
 * activates the first task. Each update checks whether the current task is complete, then either
 * advances to the next task and sends an analytics event, or, after the last task, tears it and
 * the hint frame down and shows the end-of-step pop-up. nextTask destroys the previous task before
 * activating the next one and points the hint frame at the new task's texture.
 */
package com.ellaro.cooking.objects.recipe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.ellaro.GameContext;
import com.ellaro.base.AnalyticsEvents;
import com.ellaro.base.GameObject;
import com.ellaro.base.components.ScriptComponent;
import com.ellaro.base.sound.SoundType;
import com.ellaro.base.systems.Script;
import com.ellaro.cooking.objects.recipe.tasks.MoveElementTask;
import com.ellaro.cooking.objects.recipe.tasks.Task;
import com.ellaro.cooking.ui.EndStepPopUp;
import com.ellaro.cooking.ui.HintFrame;

public class RecipeStep extends GameObject {

  private final Array<Task> tasks;
  private final int taskCount;
  private Task currentTask;
  private int currentTaskIndex;
  private HintFrame hintFrame;
  private EndStepPopUp result;

  public RecipeStep(final GameContext gameContext, final int stepId, String name,
      final Array<Task> tasks, final EndStepPopUp result, HintFrame hintFrame,
      final String iconPath) {
    super(name);
    this.tasks = tasks;
    this.currentTaskIndex = 0;
    this.hintFrame = hintFrame;
    this.result = result;
    // hasNextTask compares the already-incremented index against this.
    this.taskCount = this.tasks.size;
    add(new ScriptComponent(new Script() {
      // Guards the final branch so the pop-up, sound and analytics fire once, since the last task
      // keeps reporting complete on every later frame.
      boolean isStageCompleted;

      @Override
      public void update() {
        if (currentTask.isComplete()) {
          if (hasNextTask()) {
            // The index is already advanced, so this names the finished task 1-based: after the
            // first task completes it reads task=1.
            Gdx.app.log("RecipeStep", "Task Completed step=" + stepId + ", task=" + currentTaskIndex);
            gameContext.resolver.sendAnalyticsEvent(AnalyticsEvents.TASK_COMPLETED + "_" + stepId + "_" + currentTaskIndex);
            nextTask();
          } else if (!isStageCompleted) {
            Gdx.app.log("RecipeStep", "Step Completed step=" + stepId);
            isStageCompleted = true;
            gameContext.resolver.sendAnalyticsEvent(AnalyticsEvents.STEP_COMPLETED + "_" + stepId);
            // The last task is destroyed here because nextTask, which normally destroys the
            // previous task, is not called again.
            currentTask.destroy();
            gameContext.engine.removeEntity(hintFrame.hint);
            gameContext.engine.removeEntity(hintFrame);
            result.addAction(Actions.show());
            result.show(iconPath);
            gameContext.soundManager.playSound(SoundType.COMPLETE_STAGE);
          }
        }
      }
    }));
  }

  void init() {
    // Only MoveElementTask has init, which puts its entities into the engine up front, so every
    // move task of the step is on screen before the first one activates.
    for (Task task : tasks) {
      if (task instanceof MoveElementTask) {
        ((MoveElementTask) task).init();
      }
    }
    // The update script dereferences currentTask, which this first call sets.
    nextTask();
  }

  private boolean hasNextTask() {
    // The index already points past the current task. With 3 tasks, the third nextTask leaves it
    // at 3, which equals taskCount.
    return currentTaskIndex != taskCount;
  }

  private void nextTask() {
    Gdx.app.log("RecipeStep", "Task has switched. Task=" + currentTaskIndex);
    // currentTask is null only on the first call, from init.
    if (currentTask != null) {
      currentTask.destroy();
    }
    // Post-increment fetches the task at the index and then advances it: index 0 returns tasks[0]
    // and leaves 1.
    currentTask = tasks.get(currentTaskIndex++);
    currentTask.setActive(true);
    currentTask.onActivate();

    // The hint frame always shows the active task's hint texture.
    hintFrame.setHintTexture(currentTask.getHintTexture());
  }

  /**
   * Checks every task, not just the current one; for an empty task array the answer is true.
   */
  boolean isComplete() {
    for (Task task : tasks) {
      if (!task.isComplete()) {
        return false;
      }
    }
    return true;
  }
}
