/*
 * Implements a drag-to-target task: the player drags an item onto a target spot, and when they
 * collide the item snaps onto the target, the task becomes complete and a star particle burst
 * plays. The constructor builds the draggable item with its input script, a second object from the
 * first component entry, a target, and static decorations from the remaining entries. onActivate
 * adds all of them to the engine and destroy removes them. The flags isActive, isMoving and
 * isComplete are shared between the input script and the Task methods, and isActive gates all
 * input handling.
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
import com.ellaro.base.sound.SoundType;
import com.ellaro.base.systems.Script;
import com.ellaro.cooking.dao.entity.ComponentEntity;
import com.ellaro.cooking.objects.HandHint;

import java.util.ArrayList;
import java.util.List;

public class MixElementTask implements Task {

  /**
   * firstComponent is the dragged item; secondComponent is built from the first entry of the
   * component list.
   */
  private final GameObject firstComponent, secondComponent;
  private final GameObject targetComponent;
  private final TextureComponent targetTextureComponent;
  /**
   * Stays null when the component list holds only one entry.
   */
  private List<GameObject> staticComponents;
  private final Texture firstTexture;
  private final GameContext gameContext;
  /**
   * isMoving is true between touch-down and touch-up; isComplete is set on collision and is never
   * cleared in this class.
   */
  private boolean isActive, isMoving, isComplete;

  public MixElementTask(String name, GameContext gameContext, Vector3 positionOfFirst, float scaleOfFirst,
      String texturePath, float rotationOfFirst, Vector3 positionOfSecond, float scaleOfSecond,
      List<ComponentEntity> component) {
    this.gameContext = gameContext;

    firstComponent = new GameObject("StartOf" + name);
    firstTexture = gameContext.assetManager.get(texturePath, Texture.class);
    firstComponent.add(new TextureComponent(firstTexture));
    firstComponent.add(
        new TransformComponent(positionOfFirst.x, positionOfFirst.y, positionOfFirst.z,
            scaleOfFirst, rotationOfFirst));
    // Built from this task's hash code and given to both the dragged item and its target below.
    String boundsName = "Cook" + hashCode();
    firstComponent.add(new BoundComponent(boundsName));
    firstComponent.add(new ScriptComponent(new Script() {
      // Seconds of idle time before a hand hint appears over the item.
      private static final float HINT_DELAY = 3.0f;
      // Depth the item returns to on release; while it is held it sits at 15.
      private static final float Z_TMP = 20;

      private float hintAccumulator = 0.0f;
      private HandHint handHint;
      private TransformComponent transformComponent;

      @Override
      public void update() {
        // Idle time counts only while the task is active, not held and not finished.
        if (isActive && !isMoving && !isComplete) {
          // With a delta of about 0.0167 s at 60 fps, the hint appears after roughly 180 frames,
          // one unit above the item's z. Once it exists, the else branch keeps adding time until
          // touch-down resets it.
          if (handHint == null && hintAccumulator >= HINT_DELAY) {
            Vector3 position = firstComponent.getComponent(TransformComponent.class).position;
            handHint = new HandHint(position.x, position.y, position.z + 1, gameContext);
            gameContext.engine.addEntity(handHint);
          } else {
            hintAccumulator += Gdx.graphics.getDeltaTime();
          }
        }
      }

      @Override
      public void onTouchDown(float x, float y, int pointer, int button) {
        // Every touch plays the move sound, but only the first touch of a drag attaches the
        // target's texture and clears the hint and its timer.
        if (isActive) {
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
          // After completion, touches still play the sound but no longer raise or enlarge the
          // item.
          if (!isComplete) {
            // attach element to device
            if (transformComponent == null) {
              // Looked up lazily and cached for later events.
              transformComponent = firstComponent.getComponent(TransformComponent.class);
            }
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
              transformComponent = firstComponent.getComponent(TransformComponent.class);
            }
            // InputSystem has already turned the point into world units, so it is written as is.
            transformComponent.position.x = x;
            transformComponent.position.y = y;
          }
        }
      }

      @Override
      public void onCollide(Entity entityA, Entity entityB) {
        // Snaps the item onto the target's position, marks the task complete, takes the target out
        // of the engine and plays a star effect.
        if (isActive) {
          TransformComponent secondTransformComponent = targetComponent.getComponent(
              TransformComponent.class);
          transformComponent.position.set(secondTransformComponent.position);
          isComplete = true;
          gameContext.engine.removeEntity(targetComponent);
          gameContext.soundManager.playSound(SoundType.COMPLETE_TASK);
          // A bare entity holding only the particle effect, placed at the target's x and y and
          // scaled to 0.8.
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
          // Removes the texture added on touch-down, so the target is drawn only while the item is
          // being dragged.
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

    // The first entry becomes the second object and is removed from the caller's list, so the list
    // passed in is changed. The remaining entries become static decorations. An empty list makes
    // get(0) throw IndexOutOfBoundsException.
    ComponentEntity nextEntity = component.get(0);
    secondComponent = new GameObject("SecondOf" + name);
    secondComponent.add(new TextureComponent(nextEntity.texturePath));
    secondComponent.add(new TransformComponent(Utils
        .inkscapeToWorldPosition(nextEntity.posX, nextEntity.posY, nextEntity.posZ,
            nextEntity.width, nextEntity.height, nextEntity.scale), nextEntity.scale));

    component.remove(nextEntity);

    targetComponent = new GameObject("TargetOf" + name);
    // Made from the same texture path as the item with 0.5f, and kept aside until a touch-down
    // attaches it to the target.
    targetTextureComponent = new TextureComponent(texturePath, 0.5f);
    targetComponent.add(
        new TransformComponent(positionOfSecond.x, positionOfSecond.y, positionOfSecond.z,
            scaleOfSecond, 0.0f));
    // Same bounds name as the dragged item, here with 0.5f.
    targetComponent.add(new BoundComponent(boundsName, 0.5f));

    // staticComponents stays null when no entries remain after the first one is taken.
    if (!component.isEmpty()) {
      staticComponents = new ArrayList<GameObject>();
      for (ComponentEntity entity : component) {
        GameObject gameObject = new GameObject("StaticComponent" + name);
        gameObject.add(new TextureComponent(entity.texturePath));
        gameObject.add(new TransformComponent(Utils
            .inkscapeToWorldPosition(entity.posX, entity.posY, entity.posZ, entity.width,
                entity.height, entity.scale), entity.scale));
        staticComponents.add(gameObject);
      }
    }

  }

  @Override
  public void destroy() {
    // Removes every object that onActivate added.
    gameContext.engine.removeEntity(firstComponent);
    gameContext.engine.removeEntity(secondComponent);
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
  }

  @Override
  public void onActivate() {
    // The objects of this task enter the engine only here, and the static decorations are forced
    // to full alpha.
    gameContext.engine.addEntity(firstComponent);
    gameContext.engine.addEntity(secondComponent);
    gameContext.engine.addEntity(targetComponent);

    if (staticComponents != null && !staticComponents.isEmpty()) {
      for (GameObject gameObject : staticComponents) {
        gameObject.getComponent(TextureComponent.class).alpha = 1.0f;
        gameContext.engine.addEntity(gameObject);
      }
    }
  }

  @Override
  public Texture getHintTexture() {
    // The dragged item's texture, which RecipeStep passes to its hint frame.
    return firstTexture;
  }

  @Override
  public boolean isComplete() {
    return isComplete;
  }

}
