/*
 * Draws a hint frame entity and keeps a second "Hint" entity whose texture shows on top of it. The
 * constructor registers both with the engine and gives the frame a ScaleEffectScript that acts on
 * the hint's transform. setHintTexture supplies or swaps the hint image and moves the hint onto
 * the frame's position at depth 9.
 */
package com.ellaro.cooking.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.ellaro.GameContext;
import com.ellaro.base.Assets;
import com.ellaro.base.GameObject;
import com.ellaro.base.Utils;
import com.ellaro.base.components.ScriptComponent;
import com.ellaro.base.components.TextureComponent;
import com.ellaro.base.components.TransformComponent;
import com.ellaro.base.scripts.ScaleEffectScript;

public class HintFrame extends GameObject
{
    public final GameObject hint = new GameObject("Hint");
    private final TransformComponent hintTransform;

    public HintFrame(GameContext context)
    {
        super("HintFrame");

        Vector3 rawPos = Utils.inkscapeToWorldPosition(48, 36, 0, 0, 0);
        // Only x and y of the converted position are kept; the depth is fixed at 8 until
        // setHintTexture sets it to 9.
        hintTransform = new TransformComponent(rawPos.x, rawPos.y, 8);
        hint.add(hintTransform);

        context.engine.addEntity(hint);

        add(new TransformComponent(Utils.inkscapeToWorldPosition(16, 16, 7, 250, 180)));
        add(new TextureComponent(context.assetManager.get(Assets.HINT_FRAME, Texture.class)));

        add(new ScriptComponent(new ScaleEffectScript(0.1f, hintTransform)));

        context.engine.addEntity(this);
    }

    public void setHintTexture(Texture hintTexture)
    {
        TextureComponent hintTexComponent = hint.getComponent(TextureComponent.class);
        // The first call adds a TextureComponent, and later calls only replace its region, so the
        // hint keeps a single texture component.
        if (hintTexComponent != null)
            hintTexComponent.texture = new TextureRegion(hintTexture);
        else
        {
            hintTexComponent = new TextureComponent(hintTexture);
            hint.add(hintTexComponent);
        }

        // The frame position is copied once per call, so the hint does not follow the frame if it
        // moves afterwards.
        TransformComponent parentTransform = getComponent(TransformComponent.class);
        hintTransform.position.set(parentTransform.position.x, parentTransform.position.y, 9);
    }
}
