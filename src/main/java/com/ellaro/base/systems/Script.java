/*
 * Base class for per-entity behaviour callbacks: a per-frame update, collisions between two
 * entities, and touch, drag and pan input. Every method is an empty default, so a subclass
 * overrides only the events it handles. Both pan callbacks return false unless overridden.
 */
package com.ellaro.base.systems;

import com.badlogic.ashley.core.Entity;

public abstract class Script {
    /**
     * These gesture flags have package access and start false.
     */
    boolean wasTouchedDown = false;
    boolean wasPanned = false;
    boolean wasDragged = false;

    public void update() {/* Empty */}
    public void onCollide(Entity a, Entity b) {/* Empty */}

    public void onTouchDown(float x, float y, int pointer, int button) {/* Empty */}
    public void onTouchDragged(float x, float y, int pointer) {/* Empty */}
    public void onTouchUp(float x, float y, int pointer, int button) {/* Empty */}

    public boolean onPan(float x, float y, float deltaX, float deltaY) {return false;}

    public boolean onPanStop(float x, float y, int pointer, int button) {return false;}
}
