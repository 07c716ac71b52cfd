package unnamed;

import kotlin.Unit;

/**
 * The chat composer bar style options: one option row per RowDensity, in entry order, the current style marked; a pick
 * stores the style (ComposerStyleSelectAction). ComposeLambda3's old case 5, moved unchanged.
 */
public final class ComposerStyleOptions implements ComposableFunction {
    public final Object first;
    public final Object second;

    public ComposerStyleOptions(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        Object empty = ComposerKeys.EMPTY;
        Unit unit = Unit.INSTANCE;
        NodeViewModel viewModel = (NodeViewModel) first;
        AnimatedState selected = (MutableState2) second;

        Object scope = firstArg;
        Composer composer = (Composer) secondArg;

        int changed = (Integer) thirdArg;

        scope.getClass();

        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {

            // One remembered callback is created per density entry, in entry order. Adding
            // or reordering entries shifts which slot each callback reads.
            for (RowDensity density : (Iterable<RowDensity>) RowDensity.entries) {

                String label = density.label;

                boolean selectedItem =
                        density ==
                                (RowDensity) selected.getValue();

                // The callback is rebuilt when the view model instance or this entry's
                // ordinal differs from the value stored in its slot.
                boolean changedSelected =
                        composer.changedInstance(viewModel)
                                | composer.changedInt(
                                density.ordinal()
                        );

                Object callbackValue =
                        composer.rememberedValue();

                if (changedSelected ||
                        callbackValue == empty) {

                    callbackValue =
                            new ComposerStyleSelectAction(
                                    viewModel,
                                    density
                            );

                    composer.updateRememberedValue(callbackValue);
                }

                OptionRows.option(
                        label,
                        (ActionCallback) callbackValue,
                        null,
                        null,
                        selectedItem,
                        false,
                        false,
                        composer,
                        0,
                        220
                );
            }

        } else {
            composer.skipToGroupEnd();
        }

        return unit;
    }
}
