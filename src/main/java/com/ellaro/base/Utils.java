/*
 * Static helpers that read an internal file's bytes and turn a pixel rectangle into a world-unit
 * centre point.
 */
package com.ellaro.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public class Utils {

    public static byte[] readContentAsBytesFromFile(String uri) {
        return Gdx.files.internal(uri).readBytes();
    }

    public static Vector3 inkscapeToWorldPosition(float x, float y, float z, float width, float height) {
        // Uses a scale of 1, so width and height are taken as given.
        return inkscapeToWorldPosition(x, y, z, width, height, 1);
    }

    /**
     * Adds half the scaled size to x and y to reach the middle, then converts pixels to units. For
     * example, x=100, y=200, width=50, height=40 and sc=1 give (1.25, 2.2, z). y is not flipped,
     * and z passes through unscaled.
     */
    public static Vector3 inkscapeToWorldPosition(float x, float y, float z, float width, float height, float sc) {
        return new Vector3((x + width * 0.5f * sc) * Config.PIXEL_2_UNIT, (y + height * 0.5f * sc) * Config.PIXEL_2_UNIT, z);
    }

}
