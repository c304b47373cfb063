/*
 * Implements a drag-to-target task whose objects appear before the task runs. init adds the item,
 * the target and hidden static decorations to the engine. setActive(true) reveals the decorations
 * by setting alpha to 1, setActive(false) hides them again, and onActivate does nothing. The input
 * script follows the same press, drag, release and collide path as the mixing task: collision
 * snaps the item onto the target and marks the task complete. The target also carries a
 * ScaleEffectScript on its own transform, and the component list is only read and may be null.
 */
package com.ellaro.cooking.objects.recipe.tasks;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Vector3;
import com.ellaro.GameContext;
import com.ellaro.base.Assets;
import com.ellaro.base.GameObject;
import com.ellaro.base.Utils;
import com.ellaro.base.components.BoundComponent;
import com.ellaro.base.components.ParticleComponent;
import com.ellaro.base.components.ScriptComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.base.scripts.ScaleEffectScript;
import com.ellaro.base.sound.SoundType;
import com.ellaro.base.systems.Script;
import com.ellaro.cooking.dao.entity.ComponentEntity;
import com.ellaro.cooking.objects.HandHint;

import java.util.ArrayList;
import java.util.List;

public class MoveElementTask implements Task {

  /**
   * startComponent is the dragged item; targetComponent is where it must be dropped.
   */
  private final GameObject startComponent;
  private final GameObject targetComponent;
  private final TextureComponent targetTextureComponent;
  private final Texture texture;
  private final GameContext gameContext;
  private List<GameObject> staticComponents;

  /**
   * isActive gates input, isMoving marks a drag in progress, and isComplete is set by the
   * collision.
   */
  private boolean isActive, isMoving, isComplete;


  public MoveElementTask(String name, GameContext gameContext, Vector3 positionOfFirst,
      float scaleOfFirst, float rotationOfFirst, Vector3 positionOfSecond, float scaleOfSecond,
      float rotationOfSecond, String texturePath,
      List<ComponentEntity> component) {
    this.gameContext = gameContext;

    startComponent = new GameObject("StartOf" + name);
    texture = gameContext.assetManager.get(texturePath, Texture.class);
    startComponent.add(new TextureComponent(texture));
    startComponent.add(
        new TransformComponent(positionOfFirst.x, positionOfFirst.y, positionOfFirst.z,
            scaleOfFirst, rotationOfFirst));
    // Shared by the item and the target below, derived from this task's hash code.
    String boundsName = "Cook" + hashCode();
    startComponent.add(new BoundComponent(boundsName));
    startComponent.add(new ScriptComponent(new Script() {
      // Seconds of idle time before the hand hint shows.
      private static final float HINT_DELAY = 3.0f;
      // Depth after release; a held item sits at 15.
      private static final float Z_TMP = 20;

      private float hintAccumulator = 0.0f;
      private HandHint handHint;
      private TransformComponent transformComponent;

      @Override
      public void update() {
        if (isActive && !isMoving) {
          if (!isComplete) {
            // At 60 fps, roughly 180 frames pass before the hint is placed one unit above the
            // item. The accumulator keeps growing in the else branch until a touch-down clears it.
            if (handHint == null && hintAccumulator >= HINT_DELAY) {
              Vector3 position = startComponent.getComponent(TransformComponent.class).position;
              handHint = new HandHint(position.x, position.y, position.z + 1, gameContext);
              gameContext.engine.addEntity(handHint);
            } else {
              hintAccumulator += Gdx.graphics.getDeltaTime();
            }
          }
        }
      }

      @Override
      public void onTouchDown(float x, float y, int pointer, int button) {
        if (isActive) {
          // The sound plays on every touch, while the target's texture and hint reset happen only
          // at the start of a drag.
          gameContext.soundManager.playSound(SoundType.MOVE_ITEM);
          if (!isMoving) {
            isMoving = true;
            targetComponent.add(targetTextureComponent);

            if (handHint != null) {
              gameContext.engine.removeEntity(handHint);
              handHint = null;
              hintAccumulator = 0.0f;
            }

          }
          // A completed item is no longer lifted or enlarged.
          if (!isComplete) {
            // attach element to device
            if (transformComponent == null) {
              transformComponent = startComponent.getComponent(TransformComponent.class);
            }
            // Raised to z 15 and scaled to 1.7 while it is held.
            transformComponent.position.z = 15;
            // to slightly highlight item
            transformComponent.scale.set(1.7f, 1.7f, 0.0f);
          }
        }
      }

      @Override
      public void onTouchDragged(float x, float y, int pointer) {
        if (isActive) {
          if (!isComplete) {
            if (transformComponent == null) {
              transformComponent = startComponent.getComponent(TransformComponent.class);
            }
            // The touch point is written straight into the position, so the item follows the
            // pointer.
            transformComponent.position.x = x;
            transformComponent.position.y = y;
          }
        }
      }

      @Override
      public void onCollide(Entity entityA, Entity entityB) {
        // Moves the item onto the target, completes the task, removes the target from the engine
        // and starts a 0.8-scaled star effect at the target's x and y.
        if (isActive) {
          TransformComponent secondTransformComponent = targetComponent.getComponent(
              TransformComponent.class);
          transformComponent.position.set(secondTransformComponent.position);
          isComplete = true;
          gameContext.engine.removeEntity(targetComponent);
          gameContext.soundManager.playSound(SoundType.COMPLETE_TASK);
          Entity startEntity = new Entity();
          ParticleEffect collisionEffect = new ParticleEffect();
          collisionEffect.load(Gdx.files.internal(Assets.STAR_PARTICLE), Gdx.files.internal(Assets.PARTICLES_ROOT));
          ParticleComponent fadingParticle = new ParticleComponent(collisionEffect);
          startEntity.add(fadingParticle);
          fadingParticle.particleEffect.setPosition(secondTransformComponent.position.x, secondTransformComponent.position.y);
          fadingParticle.particleEffect.scaleEffect(0.8f);
          fadingParticle.particleEffect.start();
          gameContext.engine.addEntity(startEntity);
        }
      }

      @Override
      public void onTouchUp(float x, float y, int pointer, int button) {
        if (isActive) {
          gameContext.soundManager.playSound(SoundType.MOVE_ITEM);
          // Detaches the target's texture, which is shown only during a drag, then restores scale
          // 1.0 and depth 20.
          targetComponent.remove(TextureComponent.class);
          isMoving = false;
          if (transformComponent != null) {
            // reset
            transformComponent.scale.set(1.0f, 1.0f, 0.0f);
            transformComponent.position.z = Z_TMP;
          }
        }
      }
    }));

    targetComponent = new GameObject("TargetOf" + name);
    // Reuses the already loaded Texture object with 0.5f and is attached only while dragging.
    targetTextureComponent = new TextureComponent(texture, 0.5f);
    TransformComponent secondTransformComponent = new TransformComponent(positionOfSecond.x,
        positionOfSecond.y, positionOfSecond.z, scaleOfSecond, rotationOfSecond);
    targetComponent.add(secondTransformComponent);
    targetComponent.add(new BoundComponent(boundsName, 0.5f));

    // The effect script is given the target's own transform together with 0.05f.
    targetComponent.add(new ScriptComponent(new ScaleEffectScript(0.05f, secondTransformComponent)));

    // Unlike the mixing task, this accepts a null list and does not modify the list.
    if (component != null && !component.isEmpty()) {
      staticComponents = new ArrayList<GameObject>();
      for (ComponentEntity entity : component) {
        GameObject gameObject = new GameObject("StaticComponent" + name);
        gameObject.add(new TextureComponent(entity.texturePath));
        gameObject.add(new TransformComponent(Utils.inkscapeToWorldPosition(entity.posX,
            entity.posY, entity.posZ, entity.width, entity.height,
            entity.scale), entity.scale));
        staticComponents.add(gameObject);
      }
    }
  }

