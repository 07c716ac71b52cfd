/*
 * Keeps each argument of one AnnotatedText call in its own final field, with color kept as a
 * primitive long; invoke calls it again with those values in the same order, adding the composer
 * it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownRenderer.AnnotatedText with the arguments it was called with: the restart lambda of its scope. */
public final class PlainTextState implements Function2 {
    private final Environment2 text;
    private final Color2 style;
    private final long color;
    private final Modifier3 modifier;
    private final ElInfo constraints;
    private final Callback3 onTextLayout;
    private final int changed;
    private final int defaults;

    public PlainTextState(Environment2 text, Color2 style, long color, Modifier3 modifier, ElInfo constraints,
            Callback3 onTextLayout, int changed, int defaults, byte kind) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.constraints = constraints;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The changed flags come from the stored value with its lowest bit set, not from invoke's
        // second argument; defaults goes through as stored.
        MarkdownRenderer.AnnotatedText(text, style, color, modifier, constraints, onTextLayout, (Composer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
