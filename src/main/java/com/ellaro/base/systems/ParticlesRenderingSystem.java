/*
 * Collects every entity with a ParticleComponent during the iterating pass, then advances and
 * draws each effect into the shared SpriteBatch. Looped effects restart when they complete;
 * finished one-shot effects are disposed and their entity is removed from the engine. The system
 * calls batch.end() without ever calling begin(), so the batch must already be open when it
 * updates, as RenderingSystem.render leaves it.
 */
package com.ellaro.base.systems;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.ellaro.base.components.ParticleComponent;

public class ParticlesRenderingSystem extends IteratingSystem
{
    private final SpriteBatch batch;
    private final Array<Entity> entities;

    private final ComponentMapper<ParticleComponent> particleMapper;

    public ParticlesRenderingSystem(SpriteBatch batch) {
        super(Family.all(ParticleComponent.class).get());

        this.batch = batch;

        entities = new Array<Entity>();
        particleMapper = ComponentMapper.getFor(ParticleComponent.class);
    }

    @Override
    public void update(float deltaTime) {
        // The base update calls processEntity for each matching entity, which fills the entities
        // array before the loop below.
        super.update(deltaTime);

        // Removing an entity from the engine inside this loop does not change the local array
        // being iterated.
        for(Entity entity : entities){
            ParticleComponent emitter = particleMapper.get(entity);
            emitter.particleEffect.update(deltaTime);
            emitter.particleEffect.draw(batch);

            if(emitter.particleEffect.isComplete()) {
                if(emitter.isLooped) {
                    // A looped effect starts again instead of being disposed, so its entity stays
                    // in the engine.
                    emitter.particleEffect.reset(false);
                } else {
                    emitter.particleEffect.dispose();
                    getEngine().removeEntity(entity);
                }
            }
        }

        batch.end();
        // Cleared every frame so the next pass starts empty and no entity is drawn twice.
        entities.clear();
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        entities.add(entity);
    }
}
