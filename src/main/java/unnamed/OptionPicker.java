package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** A settings choice among labelled options: the selected label, then one button per option that hands its label on. */
public final class OptionPicker {
    private OptionPicker() {
    }

    /** picker(options, selected, onSelect, modifier, label, enabled, composer, changed, defaults); the three nulls are defaults. */
    public static void picker(List options, String selected, Callback3 onSelect, Object modifier, Object label, Object enabled,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1204471307);
        MaterialButton.container(modifier, (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(selected, null, comp);
            for (Object option : options) {
                comp.startReplaceGroup(option.hashCode());
                MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                    onSelect.invoke(option);
                    return UnitValue.INSTANCE;
                }, null, true, (Function2) (c2, ch2) -> {
                    MaterialText.text(option, null, (Composer) c2);
                    return UnitValue.INSTANCE;
                }, comp);
                comp.endReplaceGroup();
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
