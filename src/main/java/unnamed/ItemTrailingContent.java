package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The trailing content of MiuixComponentsKt.ItemWithSwitchFull (an arrow row): the icon when one is given, the trailing
 * text (in the primary colour while the row is active, else the secondary text colour) and the arrow when shown.
 */
public final class ItemTrailingContent implements Function2 {
    public final boolean isActive;
    public final Modifier3 modifier;
    public final String trailingText;
    public final boolean showArrow;
    public final Holder icon;

    public ItemTrailingContent(boolean isActive, Modifier3 modifier, String trailingText, boolean showArrow, Holder icon) {
        this.isActive = isActive;
        this.modifier = modifier;
        this.trailingText = trailingText;
        this.showArrow = showArrow;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            TypographyScheme colors = (TypographyScheme) c.consume(LocalColors.colors);
            long color = isActive ? colors.primaryColor : colors.secondaryTextColor;
            MaterialButton.container(modifier, (Function2) (c1, ch1) -> {
                Composer row = (Composer) c1;
                if (icon != null) {
                    IconView.render(icon, null, null, color, row, 0, 0);
                }
                TextKt.text(trailingText, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, row, 0, 0, 131070);
                if (showArrow) {
                    IconView.render(ArrowIcons.chevron(), null, null, colors.secondaryTextColor, row, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, c);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
