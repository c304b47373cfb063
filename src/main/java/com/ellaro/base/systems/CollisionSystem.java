package com.ellaro.base.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.ellaro.base.components.BoundComponent;
import com.ellaro.base.components.ScriptComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * the collision system evaluates all entities that have a bound component and call to the script methods
 * onCollide where you must implement the behavior you want.
 */
public class CollisionSystem extends IteratingSystem {

    /**
     * Filled by processEntity during super.update, then used and cleared within the same update.
     */
    private final List<Entity> entities = new ArrayList<Entity>();

    public CollisionSystem() {
        super(Family.all(BoundComponent.class).get());

    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        // Each pair is visited once, with entityB after entityA in the list, so each overlapping
        // pair calls each script's onCollide once per frame.
        for (Entity entityA : entities) {
            for (Entity entityB : entities.subList(entities.indexOf(entityA) + 1, entities.size())) {
                BoundComponent boundComponentA = entityA.getComponent(BoundComponent.class);
                BoundComponent boundComponentB = entityB.getComponent(BoundComponent.class);

                // only entities with the same tag can collide
                if(!boundComponentA.tag.equals(boundComponentB.tag)) {
                    continue;
                }

                // Rectangle.overlaps uses strict comparisons, so boxes that only share an edge do
                // not collide.
                if (boundComponentA.bound.overlaps(boundComponentB.bound)) {
                    ScriptComponent scriptA = entityA.getComponent(ScriptComponent.class);
                    ScriptComponent scriptB = entityB.getComponent(ScriptComponent.class);

                    if (scriptA != null) {
                        scriptA.script.onCollide(entityA, entityB);
                    }

                    if (scriptB != null) {
                        scriptB.script.onCollide(entityB, entityA);
                    }
                }
            }
        }

        // Cleared so that the next update rebuilds the list from the family's current members.
        entities.clear();
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        entities.add(entity);
    }
}
