// Stand-in for androidx.compose.material3 AndroidMenu_androidKt (R8 name): a = DropdownMenu(expanded, onDismissRequest,
// modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content), shown in place while
// expanded (the stand-in has no popup window; the system Back asks onDismissRequest, as the popup's dismissOnBackPress);
// b = DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding), a button whose
// content is the item's leading icon, text and trailing icon.
package unnamed;

public final class pi {
    private pi() {
    }

    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(expanded ? 1146285914 : 1146285915);
        if (expanded) {
            BackHandlers.backHandler(true, onDismissRequest, composer, 0, 0);
            MaterialButton.container(modifier, content, composer);
        }
        composer.endReplaceGroup();
    }

    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
            for (Object part : new Object[] {leadingIcon, text, trailingIcon}) {
                if (part instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2<Object, Object, Object>) part).invoke(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        MaterialButton.button(onClick, modifier, (defaults & 32) != 0 || enabled, content, composer);
    }
}