  /**
   * RecipeStep.init calls this for every move task, so all of them appear in the engine before the
   * first task activates.
   */
  public void init() {
    gameContext.engine.addEntity(startComponent);
    gameContext.engine.addEntity(targetComponent);

    if (staticComponents != null && !staticComponents.isEmpty()) {
      for (GameObject gameObject : staticComponents) {
        // Decorations enter the engine invisible and stay hidden until setActive(true) raises
        // their alpha.
        gameObject.getComponent(TextureComponent.class).alpha = 0.0f;
        gameContext.engine.addEntity(gameObject);
      }
    }
  }

  @Override
  public void destroy() {
    // Removes the item, the target and the decorations that init added.
    gameContext.engine.removeEntity(startComponent);
    gameContext.engine.removeEntity(targetComponent);
    if (staticComponents != null && !staticComponents.isEmpty()) {
      for (GameObject gameObject : staticComponents) {
        gameContext.engine.removeEntity(gameObject);
      }
    }
  }

  @Override
  public void setActive(boolean isActive) {
    this.isActive = isActive;
    // Activation shows the decorations and deactivation hides them, without adding or removing
    // entities.
    if (isActive) {
      if (staticComponents != null && !staticComponents.isEmpty()) {
        for (GameObject gameObject : staticComponents) {
          gameObject.getComponent(TextureComponent.class).alpha = 1.0f;
        }
      }
    } else {
      if (staticComponents != null && !staticComponents.isEmpty()) {
        for (GameObject gameObject : staticComponents) {
          gameObject.getComponent(TextureComponent.class).alpha = 0.0f;
        }
      }
    }
  }

    /**
     * Nothing is added here because init has already put the entities into the engine.
     */
    @Override
    public void onActivate() {

    }

    @Override
  public Texture getHintTexture() {
    // The item's texture, shown by RecipeStep's hint frame.
    return texture;
  }

  @Override
  public boolean isComplete() {
    return isComplete;
  }

}
