/*
 * Composable column content that draws a full-width icon from the stored painter and hands the
 * other seven stored values to an AvatarIconLambda as the icon's content. The constructor only
 * stores the values, and invoke reads them on each run and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class AvatarIconContent implements ComposableFunction {
    public final IconPainter painter;
    public final List tags;
    public final String label;
    public final boolean selected;
    public final Callback3 onClick;
    public final boolean enabled;
    public final Callback3 onLongClick;
    public final boolean expanded;

    public AvatarIconContent(IconPainter painter, List tags, String label, boolean selected, Callback3 onClick, boolean enabled, Callback3 onLongClick, boolean expanded) {
        this.painter = painter;
        this.tags = tags;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // When the composer reports that this group need not run, skipToGroupEnd skips it and no
        // icon is emitted.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Config2 fillMaxWidth = SizeModifiers.fillMaxWidth(Colors.DEFAULT, 1.0F);
            PaddingValues contentPadding = PaddingKt.paddingValues(0.0F, 24.0F, 7);
            float alpha = 0.72f;
            // The icon gets 28 as its size, 0.72 as its alpha and padding from paddingValues(0,
            // 24, 7). The content lambda is passed through rememberTransition under a fixed key
            // together with the composer.
            IconKt.icon(fillMaxWidth, 28.0f, contentPadding, this.painter, alpha, ComposeUtils.rememberTransition(1311410182, new AvatarIconLambda(this.tags, this.label, this.selected, this.onClick, this.enabled, this.onLongClick, this.expanded), composer), composer, 1769910, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
