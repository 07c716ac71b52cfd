/*
 * Compose content lambda that draws three lines of text: a fixed "Context window" title, the
 * header's label in an emphasized copy of the body style, and, when present, the subtitle. When
 * the composer reports that execution can be skipped, it skips to the group end and draws nothing.
 */
package unnamed;

import kotlin.Unit;

public final class ContextWindowSection implements ComposableLambda {
    public final UsageMeterState header;
    public final String subtitle;
    /**
     * Passed in the same render argument slot that receives the theme's text colors for the title
     * and label lines.
     */
    public final long subtitleSize;

    public ContextWindowSection(UsageMeterState usageMeterState, String str, long j) {
        this.header = usageMeterState;
        this.subtitle = str;
        this.subtitleSize = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The low bits of the changed-flags argument decide whether the body runs or the composer
        // skips this group.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String title = StringResolver.getAppString("Context window");
            Color2 titleStyle = ((Typography) composer.consume(LocalColors.typographyKey)).bodyText;
            TextElement.render(title, null, ((TypographyScheme) composer.consume(LocalColors.colors)).primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String label = this.header.label;
            Color2 labelStyle = Color2.copy(((Typography) composer.consume(LocalColors.typographyKey)).bodyText, 0L, 0L, FontWeight.emphasized, null, 0L, 0L, null, 0, 16777211);
            TextElement.render(label, null, ((TypographyScheme) composer.consume(LocalColors.colors)).secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            String str = this.subtitle;
            // Null and non-null subtitles use different replace-group keys, so the composer keeps
            // the two branches apart when the subtitle appears or disappears.
            if (str == null) {
                composer.startReplaceGroup(-2016319847);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2016319846);
                Color2 subtitleStyle = ((Typography) composer.consume(LocalColors.typographyKey)).bodyText;
                TextElement.render(str, null, this.subtitleSize, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
