package unnamed;

/** A plain card around its content (the overview's status line and notices). */
public final class InfoCard {
    private InfoCard() {
    }

    /** Bits 1 and 2 of defaults leave the modifier and the title out; the content is a composable (composer, changed). */
    public static void render(Object modifier, String title, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1390516272);
        MaterialButton.container((defaults & 1) != 0 || modifier == null ? SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f) : modifier,
                (kotlin.jvm.functions.Function2) (c, ch) -> {
                    if ((defaults & 2) == 0 && title != null) {
                        MaterialText.text(title, null, (Composer) c);
                    }
                    ((kotlin.jvm.functions.Function2) content).invoke(c, 0);
                    return UnitValue.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }
}
