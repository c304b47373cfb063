/*
 * Ashley's IteratingSystem drives this class: each engine update visits every entity in the family
 * and calls processEntity on it.
 */
package com.ellaro.base.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.ellaro.base.components.ScriptComponent;

/**
 * Runs the update() of every entity's script once per frame.
 */
public class ScriptingSystem extends IteratingSystem {

    public ScriptingSystem() {
        super(Family.all(ScriptComponent.class).get());
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        // The frame's deltaTime is dropped here, so scripts are called with no time argument.
        entity.getComponent(ScriptComponent.class).script.update();
    }
}
