/*
 * A hint cursor sprite that bobs up and down around the point where it was created. Its script
 * runs each frame: it reverses direction once the sprite has drifted far enough from the start,
 * then moves it by speed times frame time.
 */
package com.ellaro.cooking.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.ellaro.GameContext;
import com.ellaro.base.Assets;
import com.ellaro.base.GameObject;
import com.ellaro.base.components.ScriptComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.base.systems.Script;

public class HandHint extends GameObject {

    /**
     * Holds -1 or 1, so the cursor moves down first.
     */
    private float yDirection = -1;
    /**
     * Half of the bob range, measured from the start y in world units.
     */
    private float yMovementValue = 0.1f;
    /**
     * Movement in world units per second.
     */
    private float yMovementSpeed = 0.7f;
    private Vector2 startPosition;

    private final TransformComponent transformComponent;

    public HandHint(float x, float y, float z, GameContext context) {
        super("HandHint");

        startPosition = new Vector2(x, y);

        transformComponent = new TransformComponent(x, y, z);
        add(transformComponent);
        add(new TextureComponent(context.assetManager.get(Assets.HINT_CURSOR, Texture.class)));
        add(new ScriptComponent(new Script() {
            @Override
            public void update() {
                // With a reach of 0.1 and a speed of 0.7, the cursor reaches start − 0.1 in about
                // 0.14 s, turns, and then sweeps the 0.2 units to start + 0.1 in about 0.29 s.
                if (Math.abs(transformComponent.position.y - startPosition.y) >= yMovementValue) {
                    switchDirection();
                }
                // Multiplying by the frame time keeps the speed the same at any frame rate.
                transformComponent.position.y += yDirection * yMovementSpeed * Gdx.graphics.getDeltaTime();
            }

            private void switchDirection() {
                if (yDirection == 1) yDirection = -1;
                else yDirection = 1;
            }
        }));
    }
}
