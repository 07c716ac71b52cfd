// Stand-in for the Miuix Switch (outside UI library): a toggle box whose click hands !checked to onCheckedChange; the
// stand-in renderer draws no thumb or track.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MiuixSwitch {
    private MiuixSwitch() {
    }

    public static void show(boolean checked, Object onCheckedChange, Composer composer) {
        composer.startReplaceableGroup(-1434255487);
        kotlin.jvm.functions.Function0<Object> onClick = null;
        if (onCheckedChange != null) {
            onClick = () -> ((Function1) onCheckedChange).invoke(!checked);
        }
        ContentMeasurer.emitBox(composer, s85.a.then(new ToggleableElement(checked ? ToggleState.On : ToggleState.Off, null, null,
                onCheckedChange != null, new RoleSpec(2), onClick)), null);
        composer.endReplaceGroup();
    }
}
