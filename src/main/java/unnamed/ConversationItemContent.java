/*
 * Renders one composable body from a fixed set of captured settings. It builds an outer column
 * holding a padded input box, with a placeholder when the text is empty, followed by the text
 * field. Under that comes a row with an optional trailing icon, a send button and a weighted
 * detail area, then an optional indicator, an optional talk or dictation control and a primary
 * action. Every startNode or startGroup is closed by an endGroup in reverse order. Callbacks built
 * inside are cached in remembered slots and rebuilt only when their compared inputs change.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

/**
 * Every field is final and set once, so each invocation renders from the same captured values.
 * Only the composer's remembered slots carry state from one invocation to the next.
 */
public final class ConversationItemContent implements ComposableFunction {
    public final Spacing margin;
    public final ScopeHandle modifier;
    public final BubbleShape shape;
    public final Spacing padding;
    public final boolean clickable;
    public final long timeoutMillis;
    public final TypographySet typography;
    public final boolean muted;
    public final boolean pinned;
    public final ActionCallback emptyContent;
    public final TextStyleSpec textStyle;
    public final boolean singleLine;
    public final List items;
    public final boolean dismissible;
    public final int maxLines;
    public final boolean enabled;
    public final boolean collapsible;
    public final ActionCallback footerContent;
    public final String contentDescription;
    public final ChatContextUsage contextUsage;
    public final boolean selected;
    public final boolean loading;
    public final ScopeHandle contentModifier;
    public final boolean hasAttachment;
    public final boolean highlighted;
    public final ActionCallback actionContent;
    public final ColorSet colors;
    public final String subtitle;
    public final Callback3 onClick;
    public final String text;
    public final boolean showAvatar;
    public final boolean showTimestamp;
    public final boolean expandable;

    public final boolean showHeader;
    public final boolean showFooter;
    public final ActionCallback statusContent;
    public final boolean showStatus;
    public final ActionCallback leadingContent;
    public final ActionCallback trailingIcon;
    public final ActionCallback overlayContent;

