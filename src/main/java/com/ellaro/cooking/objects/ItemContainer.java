/*
 * A touchable container that switches between closed and open on each touch-down. Each switch
 * plays a sound, swaps the texture and moves the container to another z depth. It starts closed,
 * and touch, open and close keep the texture, flag and depth in step.
 */
package com.ellaro.cooking.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ellaro.GameContext;
import com.ellaro.base.GameObject;
import com.ellaro.base.Utils;
import com.ellaro.base.components.BoundComponent;
import com.ellaro.base.components.ScriptComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.base.sound.SoundType;
import com.ellaro.base.systems.Script;

public class ItemContainer extends GameObject {
    private TransformComponent transformComponent;

    /**
     * The two depths let the open and closed looks sit at different draw depths.
     */
    private float zOpen;
    private float zClosed;

    private TextureRegion opened;
    private TextureRegion closed;

    private boolean isOpened;

    private SoundType open;
    private SoundType close;

    private final GameContext context;

    /**
     * Textures come from the first context and the sounds from gameContext. Both texture paths
     * must already be loaded in that context's asset manager.
     */
    public ItemContainer(String id, float x, float y, float zOpen, float zClosed, GameContext context, String closed, String opened, SoundType close, SoundType open, GameContext gameContext) {
        super(id);

        this.closed = new TextureRegion(context.assetManager.get(closed, Texture.class));
        this.opened = new TextureRegion(context.assetManager.get(opened, Texture.class));

        this.zOpen = zOpen;
        this.zClosed = zClosed;

        // Position is converted using the closed texture's size. The open texture uses the same
        // transform, so art of a different size is not re-centred.
        transformComponent = new TransformComponent(Utils.inkscapeToWorldPosition(x, y, zClosed, this.closed.getRegionWidth(), this.closed.getRegionHeight()));
        add(transformComponent);

        // The first texture is a fresh component from the closed texture, not the closed region.
        // From the first toggle on, open and close replace it with the stored regions.
        add(new TextureComponent(context.assetManager.get(closed, Texture.class)));

        // Touch-down events reach this script and toggle the container.
        add(new ScriptComponent(new Script(){
            @Override
            public void onTouchDown(float x, float y, int pointer, int button) {
                touch();
            }
        }));
        add(new BoundComponent());

        this.close = close;
        this.open = open;
        this.context = gameContext;
    }

    /**
     * The sound plays before the state changes, and the state read here picks the sound. Opening
     * plays the open sound.
     */
    public void touch(){
        if (isOpened){
            context.soundManager.playSound(close);
            close();
        }else{
            context.soundManager.playSound(open);
            open();
        }
    }

    private void open(){
        getComponent(TextureComponent.class).texture = opened;
        isOpened = true;
        // Depth changes together with the texture, so an open container draws at zOpen until it is
        // closed again.
        transformComponent.position.z = zOpen;
    }

    private void close(){
        getComponent(TextureComponent.class).texture = closed;
        isOpened = false;
        transformComponent.position.z = zClosed;
    }
}
