/*
 * Each frame, copies every particle entity's transform x and y onto its effect's position. Depth,
 * scale and rotation are not applied, and nothing here updates or draws the effect.
 */
package com.ellaro.base.systems;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.ellaro.base.components.ParticleComponent;
import com.ellaro.base.components.TransformComponent;

/**
 * the particle system that sets the particles position according to the position of the transform component that has the entity
 */
public class ParticleTransformSystem extends IteratingSystem {

    /**
     * Mappers look up components by a precomputed index, avoiding a class-keyed search on every
     * processed entity.
     */
    private final ComponentMapper<TransformComponent> transformMapper;
    private final ComponentMapper<ParticleComponent> particleMapper;

    public ParticleTransformSystem() {
        super(Family.all(TransformComponent.class, ParticleComponent.class).get());
        
        transformMapper = ComponentMapper.getFor(TransformComponent.class);
        particleMapper = ComponentMapper.getFor(ParticleComponent.class);
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        TransformComponent transformComponent = transformMapper.get(entity);
        ParticleComponent particleComponent = particleMapper.get(entity);

        particleComponent.particleEffect.setPosition(transformComponent.position.x, transformComponent.position.y);
    }
}
