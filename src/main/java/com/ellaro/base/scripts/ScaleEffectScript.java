/*
 * Makes an entity pulse by nudging all three scale axes by a fixed 0.01 per update call, growing
 * and then shrinking in turns. The step does not depend on elapsed time, so the pulse speed
 * follows how often update() is called.
 */
package com.ellaro.base.scripts;

import com.ellaro.base.components.TransformComponent;
import com.ellaro.base.systems.Script;

public class ScaleEffectScript extends Script {

    private final float targetDelta;
    private final TransformComponent transformComponent;
    private float direction = 1f;
    private float deltaAccumulator;

    public ScaleEffectScript(float targetDelta, TransformComponent transformComponent) {
        this.transformComponent = transformComponent;
        this.targetDelta = targetDelta;
    }

    @Override
    public void update() {
        float updateValue = direction * 0.01f;

        deltaAccumulator += Math.abs(updateValue);

        // When the total reaches targetDelta, the call only flips direction and does not scale.
        // For example, with 0.1 the scale rises by about 0.09 over about nine calls, then falls
        // back by the same amount.
        if (deltaAccumulator >= targetDelta) {
            direction = -direction;
            deltaAccumulator = 0;
        } else {
            transformComponent.scale.x += updateValue;
            transformComponent.scale.y += updateValue;
            transformComponent.scale.z += updateValue;
        }
    }
}
