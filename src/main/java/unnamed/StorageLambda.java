/*
 * Draws one switch row, when shouldExecute allows, whose position follows hapticsEnabled and whose
 * toggle callback is a HapticsToggle remembered per view model.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The vibration section of the appearance page: one switch row for haptic feedback (appearance.hapticsEnabled). */
public final class StorageLambda implements Function2 {
    public final NodeViewModel viewModel;
    public final AnimatedState hapticsEnabled;

    public StorageLambda(NodeViewModel viewModel, AnimatedState hapticsEnabled) {
        this.viewModel = viewModel;
        this.hapticsEnabled = hapticsEnabled;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // The toggle is rebuilt only when viewModel is a different instance or nothing is
            // remembered yet (EMPTY); otherwise the same callback is reused across recompositions.
            Object toggle = composer.rememberedValue();
            if (viewModelChanged || toggle == ComposerKeys.EMPTY) {
                toggle = new HapticsToggle(viewModel);
                composer.updateRememberedValue(toggle);
            }
            // The switch is on only when the state holds Boolean.TRUE; null or any other value
            // shows it off.
            MiuixComponentsKt.ItemWithSwitch("\u9707\u52a8\u53cd\u9988", Boolean.TRUE.equals(hapticsEnabled.getValue()), (Callback3) toggle, null, null, null,
                    false, false, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
