/*
 * Ashley component pairing an entity with a particle effect, fixed at construction, and a looping
 * flag that starts false.
 */
package com.ellaro.base.components;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class ParticleComponent implements Component {

    public final ParticleEffect particleEffect;
    public boolean isLooped = false;

    public ParticleComponent(ParticleEffect particleEffect) {
        this.particleEffect = particleEffect;
    }
}
