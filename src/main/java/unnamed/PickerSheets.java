package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function2;

/**
 * The picker sheet of the chat screen: what it picks and Cancel. The phone's media store is not read here, so it lists
 * no items; Done hands on the (empty) pick.
 */
public final class PickerSheets {
    private PickerSheets() {
    }

    public static void show(PickerKind kind, PickerOptions options, Callback3 onPicked, ActionBlock onDismiss, InputFocus focus, Composer composer, int changed) {
        composer.startReplaceGroup(-857781102);
        MaterialButton.container(null, (Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            MaterialText.text(LocalizedStringsKt.tr(kind.name()), null, inner);
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                onPicked.invoke(Collections.emptyList());
                return onDismiss.invoke();
            }, null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.tr("Done"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, inner);
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> onDismiss.invoke(), null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.tr("Cancel"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, inner);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
