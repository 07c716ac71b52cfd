package unnamed;

import kotlin.jvm.functions.Function2;

/** The status line over the composer: its text and a Dismiss that clears it. */
public final class StatusBars {
    private StatusBars() {
    }

    public static void render(StatusLine line, ActionBlock onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-878829978);
        MaterialText.text(line.text, null, composer);
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> onDismiss.invoke(), null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.tr("Dismiss"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
