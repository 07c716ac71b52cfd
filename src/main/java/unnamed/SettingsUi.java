package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The settings home's row kit (called SettingsUi, and lk7 in the Sign Out card).
 * Its bodies are not in the tree; what each does is read from the calls: a card holding rows, and a
 * row with a title, a value text, an icon, a tint, a status and a click.
 */
public final class SettingsUi {
    /** The tint of the Sign Out row (lk7.g); its value is not in the tree, and settingRow draws no tint. */
    public static final long alertTint = ColorMath.UNSPECIFIED;

    private SettingsUi() {
    }

    /**
     * A card (lk7.t): the content runs inside one full-width container. No caller passes a modifier or
     * the second argument, so neither is read.
     */
    public static void card(Object modifier, Object header, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1403553812);
        MaterialButton.container(modifier != null ? modifier : SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), content, composer);
        composer.endReplaceGroup();
    }

    /**
     * One row (lk7.v): the title and, when it is not empty, the value text; a click runs onClick.
     * The icon, tint, status and the flag (false at every call) are not drawn by this renderer.
     */
    public static void settingRow(NativeText title, NativeText value, Object icon, long tint, Boolean status, boolean flag,
            ActionCallback onClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1403553813);
        MaterialButton.button(onClick, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true, (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(LocalizedStringsKt.resolveNativeText(title), null, comp);
            String text = value == null ? "" : LocalizedStringsKt.resolveNativeText(value);
            if (!text.isEmpty()) {
                MaterialText.text(text, null, comp);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
