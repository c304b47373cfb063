/*
 * Turns raw touches into per-entity script callbacks. Input listener methods only queue events;
 * each update() collects the matching entities, sorts them so higher z comes first, and then
 * processes touch downs, ups and drags in that order. A touch down goes to the topmost entity
 * whose bound contains the world-space point. That entity is remembered and receives the later
 * drags and the touch up until a release clears it. All queues and the entity list are emptied at
 * the end of each update.
 */
package com.ellaro.base.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.ellaro.base.components.BoundComponent;
import com.ellaro.base.components.ScriptComponent;
import com.ellaro.base.components.TransformComponent;

import java.util.Comparator;

public class InputSystem extends IteratingSystem implements GestureDetector.GestureListener, InputProcessor {

    private final Camera camera;
    private final Array<TouchDownEvent> touchDownEvents;
    private final Array<TouchUpEvent> touchUpEvents;
    private final Array<TouchDraggedEvent> touchDraggedEvents;
    private final Array<PanEvent> panEvents;
    private final Array<PanStopEvent> panStopEvents;
    private final Array<Entity> entities;
    private final Comparator<Entity> orderComparator;
    /**
     * Entity grabbed by the last touch down that hit something; it persists across updates until a
     * touch up is processed.
     */
    private Entity touchedEntity;

    public InputSystem(Camera camera) {
        // The comparator also reads a TransformComponent, which this family does not require.
        super(Family.all(BoundComponent.class, ScriptComponent.class).get());
        this.camera = camera;

        touchDownEvents = new Array<>();
        touchUpEvents = new Array<>();
        touchDraggedEvents = new Array<>();
        panEvents = new Array<>();
        panStopEvents = new Array<>();
        entities = new Array<>();

        orderComparator = new Comparator<Entity>() {
            @Override
            public int compare(Entity entityA, Entity entityB) {
                TransformComponent transformComponentA = entityA.getComponent(TransformComponent.class);
                TransformComponent transformComponentB = entityB.getComponent(TransformComponent.class);

                // Returns -1, 0 or 1, so higher z sorts first. For example, A.z = 1 and B.z = 3
                // gives 1, putting B ahead. Casting the raw difference would turn 0.5 into 0 and
                // treat the two as equal.
                return (int) Math.signum(transformComponentB.position.z - transformComponentA.position.z);
            }
        };
    }

    @Override
    public void update(float deltaTime) {
        // The base update calls processEntity for each family member, refilling the entity list
        // sorted below.
        super.update(deltaTime);

        entities.sort(orderComparator);

        // Drags are handled after the release in the same update, and touchedEntity is cleared
        // only afterwards, so drags queued alongside a touch up still reach the grabbed entity.
        processTouchDown();
        processTouchUp();
        processDragged();

        // A release ends the touch, so later drags and releases reach no entity until a new
        // touch down hits one.
        if (touchUpEvents.size > 0) {
            touchedEntity = null;
        }

        // Events are consumed once; anything not handled this update is dropped.
        touchDownEvents.clear();
        touchUpEvents.clear();
        touchDraggedEvents.clear();
        panEvents.clear();
        panStopEvents.clear();
        entities.clear();
    }

    private void processTouchDown() {
        for (TouchDownEvent touchDownEvent : touchDownEvents) {
            // Screen coordinates are unprojected into world space to match the bounds. A fresh
            // vector is needed because unproject overwrites its argument.
            Vector3 point = camera.unproject(new Vector3(touchDownEvent.x, touchDownEvent.y, 0));

            // The list is sorted by descending z, so the first hit is the topmost entity, and the
            // break stops lower ones from also receiving the touch. A touch that hits nothing
            // leaves any earlier touchedEntity in place.
            for (Entity entity : entities) {
                BoundComponent boundComponent = entity.getComponent(BoundComponent.class);

                if (boundComponent.bound.contains(point.x, point.y)) {
                    ScriptComponent scriptComponent = entity.getComponent(ScriptComponent.class);

                    if (scriptComponent != null) {
                        scriptComponent.script.onTouchDown(point.x, point.y, touchDownEvent.pointer, touchDownEvent.button);
                        scriptComponent.script.wasTouchedDown = true;
                    }

                    // This is kept across updates until the release. The drags and the touch up
                    // go to this entity wherever they land, even outside its bound.
                    touchedEntity = entity;
                    break;
                }
            }
        }
    }

