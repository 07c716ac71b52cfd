package unnamed;

import kotlin.Unit;

/** The tag chip's content (icon, then label): ComposeLambda3's old case 3, moved unchanged. */
public final class TagChipContent implements ComposableFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TagChipContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        Colors base = Colors.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
            ImageVector icon = (ImageVector) first;
            String text = (String) second;

            ActionScope scope = (ActionScope) firstArg;
            Composer composer = (Composer) secondArg;

            int changed = (Integer) thirdArg;

            scope.getClass();

            // Bit 0 forces a run. Otherwise the body is skipped when `changed & 0x11` equals
            // 16, for example when changed is 16 but not 17.
            if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {

                // The 16-unit icon and the 6-unit spacer are drawn only when an icon is
                // present. A null icon still opens and closes a group so both branches keep
                // one group each.
                if (icon != null) {

                    composer.startReplaceGroup(-2000655272);

                    Config2 iconSize =
                            SizeModifiers.size(base, 16.0F);

                    IconViews.icon(
                            icon,
                            null,
                            iconSize,
                            0L,
                            composer,
                            432,
                            8
                    );

                    Config2 spacing =
                            SizeModifiers.width(base, 6.0F);

                    Spacers.spacer(composer, spacing);

                    composer.end(false);

                } else {

                    composer.startReplaceGroup(-2000516888);
                    composer.end(false);
                }

                Color2 color =
                        ((ThemeTokens)
                                composer.consume(LocalProvider.localTypography))
                                .body;

                Emitter2.render(
                        text,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        color,
                        composer,
                        0,
                        0,
                        131070
                );

            } else {
                composer.skipToGroupEnd();
            }

            return unit;
    }
}
