/*
 * Holds one placed element's raw coordinates, size, scale, rotation and texture, read from task
 * JSON.
 */
package com.ellaro.cooking.dao.entity;

public class ComponentEntity {
    public float posX;
    public float posY;
    public float posZ;
    public float width;
    public float height;
    public float scale;
    public float rotate;
    public String texturePath;
}
