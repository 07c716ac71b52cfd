package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The animated content of ChatComposablesKt.StylePreviewCard (kind 2): for the composer bar style the transition
 * targets, the preview of that style: the compact preview for Simple, the full preview card otherwise.
 */
public final class TransitionLambdas implements Function4 {
    public final Transition transition;

    public TransitionLambdas(Transition transition, byte kind) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object targetState, Object composer, Object changed) {
        if (targetState == RowDensity.Simple) {
            ChatComposablesKt.CompactComposerPreview(0, (Composer) composer);
        } else {
            ChatComposablesKt.ComposerPreviewCard(0, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
