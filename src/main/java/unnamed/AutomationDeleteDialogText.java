/*
 * Shows one of the delete confirmation dialog's two texts, chosen by the id byte: 25 gives the
 * title, any other value gives the explanation. Each branch draws only when the composer asks for
 * it and otherwise skips its group.
 */
package unnamed;

/**
 * The automation delete dialog's title ("Delete automation?") and text: ContentSlotLambda cases 25 and
 * 26 (out of the build), moved here unchanged; the bag's cases hand on.
 */
public final class AutomationDeleteDialogText implements TwoArgFunction {
    /**
     * Set once at construction; only 25 is tested, so every other value selects the explanation
     * text.
     */
    public final byte id;

    public AutomationDeleteDialogText(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        switch (this.id) {
            case 25:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                // The second argument is false only when the low two bits of changed are exactly
                // 2; then the composer may skip the text.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextLabel.show(LocalizedStringsKt.localize("Delete automation?"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default: // case 26
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextLabel.show(LocalizedStringsKt.localize("This permanently removes the automation and its schedule from the gateway."), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
