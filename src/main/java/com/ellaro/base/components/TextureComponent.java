package com.ellaro.base.components;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The picture RenderingSystem draws for an entity, with the alpha it is drawn at.
 */
public class TextureComponent implements Component {

    public TextureRegion texture;
    public float alpha;

    public TextureComponent(Texture texture) {
        this(texture, 1f);
    }

    public TextureComponent(Texture texture, float alpha) {
        this.texture = new TextureRegion(texture);
        this.alpha = alpha;
    }

    /**
     * Reads the picture from internal files at the given path.
     */
    public TextureComponent(String texturePath) {
        this(texturePath, 1f);
    }

    public TextureComponent(String texturePath, float alpha) {
        this(new Texture(Gdx.files.internal(texturePath)), alpha);
    }
}