    private void processTouchUp() {
        // Releases are delivered only to the grabbed entity, at the release point, even if that
        // point is outside its bound.
        if (touchedEntity != null) {
            for (TouchUpEvent touchUpEvent : touchUpEvents) {
                Vector3 point = camera.unproject(new Vector3(touchUpEvent.x, touchUpEvent.y, 0));

                ScriptComponent scriptComponent = touchedEntity.getComponent(ScriptComponent.class);
                if (scriptComponent != null) {
                    scriptComponent.script.onTouchUp(point.x, point.y, touchUpEvent.pointer, touchUpEvent.button);
                    scriptComponent.script.wasTouchedDown = false;
                }
            }
        }
    }

    private void processPan() {
        for (PanEvent panEvent : panEvents) {
            Vector3 point = camera.unproject(new Vector3(panEvent.x, panEvent.y, 0));

            for (Entity entity : entities) {
                BoundComponent boundComponent = entity.getComponent(BoundComponent.class);
                ScriptComponent scriptComponent = entity.getComponent(ScriptComponent.class);

                if (boundComponent != null) {
                    if (boundComponent.bound.contains(point.x, point.y) || scriptComponent.script.wasPanned) {

                        if (scriptComponent != null) {
                            scriptComponent.script.onPan(point.x, point.y, panEvent.deltaX, panEvent.deltaY);
                            scriptComponent.script.wasPanned = true;
                        }

                        break;
                    }
                }
            }
        }

        for (PanStopEvent panStopEvent : panStopEvents) {
            Vector3 point = camera.unproject(new Vector3(panStopEvent.x, panStopEvent.y, 0));

            for (Entity entity : entities) {
                BoundComponent boundComponent = entity.getComponent(BoundComponent.class);

                if (boundComponent.bound.contains(point.x, point.y)) {
                    ScriptComponent scriptComponent = entity.getComponent(ScriptComponent.class);

                    if (scriptComponent != null) {
                        scriptComponent.script.onPanStop(point.x, point.y, panStopEvent.pointer, panStopEvent.button);
                        scriptComponent.script.wasPanned = false;
                    }

                    break;
                }
            }
        }
    }

    private void processDragged() {
        // Each drag goes to the grabbed entity, whatever it is over; with nothing grabbed, drags
        // are ignored.
        if (touchedEntity != null) {
            for (TouchDraggedEvent touchDraggedEvent : touchDraggedEvents) {
                Vector3 point = camera.unproject(new Vector3(touchDraggedEvent.x, touchDraggedEvent.y, 0));

                ScriptComponent scriptComponent = touchedEntity.getComponent(ScriptComponent.class);
                if (scriptComponent != null) {
                    scriptComponent.script.onTouchDragged(point.x, point.y, touchDraggedEvent.pointer);
                    scriptComponent.script.wasDragged = true;
                }
            }
        }
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        // Only collects entities here; the actual hit tests run in update() once the list is
        // complete and sorted.
        entities.add(entity);
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Returning false leaves the event unhandled, so other processors in a multiplexer still
        // receive it.
        touchDownEvents.add(new TouchDownEvent(x, y, pointer, button));
        return false;
    }

    /**
     * Arrives through the InputProcessor interface with integer screen coordinates, unlike the
     * gesture touch down above.
     */
    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        touchDraggedEvents.add(new TouchDraggedEvent(x, y, pointer));
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        touchUpEvents.add(new TouchUpEvent(x, y, pointer, button));
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public void pinchStop() {

    }

    /**
     * The InputProcessor touch down is ignored; touch downs are queued only through the gesture
     * listener overload.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    class PanEvent {
        float x, y;
        float deltaX, deltaY;

        PanEvent(float x, float y, float deltaX, float deltaY) {
            this.x = x;
            this.y = y;
            this.deltaX = deltaX;
            this.deltaY = deltaY;
        }
    }

    class PanStopEvent {
        float x, y;
        int pointer, button;

        PanStopEvent(float x, float y, int pointer, int button) {
            this.x = x;
            this.y = y;
            this.pointer = pointer;
            this.button = button;
        }
    }

    class TouchDraggedEvent {
        int x, y, pointer;

        TouchDraggedEvent(int x, int y, int pointer) {
            this.x = x;
            this.y = y;
            this.pointer = pointer;
        }
    }

    class TouchUpEvent {
        float x, y;
        int pointer, button;

        TouchUpEvent(float x, float y, int pointer, int button) {
            this.x = x;
            this.y = y;
            this.pointer = pointer;
            this.button = button;
        }
    }

    class TouchDownEvent {
        float x, y;
        int pointer;
        int button;

        TouchDownEvent(float x, float y, int pointer, int button) {
            this.x = x;
            this.y = y;
            this.pointer = pointer;
            this.button = button;
        }
    }
}
