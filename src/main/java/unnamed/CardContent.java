package unnamed;

import kotlin.Unit;

/**
 * The card's flow-row content (ChannelComponents.showCard): the leading content, then the title (with the badge beside it
 * when there is one) over the subtitle, then the trailing content.
 */
public final class CardContent implements ComposableFunction {
    public final SuspendFunction2 trailing;
    public final SuspendFunction2 leading;
    public final String title;
    public final String subtitle;
    public final String badge;

    public CardContent(SuspendFunction2 trailing, SuspendFunction2 leading, String title, String subtitle, String badge, byte kind) {
        this.trailing = trailing;
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (leading != null) {
                composer.startReplaceGroup(-1173050102);
                leading.invoke(composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1172990470);
                composer.endGroup(false);
            }
            ThemeTokens typography = (ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY);
            SizeInfo colors = (SizeInfo) composer.consume(LocalProvider.COLORS);
            MaterialButton.container(new ReusableContentFactory3(1.0F, true), (kotlin.jvm.functions.Function2) (c, ch) -> {
                UiComposer inner = (UiComposer) c;
                Text.emitText(title, null, colors.textPrimary, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, typography.label,
                        inner, 0, 24960, 110586);
                if (badge != null) {
                    ChannelComponents.showStatusBadge(badge, StatusParserEnum.Neutral, null, inner, 0);
                }
                if (subtitle != null) {
                    Text.emitText(subtitle, null, colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                            typography.caption, inner, 0, 24960, 110586);
                }
                return Unit.INSTANCE;
            }, composer);
            trailing.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
