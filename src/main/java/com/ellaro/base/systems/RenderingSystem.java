/*
 * Draws every entity that has both a transform and a texture, ordered by z, as a centred, scaled
 * and rotated sprite with its own alpha. In debug mode it also outlines each BoundComponent
 * rectangle. During super.update, processEntity queues the entities; then the camera is refreshed
 * and its matrix applied, render draws the queue, and the queue is cleared. The batch is begun in
 * render but not ended here, which leaves it open for ParticlesRenderingSystem to draw into and
 * end.
 */
package com.ellaro.base.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.ellaro.base.Config;
import com.ellaro.base.components.BoundComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;

import java.util.Comparator;

public class RenderingSystem extends IteratingSystem {
    private final Camera camera;
    private final SpriteBatch batch;
    private final ShapeRenderer shapeRenderer;
    private final Array<Entity> renderQueue;
    /**
     * Sorts by ascending z, so lower z is drawn first and higher z ends up on top.
     */
    private final Comparator<Entity> renderComparator;

    public RenderingSystem(Camera camera, SpriteBatch batch) {
        super(Family.all(TransformComponent.class, TextureComponent.class).get());

        this.camera = camera;
        this.batch = batch;
        shapeRenderer = new ShapeRenderer();
        // Green is the line colour for the debug outlines.
        shapeRenderer.setColor(Color.GREEN);

        renderQueue = new Array<>();

        renderComparator = new Comparator<Entity>() {
            @Override
            public int compare(Entity entityA, Entity entityB) {
                TransformComponent transA = entityA.getComponent(TransformComponent.class);
                TransformComponent transB = entityB.getComponent(TransformComponent.class);

                // signum reduces the float difference to -1, 0 or 1. A plain int cast would
                // truncate, for example, 0.3 - 0.1 = 0.2 to 0 and treat different depths as equal;
                // signum gives 1.
                return (int) Math.signum(transA.position.z - transB.position.z);
            }
        };
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        // The camera is updated before its matrix is copied, so sprites use this frame's camera
        // position.
        camera.update();
        batch.setProjectionMatrix(camera.combined);

        render();

        renderQueue.clear();
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        renderQueue.add(entity);
    }

    private void render() {
        renderQueue.sort(renderComparator);

        // The colour buffer is cleared to opaque red every frame before any sprite is drawn.
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();

        // Render entities
        for (Entity entity : renderQueue) {
            TextureComponent tex = entity.getComponent(TextureComponent.class);
            TransformComponent t = entity.getComponent(TransformComponent.class);

            // Region size in pixels is converted to world units by Config.PIXEL_2_UNIT.
            float width = tex.texture.getRegionWidth() * Config.PIXEL_2_UNIT;
            float height = tex.texture.getRegionHeight() * Config.PIXEL_2_UNIT;

            // The origin is at the sprite's centre, so scale and rotation pivot there. Subtracting
            // it from the position centres the sprite on the transform: a width of 2 gives an
            // origin of 1, so x = 5 draws from 4.
            float originX = width * 0.5f;
            float originY = height * 0.5f;

            Color color = batch.getColor();
            // Keeps the batch's current tint and replaces only its alpha with the entity's.
            batch.setColor(color.r, color.g, color.b, tex.alpha);

            // The transform stores rotation in radians, while this draw call takes degrees.
            batch.draw(tex.texture,
                    t.position.x - originX, t.position.y - originY,
                    originX, originY,
                    width, height,
                    t.scale.x, t.scale.y,
                    t.rotation * MathUtils.radiansToDegrees);
        }

        // Render debug boundaries
        if (Config.isDebug) {
            // Sprites still queued in the open batch are drawn first, so the lines stay on top.
            batch.flush();
            // Uses the same camera matrix as the batch so the outlines line up with the sprites.
            shapeRenderer.setProjectionMatrix(camera.combined);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);

            for (Entity entity : renderQueue) {
                // Only entities that carry a BoundComponent get an outline; its rectangle is drawn
                // as stored.
                if (entity.getComponent(BoundComponent.class) != null) {
                    BoundComponent bc = entity.getComponent(BoundComponent.class);
                    shapeRenderer.rect(bc.bound.x, bc.bound.y, bc.bound.width, bc.bound.height);
                }
            }

            // Only the shape renderer is ended here; the batch stays open.
            shapeRenderer.end();
        }
    }
}
