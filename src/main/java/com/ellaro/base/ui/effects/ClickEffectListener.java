/*
 * Gives an actor a click effect: on each click it scales the actor up and back, pauses briefly,
 * then runs the supplied ActionDelegate. The constructor centres the actor's origin, and clicked
 * queues one action sequence on the actor.
 */
package com.ellaro.base.ui.effects;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ClickEffectListener extends ClickListener {
    private Actor actor;
    private ActionDelegate action;

    public ClickEffectListener(Actor actor, ActionDelegate action) {
        this.actor = actor;
        this.action = action;

        // The origin is set once from the size the actor has now, so the scale effect stays
        // centred only if the actor is sized before this listener is built.
        this.actor.setOrigin(this.actor.getWidth()*0.5f, this.actor.getHeight()*0.5f);
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The delegate runs 0.3 s after the click (0.1 + 0.1 + 0.1); returning true ends the
        // custom action, so perform runs once per click.
        actor.addAction(Actions.sequence(
                Actions.scaleTo(1.1f, 1.1f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f),
                Actions.delay(0.1f),
                new Action(){
                    @Override
                    public boolean act(float delta) {
                        action.perform();
                        return true;
                    }
                }

        ));
    }
}
