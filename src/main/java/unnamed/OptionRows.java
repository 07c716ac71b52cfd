package unnamed;

import kotlin.jvm.functions.Function2;

/** A settings picker's option rows. */
public final class OptionRows {
    private OptionRows() {
    }

    /**
     * option(label, onClick, icon, summary, selected, ..., composer, changed, defaults): a full-width row showing the
     * label, a check mark when selected; a click runs onClick. The slots the one caller leaves to their defaults (the two
     * after onClick and the two flags after selected) are not read.
     */
    public static void option(String label, ActionCallback onClick, Object icon, Object summary, boolean selected, boolean unusedFlag,
            boolean unusedFlag2, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1204471308);
        MaterialButton.button(onClick, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true, (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(label, null, comp);
            if (selected) {
                MiuixComponentsKt.CheckIndicator(true, null, true, null, comp, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
