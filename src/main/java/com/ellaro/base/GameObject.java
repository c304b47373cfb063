package com.ellaro.base;

import com.badlogic.ashley.core.Entity;

/**
 * An Ashley entity that carries a name.
 */
public class GameObject extends Entity {

    public final String name;

    public GameObject(String name) {
        this.name = name;
    }
}
