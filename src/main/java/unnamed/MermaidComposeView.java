/*
 * Compose host view that renders whichever composable is currently stored in the content state,
 * starting with MermaidComposeDefaults.CONTENT. Content reads that state while composing, so
 * storing a new function changes what is drawn. shouldCreateComposition, false unless set, is
 * reported as whether a composition is created on window attach.
 */
package unnamed;

import android.content.Context;

public final class MermaidComposeView extends BaseComposeView {

    public final MutableValueState content = MutableStateFlow2.create(MermaidComposeDefaults.CONTENT);
    public boolean shouldCreateComposition;

    public MermaidComposeView(Context context) {
        super(context);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void Content(final int changed, final ComposeContext composer) {
        composer.startRestartGroup(576708319);
        // The view itself is the only tracked input. The body is skipped only when its slot
        // reports the same and the composer allows skipping.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((ComposableFunction) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls Content again on this view with the original changed flags.
            scope.updateBlock = new ComposeLambda(this, changed, (byte) 5);
        }
    }
}
