package unnamed;

import java.util.List;

/**
 * The composer's slash-command list (ListContent: a surface holding CommandListColumn) and one
 * command's row (ActionRow), moved unchanged out of ChatComposables, which hands on to them.
 * ListContent's onHeightMeasured is the pick callback: it receives the ChatCommandEntry tapped.
 */
public final class ChatCommandListKt {
    private ChatCommandListKt() {
    }

    public static final void ListContent(final List childData, final oa3 onHeightMeasured, v85 modifier, ComposerScope composer, final int i10) {
        composer.h0(-1145269850);
        // Each parameter adds one of two bits, depending on whether composer reports it changed.
        // When every parameter reports unchanged the mask ends as 146, and the body is skipped
        // through a0.
        int i11 = (composer.f(childData) ? 4 : 2) | i10 | (composer.h(onHeightMeasured) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (!composer.X(i11 & 1, (i11 & 147) != 146)) {
            composer.a0();
        } else {
            Scaffold.render(modifier, new n06(0.0f, 0.0f, 0.0f, 0.0f), ComposableLambdas.remember(-1788527074, new CommandListColumn(childData, onHeightMeasured), composer), composer, (i11 >> 6 & 14) | 432, 0);
        }
        RecomposeScopeImpl v = composer.v();
        if (v != null) {
            // The stored lambda holds the same arguments and flags, so this block can run again
            // without the caller.
            v.d = new CommandListRestart(childData, onHeightMeasured, modifier, i10, (byte) 7);
        }
    }
    public static final void ActionRow(final ChatCommandEntry next, final ma3 configure, ComposerScope composer, final int i10) {
        composer.h0(-1826959069);
        int i11 = i10 | (composer.h(next) ? 4 : 2) | (composer.h(configure) ? 32 : 16);
        if (!composer.X(i11 & 1, (i11 & 19) != 18)) {
            composer.a0();
        } else {
            y18.b(configure, null, false, null, Color2.surface, ((SizeInfo) composer.j(LocalColors.palette)).contentColor, 0.0f, 0.0f, null, null, ComposableLambdas.remember(1098036920, new CommandRowContent(next), composer), composer, ((i11 >> 3) & 14) | 24576, 974);
        }
        RecomposeScopeImpl v = composer.v();
        if (v != null) {
            v.d = new CommandListRestart(next, configure, null, i10, (byte) 12);
        }
    }
}
