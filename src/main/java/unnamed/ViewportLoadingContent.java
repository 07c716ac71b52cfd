/*
 * Emits one composable block: a padded box holding a list, an overlay for the empty state and a
 * bottom indicator. invoke takes an item callback, item content, the Composer and change flags.
 * From these it derives flags that decide whether to emit or skip. When emitting, it creates or
 * reuses the box node and attaches offset and placement modifiers from viewportState. It then
 * computes the list padding and compares every captured field with the composer to decide whether
 * the remembered ViewportLoadingState list content must be rebuilt before being passed to
 * ScaffoldLayout.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.Set;

public final class ViewportLoadingContent implements SuspendFunction4 {
    /**
     * Supplies the offset, the viewport, listState, the measured and detached flags, and the
     * action used by the indicator.
     */
    public final ToolCallResult viewportState;
    public final DpValue spacing;
    public final RowDensity style;
    /**
     * Together with style, gives the bottom list padding and the indicator's bottom padding.
     */
    public final float size;
    public final PromptResult items;
    public final Set keys;
    public final TypefaceRequestTracker tracker;
    public final boolean enabled;
    public final Context context;
    public final SuspendFunction2 content;
    public final Set selected;
    public final Set expanded;
    public final Callback3 onAction;
    public final String label;
    public final ScrollState appearance;
    public final int count;
    public final MutableState2 modifierState;
    public final Callback3 onClick;
    public final ScopeHolder scopeHolder;
    public final boolean loading;
    public final Callback3 onLongClick;
    public final Callback3 onDismiss;
    public final SpeechState placeholder;
    public final SuspendFunction2 header;
    public final boolean visible;
    public final boolean pinned;
    public final ComposableFunction modifier;
    public final SuspendFunction2 footer;
    public final SuspendFunction4 delegate;
    public final Callback3 onPress;
    public final Callback3 onRelease;
    public final Callback3 onHover;
    public final Callback3 onFocus;
    public final LinkedMap scrollState;
    public final SuspendFunction2 leading;
    public final SuspendFunction2 trailing;
    public final Callback3 onSwipe;
    public final ActiveTurn transition;
    /**
     * showLoadingText and showSpinner are read only when the list has no entries.
     */
    public final boolean showLoadingText;
    public final boolean showSpinner;
    public final Callback3 onRetry;
    /**
     * The indicator is shown only while its pendingText value is null.
     */
    public final TextSelectionController errorState;

    /**
     * Stores each reference as given, without copies or checks.
     */
    public ViewportLoadingContent(ToolCallResult viewportState, DpValue spacing, RowDensity style, float size, PromptResult items, Set keys, TypefaceRequestTracker tracker, boolean enabled, Context context, SuspendFunction2 content, Set selected, Set expanded, Callback3 onAction, String label, ScrollState appearance, int count, MutableState2 modifierState, Callback3 onClick, ScopeHolder scopeHolder, boolean loading, Callback3 onLongClick, Callback3 onDismiss, SpeechState placeholder, SuspendFunction2 header, boolean visible, boolean pinned, ComposableFunction modifier, SuspendFunction2 footer, SuspendFunction4 delegate, Callback3 onPress, Callback3 onRelease, Callback3 onHover, Callback3 onFocus, LinkedMap scrollState, SuspendFunction2 leading, SuspendFunction2 trailing, Callback3 onSwipe, ActiveTurn transition, boolean showLoadingText, boolean showSpinner, Callback3 onRetry, TextSelectionController errorState) {
        this.viewportState = viewportState;
        this.spacing = spacing;
        this.style = style;
        this.size = size;
        this.items = items;
        this.keys = keys;
        this.tracker = tracker;
        this.enabled = enabled;
        this.context = context;
        this.content = content;
        this.selected = selected;
        this.expanded = expanded;
        this.onAction = onAction;
        this.label = label;
        this.appearance = appearance;
        this.count = count;
        this.modifierState = modifierState;
        this.onClick = onClick;
        this.scopeHolder = scopeHolder;
        this.loading = loading;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.placeholder = placeholder;
        this.header = header;
        this.visible = visible;
        this.pinned = pinned;
        this.modifier = modifier;
        this.footer = footer;
        this.delegate = delegate;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.scrollState = scrollState;
        this.leading = leading;
        this.trailing = trailing;
        this.onSwipe = onSwipe;
        this.transition = transition;
        this.showLoadingText = showLoadingText;
        this.showSpinner = showSpinner;
        this.onRetry = onRetry;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object callbackArg, Object contentArg, Object composerArg, Object flagsArg) {
        Callback3 itemCallback = (Callback3) callbackArg;
        ComposableFunction itemContent = (ComposableFunction) contentArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) flagsArg;
        BiasAlignment center = EmptyMarker2.CENTER;
        int flags;
        // Bits under mask 6 describe itemCallback. When the caller left them zero, changedInstance
        // decides: 4 means changed, 2 means unchanged. Mask 0x30 does the same for itemContent
        // with 32 and 16. For example, changedFlags 0 with a changed callback and the same content
        // gives 4 | 16 = 20.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changedInstance(itemCallback) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(itemContent) ? 32 : 16;
        }
        // 0x93 covers bits 0, 1, 4 and 7, and 146 is the same set without bit 0. Flags 20 masks to
        // 16, so the second argument is true.
        if (composer.shouldSkip(flags & 1, (flags & 0x93) != 146)) {
            ModifierCompanion fill = SizeModifiers.FILL;
            Config2 paddedModifier = PaddingKt.paddingInsets(fill, 16.0f, 0.0f, 2);
            MeasurePolicy measurePolicy = ContentRenderer.measurePolicy(EmptyMarker2.TOP_START, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            ScrollState3 scrollState3 = composer.currentLocalMap();
            Config2 config2Resolved = ShapeFactory.resolveModifier(composer, paddedModifier);
            // A node is created on insertion and reused afterwards; the policy, local map, hash
            // and modifier are set only once it exists.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Node2.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Layout2.setValue(LayoutKeys.policyKey, composer, measurePolicy);
            Layout2.setValue(LayoutKeys.densityKey, composer, scrollState3);
            Layout2.setValue(LayoutKeys.hashKey, composer, Integer.valueOf(hash));
            Layout2.setCompositeKeyHash(composer);
            Layout2.setValue(LayoutKeys.modifierKey, composer, config2Resolved);
            ToolCallResult state = this.viewportState;
            Config2 offsetModifier = LayoutModifiers.layoutModifier(fill, state.offset, null);
            ViewportTracker viewport = state.controller.viewport;
            // The placement callback is a reference to viewportPlaced on the current
            // ViewportTracker. It is rebuilt when the viewport instance changes or the slot is
            // empty, so onPlaced always reports to the current viewport.
            boolean viewportChanged = composer.changedInstance(viewport);
            Object placedCallback = composer.rememberedValue();
            EmptyMarker2 empty = Composers.EMPTY;
            if (viewportChanged || placedCallback == empty) {
                MethodReference reference = new MethodReference(1, viewport, ViewportTracker.class, "viewportPlaced",
                        "viewportPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, (byte) 12);
                composer.updateRememberedValue(reference);
                placedCallback = reference;
            }
            Config2 placedModifier = PlacementModifiers.onPlaced(offsetModifier, (Callback3) (CallableRef) placedCallback);
            ListState listState = state.listState;
            // Top padding is 3 plus the spacing, so a spacing of 8 gives 11.
            float top = 3.0f + this.spacing.value;
            RowDensity style = this.style;
            float size = this.size;
            float bottom;
            // Simple rows take their height from measureRowHeight; any other style uses
            // measureEffortRowHeight plus 6. Each branch has its own replaceable group key, so
            // switching styles does not mix their slots.
            if (style == RowDensity.Simple) {
                composer.startReplaceableGroup(-1002578945);
                bottom = ChatComposables.measureRowHeight(style, size, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1002471623);
                bottom = ChatComposables.measureEffortRowHeight(null, composer, 1) + 6.0f;
                composer.endGroup(false);
            }
            PaddingValues contentPadding = PaddingKt.paddingValues(top, bottom, 5);
            PromptResult items = this.items;
            // Each changed call compares against the composer's next stored value in sequence, so
            // the calls must keep this order and count on every pass. A single difference rebuilds
            // the list content.
            boolean changed = composer.changedInstance(items);
            Set keys = this.keys;
            changed |= composer.changedInstance(keys);
            TypefaceRequestTracker tracker = this.tracker;
            changed |= composer.changedInstance(tracker);
            boolean enabled = this.enabled;
            changed |= composer.changedBoolean(enabled);
            Context context = this.context;
            changed |= composer.changedInstance(context) | composer.changedInstance(state);
            SuspendFunction2 content = this.content;
            changed |= composer.changed(content);
            Set selected = this.selected;
            changed |= composer.changedInstance(selected);
            Set expanded = this.expanded;
            changed |= composer.changedInstance(expanded);
            Callback3 onAction = this.onAction;
            changed |= composer.changed(onAction);
            String label = this.label;
            changed |= composer.changed(label);
            ScrollState appearance = this.appearance;
            changed |= composer.changedInstance(appearance);
            int count = this.count;
            changed |= composer.changedInt(count);
            MutableState2 modifierState = this.modifierState;
            // Adds itemCallback's own change bit: flags 20 masks to 4 under 0xe, which counts as
            // changed.
            changed |= composer.changed(modifierState) | ((flags & 0xe) == 4);
            Callback3 onClick = this.onClick;
            changed |= composer.changed(onClick);
            ScopeHolder scopeHolder = this.scopeHolder;
            changed |= composer.changedInstance(scopeHolder);
            boolean loading = this.loading;
            changed |= composer.changedBoolean(loading);
            Callback3 onLongClick = this.onLongClick;
            changed |= composer.changed(onLongClick);
            Callback3 onDismiss = this.onDismiss;
            changed |= composer.changed(onDismiss);
            SpeechState placeholder = this.placeholder;
            changed |= composer.changedInstance(placeholder);
            SuspendFunction2 header = this.header;
            changed |= composer.changed(header);
            boolean visible = this.visible;
            changed |= composer.changedBoolean(visible);
            boolean pinned = this.pinned;
            changed |= composer.changedBoolean(pinned);
            ComposableFunction modifier = this.modifier;
            changed |= composer.changedInstance(modifier);
            SuspendFunction2 footer = this.footer;
            changed |= composer.changedInstance(footer);
            SuspendFunction4 delegate = this.delegate;
            changed |= composer.changedInstance(delegate);
            Callback3 onPress = this.onPress;
            // Adds itemContent's change bit: flags 20 masks to 16 under 0x70, not 32, so this term
            // is false.
            changed |= composer.changed(onPress) | ((flags & 0x70) == 32);
            Callback3 onRelease = this.onRelease;
            changed |= composer.changed(onRelease);
            Callback3 onHover = this.onHover;
            changed |= composer.changed(onHover);
            Callback3 onFocus = this.onFocus;
            changed |= composer.changed(onFocus);
            LinkedMap scrollState = this.scrollState;
            changed |= composer.changed(scrollState);
            SuspendFunction2 leading = this.leading;
            changed |= composer.changed(leading);
            SuspendFunction2 trailing = this.trailing;
            changed |= composer.changed(trailing);
            Callback3 onSwipe = this.onSwipe;
            changed |= composer.changed(onSwipe);
            ActiveTurn transition = this.transition;
            changed |= composer.changed(transition);
            Object listContent = composer.rememberedValue();
            if (changed || listContent == empty) {
                // Built from the captured values plus itemCallback and itemContent. The argument
                // order must match ViewportLoadingState's constructor, which differs from the
                // field order here.
                listContent = new ViewportLoadingState(items, keys, enabled, tracker, context, state, content, selected, expanded, onAction,
                        onRelease, onHover, scopeHolder, leading, trailing, onSwipe, count, onClick, onLongClick, onDismiss,
                        header, visible, pinned, modifier, footer, delegate, label, appearance, itemCallback, loading,
                        placeholder, onPress, modifierState, itemContent, onFocus, scrollState, transition);
                composer.updateRememberedValue(listContent);
            }
            // Emits the list with the remembered content, the list state, the placement-aware
            // modifier and the computed padding.
            ComposeHelpers2.ScaffoldLayout(3072, 496, null, null, null, null, (Callback3) listContent, composer, listState, placedModifier, contentPadding, true, false);
            boolean itemsEmpty = items.entries.isEmpty();
            BaseModifier base = BaseModifier.INSTANCE;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // With no entries, the loading label appears only when showLoadingText is set and
            // neither pinned nor showSpinner is. Otherwise showChatStatus gets pinned, showSpinner
            // and onRetry. For example, showLoadingText true with showSpinner true takes the
            // status path.
            if (itemsEmpty) {
                composer.startReplaceableGroup(-989359212);
                boolean showLoadingText = this.showLoadingText;
                boolean showSpinner = this.showSpinner;
                if (showLoadingText && !pinned && !showSpinner) {
                    composer.startReplaceableGroup(-989238529);
                    LoadingLabel.show(LocalizedStringsKt.getAppString("Loading thread"), boxScope.align(base, center), composer, 0, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-989094410);
                    Config2 aligned = boxScope.align(base, center);
                    ChatComposables.showChatStatus(pinned, showSpinner, this.onRetry, aligned, composer, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // An empty group keeps the group structure the same shape when entries exist.
                composer.startReplaceableGroup(-988819130);
                composer.endGroup(false);
            }
            // The indicator shows only when the state is measured, not detached, not enabled, and
            // there is no pending text.
            boolean showIndicator = state.measured && !state.detached && !enabled && (String) this.errorState.pendingText.getValue() == null;
            // Aligns the indicator to the bottom, with its fourth padding value set to the row
            // height from measureRowHeight for the current style and size.
            ComposeRowHelpers.TintedIndicator(0, state.action, composer, PaddingKt.paddingAll(boxScope.align(base, EmptyMarker2.BOTTOM), 0.0f, 0.0f, 0.0f, ChatComposables.measureRowHeight(style, size, composer), 7), showIndicator);
            // Closes the box node opened earlier in this method.
            composer.endGroup(true);
        } else {
            // Taken when the flags check returns false; the whole block is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
