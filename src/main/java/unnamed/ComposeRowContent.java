/*
 * Restart callback for a thread-row composable. It holds every argument of one
 * ThreadListUiKt.ThreadRowItem call and, when invoked with a Composer, calls ThreadRowItem again
 * with those same values and that composer. The Integer second argument is read and ignored, and
 * Unit is returned. The only state is the captured arguments, fixed at construction.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeRowContent implements Function2 {
    public final SessionEntry theme;
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final List items;
    public final int count;
    public final boolean showDivider;
    public final boolean showBadge;
    public final ThreadStatus style;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 icon;
    public final Function1 iconTint;
    public final Function0 trailing;
    public final Function1 trailingTint;
    public final Function0 onTrailingClick;
    public final Function1 badge;
    public final Function0 footer;
    public final Function0 footerAction;
    public final Function1 extra;
    public final Function0 modifier;
    /**
     * Flags from the original call; every invocation reuses them instead of the Integer passed to
     * invoke.
     */
    private final int changed;

    /**
     * Parameters come in the order ThreadRowItem takes them, so each value goes back to the
     * position it came from; the trailing i2 becomes changed.
     */
    public ComposeRowContent(SessionEntry theme, String title, String subtitle, String label, boolean enabled, boolean selected, boolean expanded, List items, int count, boolean showDivider, boolean showBadge, ThreadStatus style, Function0 onClick, Function0 onLongClick, Function1 icon, Function1 iconTint, Function0 trailing, Function1 trailingTint, Function0 onTrailingClick, Function1 badge, Function0 footer, Function0 footerAction, Function1 extra, Function0 modifier, int i2) {
        this.theme = theme;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.items = items;
        this.count = count;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.style = style;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.icon = icon;
        this.iconTint = iconTint;
        this.trailing = trailing;
        this.trailingTint = trailingTint;
        this.onTrailingClick = onTrailingClick;
        this.badge = badge;
        this.footer = footer;
        this.footerAction = footerAction;
        this.extra = extra;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is ORed into the stored flags before ChangedFlags.update, so a stored
        // changed of 6 is passed on as derived from 7.
        ThreadListUiKt.ThreadRowItem(this.theme, this.title, this.subtitle, this.label, this.enabled, this.selected, this.expanded, this.items, this.count, this.showDivider, this.showBadge, this.style, this.onClick, this.onLongClick, this.icon, this.iconTint, this.trailing, this.trailingTint, this.onTrailingClick, this.badge, this.footer, this.footerAction, this.extra, this.modifier, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
