// Stand-in for androidx.compose.ui Modifier.clip / Modifier.then factories and foundation PressInteraction.Release
// (renamed): the factories hand on to ClipModifiers; an instance is the release of the press held in value.
package unnamed;

import androidx.compose.ui.Modifier;

public class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }

    public static ModifierChain clip(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ModifierChain b(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ModifierChain wrap(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ModifierChain withShape(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ModifierChain withBackground(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ModifierChain then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
