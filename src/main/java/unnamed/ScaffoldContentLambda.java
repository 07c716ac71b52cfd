/*
 * Captures a scaffold's theme state, insets, padding, content and change flags. On invoke it
 * renders them through ScaffoldContent.render, using its first argument as the composer.
 */
package unnamed;

import kotlin.Unit;

public final class ScaffoldContentLambda implements SuspendFunction2 {
    public final ThemeState themeState;
    public final InsetsValue insetsValue;
    public final InsetsPadding insetsPadding;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changed1;

    public ScaffoldContentLambda(ThemeState themeState, InsetsValue insetsValue, InsetsPadding insetsPadding, ComposableLambdaImpl content, int changed, int changed1) {
        this.themeState = themeState;
        this.insetsValue = insetsValue;
        this.insetsPadding = insetsPadding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is ignored. The low bit of changed is set before it goes through
        // Bits.changedFlags, while changed1 is passed on unchanged.
        ScaffoldContent.render(this.themeState, this.insetsValue, this.insetsPadding, this.content, (Composer) obj, Bits.changedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
