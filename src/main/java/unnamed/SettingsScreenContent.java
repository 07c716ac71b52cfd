/*
 * Captures the arguments of a single ChatComposables.ChatComposerSurface call and replays them
 * when render is invoked with a composer, so the surface can be rebuilt from identical inputs. The
 * fields map one to one, in constructor order, onto the surface's parameters. render passes them
 * back in that same order, followed by the composer and a merged flags word.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SettingsScreenContent implements SuspendFunction2 {
    public final boolean enabled;
    public final ActionCallback title;
    public final boolean visible;
    public final String label;
    public final Callback3 onChange;
    public final ActionCallback icon;
    public final ActionCallback trailing;
    public final ActionCallback subtitle;
    public final ActionCallback action;
    public final ActionCallback footer;
    public final boolean secure;
    public final boolean checked;
    public final boolean expanded;
    public final ActionCallback header;
    public final boolean focused;
    public final boolean pressed;
    public final boolean hovered;
    public final ActionCallback content;
    public final boolean clickable;
    public final boolean selected;
    public final ActionCallback prefix;
    public final boolean editable;
    public final boolean readOnly;
    public final ActionCallback suffix;
    public final String placeholder;
    public final boolean singleLine;
    public final ActionCallback leading;
    public final ShapeSpec shape;
    public final Set keys;
    public final boolean loading;
    public final Callback3 onDone;
    public final Callback3 onCancel;
    public final Callback3 onRetry;
    public final String message;
    public final List options;
    public final boolean showHints;
    public final boolean showDivider;
    public final boolean dense;
    public final boolean bordered;
    public final ActionCallback actions;
    public final ChatContextUsage style;
    public final TypeScale typography;
    public final Config2 colors;
    /**
     * This stored int is handed to the surface just before the composer argument; it is not merged
     * or altered on the way.
     */
    public final int flags;

    /**
     * The argument order must match the field assignments exactly. Many neighbouring parameters
     * share a type, such as runs of booleans and ActionCallbacks, so a swap compiles silently and
     * shows up only as wrong behaviour on screen.
     */
    public SettingsScreenContent(
            boolean z, ActionCallback actionCallback, boolean z2, String str,
            Callback3 callback3, ActionCallback actionCallback2, ActionCallback actionCallback3,
            ActionCallback actionCallback4, ActionCallback actionCallback5, ActionCallback actionCallback6,
            boolean z3, boolean z4, boolean z5, ActionCallback actionCallback7, boolean z6,
            boolean z7, boolean z8, ActionCallback actionCallback8, boolean z9, boolean z10,
            ActionCallback actionCallback9, boolean z11, boolean z12, ActionCallback actionCallback10,
            String str2, boolean z13, ActionCallback actionCallback11, ShapeSpec shapeSpec, Set set,
            boolean z14, Callback3 callback32, Callback3 callback33, Callback3 callback34,
            String str3, List list, boolean z15, boolean z16, boolean z17, boolean z18,
            ActionCallback actionCallback12, ChatContextUsage chatContextUsage, TypeScale typeScale,
            Config2 config2, int i, int i2) {
        this.enabled = z;
        this.title = actionCallback;
        this.visible = z2;
        this.label = str;
        this.onChange = callback3;
        this.icon = actionCallback2;
        this.trailing = actionCallback3;
        this.subtitle = actionCallback4;
        this.action = actionCallback5;
        this.footer = actionCallback6;
        this.secure = z3;
        this.checked = z4;
        this.expanded = z5;
        this.header = actionCallback7;
        this.focused = z6;
        this.pressed = z7;
        this.hovered = z8;
        this.content = actionCallback8;
        this.clickable = z9;
        this.selected = z10;
        this.prefix = actionCallback9;
        this.editable = z11;
        this.readOnly = z12;
        this.suffix = actionCallback10;
        this.placeholder = str2;
        this.singleLine = z13;
        this.leading = actionCallback11;
        this.shape = shapeSpec;
        this.keys = set;
        this.loading = z14;
        this.onDone = callback32;
        this.onCancel = callback33;
        this.onRetry = callback34;
        this.message = str3;
        this.options = list;
        this.showHints = z15;
        this.showDivider = z16;
        this.dense = z17;
        this.bordered = z18;
        this.actions = actionCallback12;
        this.style = chatContextUsage;
        this.typography = typeScale;
        this.colors = config2;
        this.flags = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object render(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags word passed after the composer comes from the constant 1, so it is the same on
        // every call, whatever the caller supplied.
        int b = Bits.mergeFlags(1);
        // The arguments keep the field order, so any new parameter on the surface needs a matching
        // field, constructor slot and position here.
        ChatComposables.ChatComposerSurface(
                this.enabled,
                this.title,
                this.visible,
                this.label,
                this.onChange,
                this.icon,
                this.trailing,
                this.subtitle,
                this.action,
                this.footer,
                this.secure,
                this.checked,
                this.expanded,
                this.header,
                this.focused,
                this.pressed,
                this.hovered,
                this.content,
                this.clickable,
                this.selected,
                this.prefix,
                this.editable,
                this.readOnly,
                this.suffix,
                this.placeholder,
                this.singleLine,
                this.leading,
                this.shape,
                this.keys,
                this.loading,
                this.onDone,
                this.onCancel,
                this.onRetry,
                this.message,
                this.options,
                this.showHints,
                this.showDivider,
                this.dense,
                this.bordered,
                this.actions,
                this.style,
                this.typography,
                this.colors,
                this.flags,
                composer, b);
        return UnitResult.INSTANCE;
    }
}