    /**
     * All forty arguments are positional, and their order differs from the field declaration
     * order. For example, the third argument becomes onClick and the twenty-fifth becomes
     * timeoutMillis, so a new argument must be wired by position.
     */
    public ConversationItemContent(String str, boolean z, Callback3 callback3, boolean z2, TextStyleSpec textStyleSpec, boolean z3, ActionCallback actionCallback, int i, ActionCallback actionCallback2, boolean z4, boolean z5, ActionCallback actionCallback3, boolean z6, boolean z7, boolean z8, boolean z9, ActionCallback actionCallback4, ActionCallback actionCallback5, boolean z10, boolean z11, boolean z12, ActionCallback actionCallback6, BubbleShape bubbleShape, Spacing spacing, long j, ScopeHandle scopeHandle, Spacing spacing2, boolean z13, boolean z14, boolean z15, List list, String str2, boolean z16, ColorSet colorSet, TypographySet typographySet, ActionCallback actionCallback7, String str3, ChatContextUsage chatContextUsage, boolean z17, ScopeHandle scopeHandle2) {
        this.text = str;
        this.enabled = z;
        this.onClick = callback3;
        this.selected = z2;
        this.textStyle = textStyleSpec;
        this.singleLine = z3;
        this.leadingContent = actionCallback;
        this.maxLines = i;
        this.trailingIcon = actionCallback2;
        this.showHeader = z4;
        this.showFooter = z5;
        this.footerContent = actionCallback3;
        this.hasAttachment = z6;
        this.showTimestamp = z7;
        this.showAvatar = z8;
        this.showStatus = z9;
        this.statusContent = actionCallback4;
        this.actionContent = actionCallback5;
        this.highlighted = z10;
        this.pinned = z11;
        this.muted = z12;
        this.overlayContent = actionCallback6;
        this.shape = bubbleShape;
        this.padding = spacing;
        this.timeoutMillis = j;
        this.modifier = scopeHandle;
        this.margin = spacing2;
        this.expandable = z13;
        this.collapsible = z14;
        this.dismissible = z15;
        this.items = list;
        this.subtitle = str2;
        this.loading = z16;
        this.colors = colorSet;
        this.typography = typographySet;
        this.emptyContent = actionCallback7;
        this.contentDescription = str3;
        this.contextUsage = chatContextUsage;
        this.clickable = z17;
        this.contentModifier = scopeHandle2;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast to EmptyState, UiComposer and Integer, and a wrong type
        // throws ClassCastException. The getClass call that follows acts only as a null check on
        // the first argument.
        EmptyState emptyState = (EmptyState) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        emptyState.getClass();
        // Bit 0 of the flags is passed through, together with whether (flags & 17) differs from
        // 16. For flags 16 the second argument is false; for 0 or 17 it is true. When shouldRender
        // declines, the group is skipped and nothing is emitted.
        if (!composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The outer column's modifier is the empty base clipped to a rounded shape of 26, and its
        // children are arranged from the top.
        Px roundedShape = ScrollIndicator.rounded(26.0f);
        Colors base = Colors.empty;
        Config2 clipped = OnBackPressedInfoBase.applyShape(base, roundedShape);
        ColumnPolicy columnPolicy = ModifierFactory.columnPolicy(Alignments.top, EmptyMarker2.columnAlignment, composer, 0);
        // The key hash is read from the composer before the node starts and is stored on the node
        // through setKeyHash below.
        int i2 = Long.hashCode(composer.groupKeyHash);
        ScrollState3 scroll = composer.currentLocals();
        Config2 sizedModifier = ShapeFactory.materialize(composer, clipped);
        Node2.companion.getClass();
        // startNode must come first. While inserting, a fresh layout node is built from
        // nodeConstructor; otherwise the node already at this position is reused, and the setters
        // that follow update it in place.
        composer.startNode();
        boolean inserting = composer.inserting;
        NodeConstructor nodeConstructor = NodeFactories.layoutNode;
        if (inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        // These four setters are reused for every later node in this method.
        NodeSetter setMeasurePolicy = StatusParser.setMeasurePolicy;
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
        NodeSetter setLocals = StatusParser.setLocals;
        NodeUpdater.set(setLocals, composer, scroll);
        Integer keyHash = i2;
        NodeSetter setKeyHash = StatusParser.setKeyHash;
        NodeUpdater.set(setKeyHash, composer, keyHash);
        // Only this first node calls syncKeyHash directly. The later nodes hand their hash to
        // KeyHashUpdater.update instead.
        NodeUpdater.syncKeyHash(composer);
        NodeSetter setModifier = StatusParser.setModifier;
        NodeUpdater.set(setModifier, composer, sizedModifier);
        // The input box fills the width and carries a ScaleFlagNode with value 1 and flag false.
        Config2 sizedModifier2 = SizeModifiers.fillMaxWidth(base, 1.0f).then(new ScaleFlagNode(1.0f, false));
        LocalKey dimensions = ThemeLocals.dimensions;
        ((ThemeProvider) composer.consume(dimensions)).getClass();
        // The input box gets a height constraint of 48 and padding of 18, 8, 14 and 4, in that
        // argument order.
        Config2 paddedInput = LayoutHelpers.padding(SizeModifiers.heightIn(sizedModifier2, 48.0f, 0.0f, 2), 18.0f, 8.0f, 14.0f, 4.0f);
        BoxPolicy materialize = ContentRenderer.boxPolicy(EmptyMarker2.inputAlignment, false);
        int i3 = Long.hashCode(composer.groupKeyHash);
        ScrollState3 scroll2 = composer.currentLocals();
        Config2 sizedModifier3 = ShapeFactory.materialize(composer, paddedInput);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, materialize);
        NodeUpdater.set(setLocals, composer, scroll2);
        KeyHashUpdater.update(i3, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, sizedModifier3);
        String str = this.text;
        // A null text throws NullPointerException here, before any child of the input box is
        // emitted.
        int length = str.length();
        TextStyleSpec textStyle = this.textStyle;
        EmptyMarker2 empty = ComposeSentinels.empty;
        // The placeholder is emitted only while the text is empty. Both branches open and close a
        // group with its own key, so the composer can tell them apart when the text flips between
        // empty and non-empty.
        if (length == 0) {
            composer.startGroup(592867614);
            Boolean valueOf = this.enabled;
            // The slot holds the empty sentinel only on first composition, so this capture-free
            // callback is created once and reused afterwards.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new AwaitOp((byte) 13);
                composer.updateRememberedValue(remembered);
            }
            SwitchField.render(valueOf, null, (Callback3) remembered, null, "gateway connection placeholder", null, ComposeUtils.rememberTransition(-587278724, new PlaceholderText(textStyle, (byte) 1), composer), composer, 1597824, 42);
            composer.endGroup(false);
        } else {
            composer.startGroup(594199560);
            composer.endGroup(false);
        }
        LocalKey colorsKey = ThemeLocals.colors;
        // The input style is textStyle with its color replaced by the theme's textColor. The hint
        // color comes from the same theme entry.
        TextStyleSpec inputStyle = TextStyleSpec.copy(textStyle, ((SizeInfo) composer.consume(colorsKey)).textColor, 0L, null, null, 0L, 0L, null, 0, 16777214);
        long j2 = ((SizeInfo) composer.consume(colorsKey)).hintColor;
        Config2 fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0f);
        Callback3 onClick = this.onClick;
        boolean selected = this.selected;
        boolean singleLine = this.singleLine;
        ActionCallback leadingContent = this.leadingContent;
        // The text field gets the text, onClick, selected, the recoloured style, the hint color,
        // singleLine, leadingContent, maxLines and a full-width modifier.
        FontSwitcherKt.FontSwitcher(str, onClick, selected, inputStyle, j2, singleLine, leadingContent, this.maxLines, fieldModifier, false, null, composer, 100663296, 0, 3584);
        // endGroup(true) closes the input box node opened by startNode, whereas endGroup(false)
        // closes a startGroup. The column stays open until the end of the method.
        composer.endGroup(true);
        // The row is padded 4 on both axes, starts its children at the start edge and centres them
        // vertically.
        Config2 paddedModifier = LayoutHelpers.paddingSymmetric(base, 4.0f, 4.0f);
        VerticalAlignment centerVertically = EmptyMarker2.centerVertically;
        RowArrangement start = Alignments.start;
        Pair2 pair = RememberedPairs.rememberPair(start, centerVertically, composer, 48);
        int i4 = Long.hashCode(composer.groupKeyHash);
        ScrollState3 scroll3 = composer.currentLocals();
        Config2 sizedModifier4 = ShapeFactory.materialize(composer, paddedModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, pair);
        NodeUpdater.set(setLocals, composer, scroll3);
        KeyHashUpdater.update(i4, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, sizedModifier4);
        ActionCallback trailingIcon = this.trailingIcon;
        // The trailing icon is shown at size 48 only when its callback is non-null. Otherwise an
        // empty group keeps the slot layout consistent.
        if (trailingIcon != null) {
            composer.startGroup(1095164298);
            ((ThemeProvider) composer.consume(dimensions)).getClass();
            IconSlot.render(trailingIcon, SizeModifiers.size(base, 48.0f), false, null, null, ChatComposeUtils.iconContent, composer, 1572864, 60);
            composer.endGroup(false);
        } else {
            composer.startGroup(1095375718);
            composer.endGroup(false);
        }
        HorizontalArrangement horizontalArrangement = EmptyMarker2.boxAlignment;
        BoxPolicy materialize2 = ContentRenderer.boxPolicy(horizontalArrangement, false);
        int i5 = Long.hashCode(composer.groupKeyHash);
        ScrollState3 scroll4 = composer.currentLocals();
        Config2 sizedModifier5 = ShapeFactory.materialize(composer, base);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, materialize2);
        NodeUpdater.set(setLocals, composer, scroll4);
        KeyHashUpdater.update(i5, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, sizedModifier5);
        BubbleShape bubbleShape = this.shape;
        // Bitwise | instead of || makes every changed call run, so each one records its new value
        // even after an earlier check has already reported a change.
        boolean h = composer.changedInstance(bubbleShape);
        Spacing spacing = this.padding;
        boolean h2 = h | composer.changedInstance(spacing);
        long j3 = this.timeoutMillis;
        boolean e = h2 | composer.changed(j3);
        Object remembered2 = composer.rememberedValue();
        // The send action is rebuilt on first composition, when shape or padding changes instance,
        // or when timeoutMillis changes value. modifier is captured without being compared, so a
        // new modifier alone keeps the existing action.
        if (e || remembered2 == empty) {
            remembered2 = new SwitchTask(bubbleShape, spacing, j3, this.modifier, (byte) 0);
            composer.updateRememberedValue(remembered2);
        }
        ActionCallback sendAction = (ActionCallback) remembered2;
        ((ThemeProvider) composer.consume(dimensions)).getClass();
        // The send button is size 48 followed by the padding's own modifier, with a circle shape
        // and the theme's buttonColor.
        ContentMeasurer.render(sendAction, SizeModifiers.size(base, 48.0f).then(spacing.modifier), false, ScrollIndicator.circle, ButtonStyles.standard, ((SizeInfo) composer.consume(colorsKey)).buttonColor, 0.0f, 0.0f, null, null, ChatComposeUtils.buttonContent, composer, 24576, 964);
        // This closes the send button box; the row that holds it stays open.
        composer.endGroup(true);
        // inlined weight check, always passes for 1.0
        if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        // The ternary caps the weight at Float.MAX_VALUE, so 1.0 stays 1. Here the flag is true,
        // while the detail box below uses false.
        ScaleFlagNode rowWeight = new ScaleFlagNode(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        Pair2 pair2 = RememberedPairs.rememberPair(start, centerVertically, composer, 48);
        int i6 = Long.hashCode(composer.groupKeyHash);
        ScrollState3 scroll5 = composer.currentLocals();
        Config2 sizedModifier6 = ShapeFactory.materialize(composer, rowWeight);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, pair2);
        NodeUpdater.set(setLocals, composer, scroll5);
        KeyHashUpdater.update(i6, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, sizedModifier6);
        float f = 1.0F;
        if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        Config2 detailWeight = new ScaleFlagNode(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, false);
        Spacing spacing2 = this.margin;
        // The detail box applies its weight first and the margin's modifier after it.
        Config2 modifier4 = detailWeight.then(spacing2.modifier);
        BoxPolicy materialize3 = ContentRenderer.boxPolicy(horizontalArrangement, false);
        int i7 = Long.hashCode(composer.groupKeyHash);
        ScrollState3 scroll6 = composer.currentLocals();
        Config2 sizedModifier7 = ShapeFactory.materialize(composer, modifier4);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, materialize3);
        NodeUpdater.set(setLocals, composer, scroll6);
        KeyHashUpdater.update(i7, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, sizedModifier7);
        // The detail action is keyed on margin and timeoutMillis only. contentModifier is captured
        // as it was when the action was last built.
        boolean h3 = composer.changedInstance(spacing2) | composer.changed(j3);
        Object remembered3 = composer.rememberedValue();
        if (h3 || remembered3 == empty) {
            remembered3 = new SwitchTask2(spacing2, j3, this.contentModifier, (byte) 1);
            composer.updateRememberedValue(remembered3);
        }
        ActionCallback detailAction = (ActionCallback) remembered3;
        // The detail row receives contentDescription, contextUsage, clickable and the cached
        // detail action.
        ChatComposables.ModelDetailRow(this.contentDescription, this.contextUsage, this.clickable, detailAction, null, composer, 0);
        // This closes the detail box; the weighted inner row is still open.
        composer.endGroup(true);
        boolean z = this.expandable;
        boolean z3 = this.collapsible;
        boolean z5 = this.dismissible;
        // The indicator is emitted only when at least one of expandable, collapsible and
        // dismissible is true. With all three false, an empty group takes its place.
        if (!z && !z3 && !z5) {
            composer.startGroup(301428170);
            composer.endGroup(false);
        } else {
            composer.startGroup(301024550);
            ColorSet colorSet = this.colors;
            boolean changedColors = composer.changedInstance(colorSet);
            TypographySet typographySet = this.typography;
            // Colors is compared by instance, while typography and emptyContent are compared by
            // value. Any change among the three rebuilds the cached action.
            boolean changedTypography = changedColors | composer.changedValue(typographySet);
            ActionCallback runnable = this.emptyContent;
            boolean changedContent = changedTypography | composer.changedValue(runnable);
            Object cachedExecutor = composer.rememberedValue();
            if (changedContent || cachedExecutor == empty) {
                cachedExecutor = new ThinkingAction(runnable, colorSet, typographySet, (byte) 0);
                composer.updateRememberedValue(cachedExecutor);
            }
            ActionCallback resource = (ActionCallback) cachedExecutor;
            // The argument order is items, subtitle, expandable, loading, dismissible and then
            // collapsible, which differs from the order of the local variables.
            ChatComposables.showThinkingIndicator(this.items, this.subtitle, z, this.loading, z5, z3, resource, composer, 0);
            composer.endGroup(false);
        }
        // This closes the weighted inner row, with the outer row still open.
        composer.endGroup(true);
        boolean z7 = this.showHeader;
        boolean z8 = this.showFooter;
        ActionCallback resource2 = this.footerContent;
        // The talk button needs both showHeader and showFooter to be true. Otherwise hasAttachment
        // picks the dictation button; for example, showHeader true, showFooter false and
        // hasAttachment true gives dictation. If neither case holds, an empty group is emitted.
        if (z7 && z8) {
            composer.startGroup(1097343195);
            ChatComposables.showTalkButton(true, resource2, composer, 6);
            composer.endGroup(false);
        } else if (this.hasAttachment) {
            composer.startGroup(1097453555);
            DictationUiKt.DictationButton(this.showTimestamp, this.showAvatar, this.showStatus, this.statusContent, this.actionContent, null, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(1097748582);
            composer.endGroup(false);
        }
        // showFooter is passed first and showHeader last.
        TalkState talkState = ChatComposables.resolveTalkState(z8, this.highlighted, this.pinned, this.muted, z7);
        // The primary action's flag is true only when both selected and singleLine are true.
        boolean z9 = selected && singleLine;
        ((ThemeProvider) composer.consume(dimensions)).getClass();
        Config2 actionModifier = SizeModifiers.size(base, 48.0f);
        // The primary action gets the resolved state, leadingContent, overlayContent,
        // footerContent and a size-48 modifier.
        MotionUtils.showPrimaryAction(talkState, z9, leadingContent, this.overlayContent, resource2, actionModifier, composer, 0);
        // This closes the outer row, and the next call closes the column. That balances the very
        // first startNode.
        composer.endGroup(true);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
