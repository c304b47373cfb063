/*
 * Ashley component giving an entity's position, per-axis scale and rotation. The position z also
 * serves as depth: the input system tries higher z first, and BoundSystem copies z into the bound.
 */
package com.ellaro.base.components;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.math.Vector3;

public class TransformComponent implements Component {

    public Vector3 position;
    public Vector3 scale;
    public float rotation;

    /**
     * by default set scale in 1, 1, 1
     *
     * @param x default x
     * @param y default y
     * @param z default z
     */
    public TransformComponent(float x, float y, float z) {
        scale = new Vector3(1f, 1f, 1f);
        position = new Vector3(x, y, z);
    }

    /**
     * One scale value is spread over all three axes, so 2 gives (2, 2, 2).
     */
    public TransformComponent(float x, float y, float z, float scale, float rotation) {
        position = new Vector3(x, y, z);
        this.scale = new Vector3(scale, scale, scale);
        this.rotation = rotation;
    }

    /**
     * The given vector is stored itself, not copied, so later changes to it move the entity.
     */
    public TransformComponent(Vector3 position) {
        scale = new Vector3(1f, 1f, 1f);
        this.position = position;
    }

    public TransformComponent(Vector3 position, float scale) {
        // Same shared-vector rule as above; rotation stays 0.
        this.position = position;
        this.scale = new Vector3(scale, scale, scale);
    }
}
