/*
 * Each frame, for every entity with a transform and a bound, copies the transform's depth into the
 * bound. While the bound still has zero size, it derives the size from the texture region and
 * scale. It then centres the rectangle on the position, and in debug mode outlines it in red.
 * Other systems test against these rectangles for touches and overlaps.
 */
package com.ellaro.base.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.ellaro.base.Config;
import com.ellaro.base.components.BoundComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;

public class BoundSystem extends IteratingSystem {

    private final ShapeRenderer shapeRenderer;

    public BoundSystem(ShapeRenderer shapeRenderer) {
        super(Family.all(TransformComponent.class, BoundComponent.class).get());
        this.shapeRenderer = shapeRenderer;
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        TransformComponent transformComponent = entity.getComponent(TransformComponent.class);
        BoundComponent boundComponent = entity.getComponent(BoundComponent.class);

        boundComponent.z = transformComponent.position.z;

        // A size is derived only while both sides are zero, so it is computed once and any preset
        // size is kept. With no texture the bound stays empty and is retried each frame. For
        // example, a 64×32 region at scale 2 with multiplier 0.5 gives 64 × PIXEL_2_UNIT by 32 ×
        // PIXEL_2_UNIT.
        if (boundComponent.bound.width == 0 && boundComponent.bound.height == 0) {
            TextureComponent textureComponent = entity.getComponent(TextureComponent.class);

            if (textureComponent != null) {
                boundComponent.bound.width = textureComponent.texture.getRegionWidth() * transformComponent.scale.x * Config.PIXEL_2_UNIT
                        * boundComponent.multiplier;
                boundComponent.bound.height = textureComponent.texture.getRegionHeight() * transformComponent.scale.y * Config.PIXEL_2_UNIT
                        * boundComponent.multiplier;
            }
        }

        // The position is the rectangle's centre. For example, position (5, 3) with a 2×1 bound
        // puts the corner at (4, 2.5).
        boundComponent.bound.setPosition(transformComponent.position.x - boundComponent.bound.width * 0.5f,
                transformComponent.position.y - boundComponent.bound.height * 0.5f);

        // The bound is scaled back to pixels with UNIT_2_PIXEL for drawing. begin and end wrap
        // each entity, giving one batch per entity.
        if (Config.isDebug) {
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);

            shapeRenderer.setColor(Color.RED);

            shapeRenderer.rect(boundComponent.bound.x * Config.UNIT_2_PIXEL, boundComponent.bound.y * Config.UNIT_2_PIXEL,
                    boundComponent.bound.width * Config.UNIT_2_PIXEL, boundComponent.bound.height * Config.UNIT_2_PIXEL);

            shapeRenderer.end();
        }
    }
}
