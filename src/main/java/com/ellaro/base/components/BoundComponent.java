/*
 * Ashley component holding an entity's world-space rectangle, a collision tag and a copy of its
 * depth. BoundSystem centres the rectangle on the entity's transform each frame and, while its
 * size is zero, sizes it from the texture. Only bounds with equal tags are tested against each
 * other for collisions.
 */
package com.ellaro.base.components;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.math.Rectangle;

public class BoundComponent implements Component {

    public Rectangle bound = new Rectangle();
    public String tag = "";

    /**
     * Depth copied from the TransformComponent's position z on each BoundSystem pass.
     */
    public float z;

    /**
     * Factor applied to a texture-derived size; 0.5 halves each side.
     */
    public float multiplier;

    public BoundComponent() {
        multiplier = 1f;
    }

    public BoundComponent(float width, float height) {
        this.bound.width = width;
        this.bound.height = height;
    }

    public BoundComponent(String tag, float multiplier) {
        this.tag = tag;
        this.multiplier = multiplier;
    }

    public BoundComponent(String tag) {
        this(tag, 1);

    }

    @Override
    public String toString() {
        return "BoundComponent{" +
                "bound=" + bound +
                ", z=" + z +
                '}';
    }
}
