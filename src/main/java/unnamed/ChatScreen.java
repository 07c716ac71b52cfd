/*
 * Holds the arguments for one eb3 render step and unpacks them in e. e casts its three arguments
 * to a DpValue, a ComposerScope and an Integer of flags, derives the flags, and may stop after
 * calling a0. Otherwise it pairs four values with their LocalKey objects: the theme content,
 * state, the text selection controller and that controller's state. It then passes them to ru9.b
 * together with a ChatScreen1 built from the stored fields and the DpValue. Nothing changes
 * between calls, since every field is final.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class ChatScreen implements eb3 {
    public final ToolCallResult theme;
    public final lu3 state;
    public final TextSelectionController spec;
    public final List items;
    public final SessionRef shape;
    public final long timeoutMillis;
    public final long durationMillis;
    public final oa3 animation;
    public final RowDensity transition;
    public final float elevation;
    public final PromptResult border;
    public final Set tags;
    public final TypefaceRequestTracker listener;
    public final boolean enabled;
    public final Context context;
    public final cb3 content;
    public final Set tagSet;
    public final Set filters;
    public final oa3 leading;
    public final String label;
    public final e66 style;
    public final int maxLines;
    public final ValueState textStyle;
    public final oa3 trailing;
    public final ScopeHolder padding;
    public final boolean clickable;
    public final oa3 overlay;
    public final oa3 footer;
    public final j65 header;
    public final cb3 body;
    public final boolean compact;
    public final boolean dense;
    public final eb3 nested;
    public final cb3 secondary;
    public final fb3 block;
    public final oa3 callback;
    public final oa3 slot1;
    public final oa3 slot2;
    public final oa3 slot3;
    public final SpeechState config;
    public final cb3 primary;
    public final cb3 secondaryContent;
    public final oa3 action;
    public final ActiveTurn provider;
    public final boolean visible;
    public final boolean selected;
    public final oa3 extraSlot;

    /**
     * Each argument goes straight into its matching field. In e, state is used only for the
     * Modifier4.local entry, while every other field is forwarded into ChatScreen1.
     */
    public ChatScreen(ToolCallResult theme, lu3 state, TextSelectionController spec, List items, SessionRef shape, long timeoutMillis, long durationMillis, oa3 animation, RowDensity transition, float elevation, PromptResult border, Set tags, TypefaceRequestTracker listener, boolean enabled, Context context, cb3 content, Set tagSet, Set filters, oa3 leading, String label, e66 style, int maxLines, ValueState textStyle, oa3 trailing, ScopeHolder padding, boolean clickable, oa3 overlay, oa3 footer, j65 header, cb3 body, boolean compact, boolean dense, eb3 nested, cb3 secondary, fb3 block, oa3 callback, oa3 slot1, oa3 slot2, oa3 slot3, SpeechState config, cb3 primary, cb3 secondaryContent, oa3 action, ActiveTurn provider, boolean visible, boolean selected, oa3 extraSlot) {
        this.theme = theme;
        this.state = state;
        this.spec = spec;
        this.items = items;
        this.shape = shape;
        this.timeoutMillis = timeoutMillis;
        this.durationMillis = durationMillis;
        this.animation = animation;
        this.transition = transition;
        this.elevation = elevation;
        this.border = border;
        this.tags = tags;
        this.listener = listener;
        this.enabled = enabled;
        this.context = context;
        this.content = content;
        this.tagSet = tagSet;
        this.filters = filters;
        this.leading = leading;
        this.label = label;
        this.style = style;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.trailing = trailing;
        this.padding = padding;
        this.clickable = clickable;
        this.overlay = overlay;
        this.footer = footer;
        this.header = header;
        this.body = body;
        this.compact = compact;
        this.dense = dense;
        this.nested = nested;
        this.secondary = secondary;
        this.block = block;
        this.callback = callback;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.config = config;
        this.primary = primary;
        this.secondaryContent = secondaryContent;
        this.action = action;
        this.provider = provider;
        this.visible = visible;
        this.selected = selected;
        this.extraSlot = extraSlot;
    }

    /**
     * Returns kotlin.Unit.INSTANCE on both paths, after the early a0 call and after ru9.b.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i;
        DpValue dpValue = (DpValue) obj;
        ComposerScope composer = (ComposerScope) obj2;
        int i2 = ((Integer) obj3).intValue();
        // Mask 6 covers bits 1 and 2 of the incoming flags. Only when both are clear does the code
        // add 4 if composer.c(dpValue.value) returns true, or 2 if it returns false. Example: i2 =
        // 0 with c true gives i = 4, and with c false gives i = 2. If either bit is already set,
        // i2 is kept unchanged.
        if ((i2 & 6) == 0) {
            i = (composer.c(dpValue.value) ? 4 : 2) | i2;
        } else {
            i = i2;
        }
        // X receives bit 0 and whether bits 0, 1 and 4 (mask 19) differ from 18. Example: i = 18
        // makes the second argument false. When X returns false, a0 runs and no locals or
        // ChatScreen1 are created.
        if (!composer.X(i & 1, (i & 19) != 18)) {
            composer.a0();
            return kotlin.Unit.INSTANCE;
        }
        // The four entries go in this order: LocalKey3.local with theme.content, Modifier4.local
        // with state, the controller key with spec, then localState with spec.state. As a result,
        // the controller and its state always come from the same spec instance.
        rg6[] rgs = new rg6[4];
        LocalKey localKey = LocalKey3.local;
        ToolCallResult toolCallResult = this.theme;
        rgs[0] = localKey.a(toolCallResult.content);
        rgs[1] = Modifier4.local.a(this.state);
        LocalKey compositionLocal = ChatBubbleComposables.localController;
        TextSelectionController textSelectionController = this.spec;
        rgs[2] = compositionLocal.a(textSelectionController);
        rgs[3] = ChatBubbleComposables.localState.a(textSelectionController.state);
        // ChatScreen1 receives dpValue and the controller in addition to the stored fields. The
        // composer is passed both to au9.c and to ru9.b, with 48 as the last argument.
        ru9.b(rgs, au9.c(-1612961295, new ChatScreen1(this.items, this.shape, this.timeoutMillis, this.durationMillis, this.animation, toolCallResult, dpValue, this.transition, this.elevation, this.border, this.tags, this.listener, this.enabled, this.context, this.content, this.tagSet, this.filters, this.leading, this.label, this.style, this.maxLines, this.textStyle, this.trailing, this.padding, this.clickable, this.overlay, this.footer, this.header, this.body, this.compact, this.dense, this.nested, this.secondary, this.block, this.callback, this.slot1, this.slot2, this.slot3, this.config, this.primary, this.secondaryContent, this.action, this.provider, this.visible, this.selected, this.extraSlot, textSelectionController), composer), composer, 48);
        return kotlin.Unit.INSTANCE;
    }
}
