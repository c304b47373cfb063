/*
 * Ashley component attaching a Script, whose callbacks the input and collision systems invoke.
 */
package com.ellaro.base.components;

import com.badlogic.ashley.core.Component;
import com.ellaro.base.systems.Script;

public class ScriptComponent implements Component {

    public Script script;

    public ScriptComponent(Script script) {
        this.script = script;
    }
}
