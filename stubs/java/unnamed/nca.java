// Stand-in for androidx.compose.material3 AlertDialog (R8 name a): (onDismissRequest, confirmButton, modifier,
// dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
// properties). The stand-in has no dialog window: the dialog is a container in place holding title, text and buttons; the
// system Back asks onDismissRequest (the dialog window's dismissOnBackPress) while it is shown.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class nca {
    private nca() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        Function2<Object, Object, Object> body = (c, f) -> {
            Composer inner = (Composer) c;
            for (Object slot : new Object[] {title, text, dismissButton, confirmButton}) {
                if (slot != null) {
                    MaterialButton.container(null, slot, inner);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        BackHandlers.backHandler(true, onDismissRequest, composer, 0, 0);
        MaterialButton.container(modifier, body, composer);
    }
}
