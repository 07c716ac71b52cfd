/*
 * The composer's change bits decide whether a body runs. Cases 0 and 2 choose an icon or a label
 * from the Boolean state, and the default body remembers a SwitchTask2 for its LabeledItem.
 */
package unnamed;

import kotlin.Unit;

/**
 * One Function3 shared by three composable bodies; kind picks the body and every body reads the
 * same state.
 */
public final class InfoPanelLambda implements Function3 {
    public final byte kind;
    public final BooleanState state;

    public InfoPanelLambda(BooleanState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 and 2 have their own case; any other kind value runs the LabeledItem body (kind 1, the
        // health page's log lines, now stands in LogLineContent).
        switch (this.kind) {
            case 0: {
                ChatBackground chatBackground = (ChatBackground) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                chatBackground.getClass();
                // Mask 17 tests bit 0 and bit 16: the body is skipped only when X returns false,
                // and otherwise a0 skips the group.
                if (composer.X(changed & 1, (changed & 17) != 16)) {
                    Text.b(StringResolver.resolve("Details"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // A true state shows the NameCodec icon and a false state shows the
                    // DetailIcons icon.
                    IconKt.a(((Boolean) this.state.getValue()).booleanValue() ? NameCodec.icon() : DetailIcons.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.a0();
                }
                return unit;
            }
            case 2: {
                SectionHeader sectionHeader = (SectionHeader) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                sectionHeader.getClass();
                if (composer.X(changed & 1, (changed & 17) != 16)) {
                    // A true state selects the compact label and a false state the detailed one;
                    // both strings pass through StringResolver.
                    String str = ((Boolean) this.state.getValue()).booleanValue() ? StringResolver.resolve("Layout: Compact") : StringResolver.resolve("Layout: Detailed");
                    MiuixTextStyle bodyStyle = ((ColorScheme2) composer.j(LocalColors.colorScheme)).body;
                    Text.b(str, null, ((TypographyScheme) composer.j(LocalColors.typographyScheme)).subtitleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.a0();
                }
                return unit;
            }
            default: {
                LabeledItem labeledItem = (LabeledItem) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                labeledItem.getClass();
                // When bits 1 and 2 are both clear, the item's change status is computed here: f
                // or h is chosen by bit 8, and the result sets 4 for changed or 2 for unchanged.
                // For example, changed 0 with a different item becomes 4.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.f(labeledItem) : composer.h(labeledItem)) ? 4 : 2;
                }
                if (composer.X(changed & 1, (changed & 19) != 18)) {
                    // A new SwitchTask2 is needed when the low flag bits are 4, or when bit 8 is
                    // set and h reports a change; with changed 4, (4 & 14) is 4, so the task is
                    // rebuilt.
                    boolean itemChanged = (changed & 14) == 4 || ((changed & 8) != 0 && composer.h(labeledItem));
                    Object cached = composer.S();
                    Object empty = ComposerEmpty.EMPTY;
                    if (itemChanged || cached == empty) {
                        cached = new SwitchTask2(labeledItem, this.state, (byte) 24);
                        composer.p0(cached);
                    }
                    // Passes on only the item's own change bits, masked with 14.
                    LogFieldsList.render(labeledItem, (ActionBlock) cached, composer, changed & 14);
                } else {
                    composer.a0();
                }
                return unit;
            }
        }
    }
}
