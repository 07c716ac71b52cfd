/*
 * Implements one TriFunction whose invoke method switches on the kind byte and runs one of sixteen
 * bodies, fifteen numbered cases plus a default. Each body reads the three constructor objects as
 * its own captured values through casts. Most bodies are composable content: they take a scope, a
 * UiComposer and an int of change flags, then either emit UI or call skipToGroupEnd, and they
 * return UnitValue.INSTANCE. Case 0 instead returns a UiModifier, and case 3 forwards an
 * undelivered element. Every layout node opened in this class follows the same steps:
 * startReusableNode, then createNode or useNode depending on composer.inserting, then the
 * measure-policy, locals, key-hash and modifier setters, then the children, and finally
 * endGroup(true). Callbacks handed to children are stored in remembered slots and are rebuilt only
 * when a compared input changes or the slot still holds ComposerKeys.EMPTY.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared holder for several composable and callback lambdas; {@code kind} selects which body runs.
 */
public final class ComposeLambdaHolder implements TriFunction {
    /**
     * Byte values 0 through 8 and 10 through 15 each have their own case in invoke. Every other
     * value, including 9, 16 and above, and any negative byte, runs the default session-row body.
     */
    public final byte kind;
    /**
     * The three slots are untyped, and each branch casts them to its own types, for example a
     * Palette, a List and a Callback1 for kind 7. A holder built with objects that do not fit its
     * kind fails with ClassCastException only when invoke reaches that branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Nothing here checks that the three objects suit the given kind. The pairing is fixed only by
     * whoever builds the holder, and all four values stay final afterwards.
     */
    public ComposeLambdaHolder(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Renders a vertically scrolling column with 8-unit spacing inside a constraints scope. The
     * header slot gets a remembered action callback wrapping onAction, and the body slot gets the
     * scope's maximum width wrapped in a DpBox.
     */
    private final Object constraintsContent(Object arg0, Object arg1, Object arg2) {
        SlotLambda header = (SlotLambda) this.first;
        Callback1 onAction = (Callback1) this.second;
        SlotLambda body = (SlotLambda) this.third;
        BoxConstraintsScope scope = (BoxConstraintsScope) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        // Calling getClass on the scope is a bare null check: a null scope throws
        // NullPointerException here, before any composer call is made.
        scope.getClass();
        // When both of the bits in mask 6 are clear, the scope's own change state is merged in: 4
        // if composer.changed(scope) reports a change, otherwise 2. For example, flags 0 with an
        // unchanged scope become 2, and 2 & 0x13 is 2, which is not 18, so shouldExecute receives
        // true as its second argument.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        // The first argument is bit 1 of the flags, and the second is false only when the bits in
        // mask 0x13 equal exactly 18. If shouldExecute returns false, the else branch skips the
        // whole group instead of emitting it again.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // The width is read once, before the child nodes are built, and the same value is
            // later boxed for the body slot.
            float maxWidth = scope.maxWidth();
            // The scroll state is obtained through the composer, so the modifier is rebuilt on
            // every execution while the state object comes from composition.
            UiModifier modifier = ScrollModifiers.verticalScroll(ModifierRoot.INSTANCE,
                    ScrollModifiers.rememberScrollState(composer), true);
            ColumnPolicy policy = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 12)), SharedValues.START, composer, 6);
            // The compound key hash is folded from a long to an int with Long.hashCode. The result
            // is stored on the node through the KEY_HASH setter further down.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            // The node is created only while composer.inserting is true, meaning its first
            // composition at this position. Otherwise the existing node is reused and the setters
            // below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // The setter order is measure policy, locals, key hash, then modifier. applyKeyHash
            // runs straight after the key hash is set, and the modifier is set last. Other node
            // blocks in this class keep the same order.
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
            Integer integer = hashCode;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, integer);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            // The callback is rebuilt only when onAction compares as changed or the slot is still
            // EMPTY. Otherwise the same CallbackLambda instance is passed to the header again, so
            // the header sees a stable callback across executions.
            boolean changed = composer.changed(onAction);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerKeys.EMPTY) {
                remembered = new CallbackLambda(onAction, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            // The header and the body are called inside the column node, in that order, with flags
            // 0 and 48 respectively.
            header.invoke((ActionCallback) remembered, composer, 0);
            body.invoke(new DpBox(maxWidth), composer, 48);
            // This single endGroup(true) closes the node opened by startReusableNode above. It
            // must stay after both slot calls, or they would be emitted outside the column.
            composer.endGroup(true);
        } else {
            // The skip path still returns UnitValue.INSTANCE, just like the path that executes.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders a card column of action rows, one row per element of the items list, picking each
     * row type by the element's runtime class. A remembered draw lambda paints the divider colour
     * behind the padded column.
     */
    private final Object actionItemsContent(Object arg0, Object arg1, Object arg2) {
        Palette colors = (Palette) this.first;
        List items = (List) this.second;
        Callback1 onAction = (Callback1) this.third;
        CardScope scope = (CardScope) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        scope.getClass();
        // Unlike constraintsContent, no scope change bits are merged in here. Only the incoming
        // flags decide: for instance, flags 16 give 16 & 0x11 == 16, so the second argument is
        // false.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            long dividerColor = colors.divider;
            UiModifier padded = Paddings.paddingWithDefaults(ModifierRoot.INSTANCE, 7.0F, 0.0F, 0.0F, 0.0F, 14);
            // The draw lambda is keyed on the divider colour through changedLong. A palette change
            // that leaves the divider colour the same keeps the existing lambda.
            boolean changed = composer.changedLong(dividerColor);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (changed || remembered == empty) {
                remembered = new DrawColorLambda(dividerColor, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            // The chain reads from the inside out: padding of 7 on the root, then the remembered
            // drawBehind, then an outer padding of 12. The second padding therefore wraps the
            // drawn area rather than sitting inside it.
            UiModifier modifier = Paddings.paddingWithDefaults(
                    DrawModifiers.drawBehind(padded, (Callback1) remembered), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy policy = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 12)), SharedValues.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
            Integer integer = hashCode;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, integer);
            NodeUpdater.applyKeyHash(composer);
            // A single helper call sets the materialised modifier through the MODIFIER setter and
            // returns the iterator over items, with 2125445729 passed alongside.
            Iterator iterator = LayoutHelpers.setModifierAndIterate(composer, materialized, NodeSetters.MODIFIER,
                    2125445729, items);
            // Each element gets its own replace group with a fixed key per type. A type that
            // matches none of the four classes still opens and closes an empty group, so every
            // element adds exactly one group.
            while (iterator.hasNext()) {
                ActionItem item = (ActionItem) iterator.next();
                if (item instanceof ToggleItem) {
                    composer.startReplaceGroup(-174441119);
                    ToggleItem toggle = (ToggleItem) item;
                    String label = toggle.label;
                    boolean checked = toggle.checked;
                    boolean callbackChanged = composer.changed(onAction);
                    // The non-short-circuit | makes both composer.changed calls run on every pass.
                    // With ||, a true first result would skip the second call and change the
                    // sequence of composer calls from one pass to the next.
                    boolean itemChanged = composer.changedInstance(item) | callbackChanged;
                    Object onToggle = composer.rememberedValue();
                    if (itemChanged || onToggle == empty) {
                        // The toggle lambda captures both onAction and the specific toggle item.
                        // It is rebuilt whenever either of them changes, so a stale item is never
                        // paired with a new callback.
                        onToggle = new ToggleLambda(onAction, toggle, (byte) 5);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The toggle row receives the item's label and checked state directly, with
                    // flags 0 and null as its fourth argument.
                    ToggleRows.toggleRow(0, (ActionCallback) onToggle, composer, null, label, checked);
                    composer.endGroup(false);
                } else if (item instanceof ChoiceItem) {
                    composer.startReplaceGroup(-174433162);
                    ChoiceItem choice = (ChoiceItem) item;
                    // Choice, note and pair rows take onAction directly, with no remembered
                    // wrapper. Only the toggle row needs a lambda bound to its item.
                    ActionRows.choiceRow(choice.title, choice.id, choice.selection, onAction, composer, 0);
                    composer.endGroup(false);
                } else if (item instanceof NoteItem) {
                    composer.startReplaceGroup(-174425203);
                    ActionRows.noteRow(((NoteItem) item).text, onAction, composer, 0);
                    composer.endGroup(false);
                } else if (item instanceof PairItem) {
                    composer.startReplaceGroup(-174420889);
                    PairItem pair = (PairItem) item;
                    ActionRows.pairRow(pair.label, pair.value, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-174417329);
                    composer.endGroup(false);
                }
            }
            // Two closes are needed here. The non-node close balances the group that stayed open
            // while the items were iterated, and the node close ends the column started above.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows either an empty-state view or a thread list built from the sessions list. The
     * MutableValue passed in is given only to the empty-state lambda.
     */
    private final Object threadListContent(Object arg0, Object arg1, Object arg2) {
        List sessions = (List) this.first;
        Callback2 onOpen = (Callback2) this.second;
        MutableValue state = (MutableValue) this.third;
        ItemScope scope = (ItemScope) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        scope.getClass();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // Each of the two outcomes uses its own replace-group key, so switching between empty
            // and non-empty replaces the group instead of reusing the other one's slots.
            if (sessions.isEmpty()) {
                composer.startReplaceGroup(-1128202373);
                // The empty-state content is a remembered composable lambda under key -174699570
                // that captures the state. It is called with null for its first two arguments and
                // flags 384 and 3.
                EmptyStates.emptyState(null, null,
                        ComposableLambdas.remember(-174699570, new EmptyStateLambda(state, (byte) 4), composer),
                        composer, 384, 3);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1127861745);
                // The inner group with key -36380129 wraps only the loop that builds the rows. It
                // is closed before threadList is called, so the list call sits directly in the
                // outer group.
                composer.startReplaceGroup(-36380129);
                ArrayList rows = new ArrayList<>(CollectionHelpers.sizeOrDefault(sessions, 10));
                for (SessionEntry entry : (List<SessionEntry>) sessions) {
                    String key = entry.key;
                    String displayName = entry.displayName;
                    // This slot is checked only against EMPTY, with no change comparison. The
                    // ConstantLambda is therefore created once and reused on later passes, and
                    // each loop iteration reads the next remembered slot in order.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerKeys.EMPTY) {
                        remembered = new ConstantLambda((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    String title = SessionFormatting.title(entry, (ActionCallback) remembered);
                    // The preview is built from the entry and two localised strings, with 0L and 4
                    // as the remaining arguments.
                    String preview = TimeFormatting.preview(entry, Localization.text("OpenClaw thread"), 0L,
                            Localization.text("Assistant working"), 4);
                    Number updatedAt = entry.updatedAt;
                    String time;
                    // The assignment sits inside the condition, so TimeFormatting.relative is
                    // called only when updatedAt is non-null. A null timestamp, or a null result
                    // from relative, falls back to the localised "now" text.
                    if (updatedAt == null || (time = TimeFormatting.relative(updatedAt.longValue())) == null) {
                        time = Localization.text("now");
                    }
                    // Each row carries the raw key and display name alongside the derived title,
                    // preview and time, so the list can identify the session it opens.
                    rows.add(new ThreadRow(key, displayName, title, preview, time));
                }
                composer.endGroup(false);
                // The rows are rebuilt in full on every execution and handed to threadList
                // together with onOpen, which this class does not wrap.
                ThreadLists.threadList(rows, onOpen, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits one chip per Tab entry, each with its own icon and a remembered click task that
     * captures the task scope, the selected-tab state, the context and the tab.
     */
    private final Object scheduleTabsContent(Object arg0, Object arg1, Object arg2) {
        TaskScope scope = (TaskScope) this.first;
        Context context = (Context) this.second;
        MutableValue selectedTab = (MutableValue) this.third;
        ContentColumnScope columnScope = (ContentColumnScope) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        columnScope.getClass();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The icon is picked by ordinal: 0 uses ListIcon.get(), 1 builds or reuses the Today
            // icon, and 2 builds or reuses the Description icon. Any other ordinal calls
            // Failures.noWhenBranchMatched and then returns null from the method.
            for (Tab tab : (Iterable<Tab>) Tab.ENTRIES) {
                String label = tab.label;
                int ordinal = tab.ordinal();
                VectorIcon icon;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        // The icon is built only when the static cached field is still null. After
                        // the first build it is stored there, and every later chip, on any
                        // instance, reuses that same VectorIcon.
                        icon = DescriptionIcon.cached;
                        if (icon == null) {
                            // The builder receives a 24 by 24 size and a 24 by 24 viewport, so the
                            // path coordinates below are in 24-unit space, with 0L, 0, false and
                            // 96 as its remaining arguments.
                            IconBuilder builder = new IconBuilder("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(BaseColors.BLACK);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(14.0F, 2.0F);
                            path.lineTo(6.0F, 2.0F);
                            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(4.0F, 20.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.lineTo(18.0F, 22.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(20.0F, 8.0F);
                            // This relative move of (-6, -6) ends at (14, 2), the point the
                            // subpath started from, before close is called.
                            path.lineToRelative(-6.0F, -6.0F);
                            path.close();
                            path.moveTo(16.0F, 18.0F);
                            path.lineTo(8.0F, 18.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(16.0F, 14.0F);
                            path.lineTo(8.0F, 14.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(13.0F, 9.0F);
                            path.lineTo(13.0F, 3.5F);
                            path.lineTo(18.5F, 9.0F);
                            path.lineTo(13.0F, 9.0F);
                            path.close();
                            // The path nodes are added with a solid black fill, null for the fifth
                            // argument, 1.0F, and the trailing ints 0, 2 and 14336. build then
                            // produces the immutable icon that is cached.
                            IconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 14336);
                            icon = builder.build();
                            DescriptionIcon.cached = icon;
                        }
                    } else {
                        icon = TodayIcon.cached;
                        if (icon == null) {
                            // The builder takes the same 24-unit size and viewport as the
                            // Description icon, so both draw at one scale.
                            IconBuilder builder = new IconBuilder("Filled.Today", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(BaseColors.BLACK);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(19.0F, 3.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.lineTo(18.0F, 1.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(8.0F, 3.0F);
                            path.lineTo(8.0F, 1.0F);
                            path.lineTo(6.0F, 1.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(5.0F, 3.0F);
                            path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(3.0F, 19.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(21.0F, 5.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.lineTo(5.0F, 19.0F);
                            path.lineTo(5.0F, 8.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineToRelative(11.0F);
                            path.close();
                            path.moveTo(7.0F, 10.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineToRelative(5.0F);
                            path.lineTo(7.0F, 15.0F);
                            path.close();
                            // The fill and trailing arguments are the same as the Description
                            // icon's, so the two cached icons differ only in their path data and
                            // name.
                            IconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 14336);
                            icon = builder.build();
                            TodayIcon.cached = icon;
                        }
                    }
                } else {
                    icon = ListIcon.get();
                }
                // The click task is keyed on the scope instance, the context instance and the
                // tab's ordinal. Because | is used rather than ||, all three checks run for every
                // tab.
                boolean changed = composer.changedInstance(scope) | composer.changedInstance(context)
                        | composer.changedInt(tab.ordinal());
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerKeys.EMPTY) {
                    // The task captures selectedTab, so a chip click can update the shared
                    // selection state that every chip in the loop refers to.
                    MultiStepTask onClick = new MultiStepTask(scope, selectedTab, context, tab, (byte) 21);
                    composer.updateRememberedValue(onClick);
                    remembered = onClick;
                }
                // The chip gets the tab's label, the remembered task and the chosen icon, with
                // flags 0 and 248.
                Chips.chip(label, (ActionCallback) remembered, icon, null, false, false, false, composer, 0, 248);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds a remembered two-argument callback from the host state and onDismiss, then renders
     * the notification list with it.
     */
    private final Object notificationsContent(Object arg0, Object arg1, Object arg2) {
        List notifications = (List) this.first;
        HostState hostState = (HostState) this.second;
        Callback1 onDismiss = (Callback1) this.third;
        ItemScope scope = (ItemScope) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        scope.getClass();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The non-short-circuit | makes both checks run. The instance check on hostState
            // compares the object itself, while onDismiss goes through composer.changed.
            boolean changed = composer.changedInstance(hostState) | composer.changed(onDismiss);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerKeys.EMPTY) {
                remembered = new NotificationLambda(hostState, onDismiss, (byte) 29);
                composer.updateRememberedValue(remembered);
            }
            ListHelpers.notificationList(notifications, (Callback2) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Passes the timeline entries and both callbacks straight through to timelineList, with no
     * remembered wrappers. Only the flags gate decides whether it runs or skips.
     */
    private final Object timelineContent(Object arg0, Object arg1, Object arg2) {
        ArrayList timelineEntries = (ArrayList) this.first;
        Callback1 onOpen = (Callback1) this.second;
        Callback1 onRemove = (Callback1) this.third;
        ItemScope scope = (ItemScope) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        scope.getClass();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            ListHelpers.timelineList(timelineEntries, onOpen, onRemove, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds three remembered callbacks in a fixed order and passes them with the view model to
     * nodeSwitches. Their slot order must stay the same on every pass, because each one reads the
     * next remembered slot.
     */
    private final Object nodeSwitchesContent(Object arg0, Object arg1, Object arg2) {
        NodeViewModel viewModel = (NodeViewModel) this.first;
        HostState hostState = (HostState) this.second;
        Callback1 onChange = (Callback1) this.third;
        ItemScope scope = (ItemScope) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        scope.getClass();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            boolean hostChanged = composer.changedInstance(hostState);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (hostChanged || remembered == empty) {
                // The toggle task is keyed only on the hostState instance, and null and 1 complete
                // its arguments.
                remembered = new HostStateTask(hostState, null, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Callback1 onToggle = (Callback1) remembered;
            boolean changed = composer.changed(onChange);
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == empty) {
                // Two CallbackLambdas wrap the same onChange with kinds 20 and 21. Each performs
                // its own composer.changed(onChange) check because each one owns a separate
                // remembered slot.
                remembered2 = new CallbackLambda(onChange, (byte) 20);
                composer.updateRememberedValue(remembered2);
            }
            ActionCallback onFirstAction = (ActionCallback) remembered2;
            boolean changed2 = composer.changed(onChange);
            Object remembered3 = composer.rememberedValue();
            if (changed2 || remembered3 == empty) {
                remembered3 = new CallbackLambda(onChange, (byte) 21);
                composer.updateRememberedValue(remembered3);
            }
            // The view model, the toggle task and the two callbacks are passed in that order, with
            // flags 8.
            ListHelpers.nodeSwitches(viewModel, onToggle, onFirstAction, (ActionCallback) remembered3, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // The kind and the three captured objects are copied into locals once, together with the
        // EMPTY marker, the root modifier and the unit value, and the cases below share them.
        byte kind = this.kind;
        Object empty = ComposerKeys.EMPTY;
        ModifierRoot root = ModifierRoot.INSTANCE;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 returns a modifier instead of the unit value. It wraps its work in
                    // replace group 126567020 and closes that group on both style paths before
                    // returning.
                    SurfaceStyle style = (SurfaceStyle) first;
                    ShapeSpec shape = (ShapeSpec) second;
                    BorderSpec border = (BorderSpec) third;
                    UiModifier modifier = (UiModifier) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    modifier.getClass();
                    composer.startReplaceGroup(126567020);
                    // The current interaction is read from the InputLocals.INPUT composition local
                    // and given to the SurfaceElement together with style, shape and border.
                    InteractionInfo interaction = ((InteractionProvider) composer.consume(InputLocals.INPUT)).current();
                    UiModifier result = new SurfaceElement<>(style, shape, border, interaction);
                    // The comparison is by identity with SurfaceStyles.ELEVATED. Only that style
                    // appends a LayerElement and then ExtraElement; every other style returns the
                    // bare SurfaceElement.
                    if (style == SurfaceStyles.ELEVATED) {
                        long origin = TransformOrigin.Center;
                        long shadowColor = ShadowColors.DEFAULT;
                        LayerBlock block = LayerBlock.INSTANCE;
                        LayerShape layerShape = LayerShapes.RECTANGLE;
                        result = result.then(new LayerElement(1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                8.0F, origin, layerShape, false, null, shadowColor, shadowColor, 0, 3, null, block))
                                .then(ExtraElement.INSTANCE);
                    }
                    composer.endGroup(false);
                    return result;
                }
            case 1:
                {
                    // Kind 1 renders one chip per option in optionList.options and marks as
                    // selected the option whose id equals selectedId.
                    OptionList optionList = (OptionList) first;
                    String selectedId = (String) second;
                    Callback1 onSelect = (Callback1) third;
                    ContentColumnScope scope = (ContentColumnScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changedFlags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ArrayList options = optionList.options;
                        int size = options.size();
                        int i = 0;
                        // The loop indexes the ArrayList directly and increments i before the
                        // cast, so a ClassCastException on one element leaves i already advanced.
                        while (i < size) {
                            Object item = options.get(i);
                            i++;
                            OptionEntry option = (OptionEntry) item;
                            String label = OptionLabels.label(option);
                            // The comparison calls equals on option.id, so a null selectedId
                            // selects nothing, and a null id would throw NullPointerException.
                            boolean selected = option.id.equals(selectedId);
                            // The select lambda is keyed on both onSelect and the option instance,
                            // and is rebuilt when either changes.
                            boolean changed = composer.changed(onSelect) | composer.changedInstance(option);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SelectLambda(onSelect, option, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            // Each chip also receives a remembered composable lambda under key
                            // -475410206 that captures the option, passed with flags 3072 and 212.
                            Chips.chip(label, (ActionCallback) remembered, null,
                                    ComposableLambdas.remember(-475410206, new OptionIconLambda(option, (byte) 0),
                                            composer),
                                    selected, false, false, composer, 3072, 212);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 renders a language picker. It builds an outer padded column with two
                    // header texts, then a scrolling list column holding one clickable row per
                    // AppLanguage entry.
                    NodeSetter setModifier = NodeSetters.MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.KEY_HASH;
                    NodeSetter setLocals = NodeSetters.LOCALS;
                    NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                    Callback1 onSelect = (Callback1) first;
                    AppLanguage current = (AppLanguage) second;
                    String systemLanguage = (String) third;
                    ContentColumnScope scope = (ContentColumnScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changedFlags = (Integer) arg2;
                    HorizontalAlign start = SharedValues.START;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The outer column fills the full width, takes a symmetric inset of 16,
                        // and then an inner padding that puts 20 in the second and fourth argument
                        // positions.
                        UiModifier modifier = Paddings.paddingWithDefaults(
                                Paddings.symmetricWithDefaults(SizeModifiers.fillMaxWidth(root, 1.0F), 16.0F, 0.0F, 2),
                                0.0F, 20.0F, 0.0F, 20.0F, 5);
                        VerticalArrangement top = Arrangements.TOP;
                        ColumnPolicy policy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, policy);
                        NodeUpdater.set(setLocals, composer, locals);
                        // Here NodeHelpers.setKeyHash takes the place of the separate KEY_HASH set
                        // and applyKeyHash calls used in other blocks. The order of the setters
                        // around it is unchanged.
                        NodeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        LocalKey typographyKey = ThemeLocals.TYPOGRAPHY;
                        // The header style copies the theme's title style with an 18 sp size and
                        // semi-bold weight, with 16777209 as the last argument.
                        TextStyling headerStyle = TextStyling.copy(
                                ((ThemeTypography) composer.consume(typographyKey)).title, 0L, TextUnits.sp(18),
                                FontWeights.SEMI_BOLD, null, 0L, 0L, null, 0, 16777209);
                        LocalKey colorsKey = ThemeLocals.COLORS;
                        long primaryColor = ((Palette) composer.consume(colorsKey)).textPrimary;
                        // The header and the caption below are fixed literal strings rather than
                        // Localization lookups, styled with the primary and secondary theme
                        // colours respectively.
                        Texts.text("\u7cfb\u7edf\u8bed\u8a00",
                                Paddings.paddingWithDefaults(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 0.0F,
                                        6.0F, 7),
                                primaryColor, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                                headerStyle, composer, 54, 0, 130040);
                        TextStyling captionStyle = ((ThemeTypography) composer.consume(typographyKey)).caption;
                        long secondaryColor = ((Palette) composer.consume(colorsKey)).textSecondary;
                        Texts.text("\u4e0a\u4e0b\u6ed1\u52a8\u9009\u62e9\u5e94\u7528\u8bed\u8a00",
                                Paddings.paddingWithDefaults(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 0.0F,
                                        8.0F, 7),
                                secondaryColor, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                                null, captionStyle, composer, 54, 0, 130040);
                        // The list column fills the width with its height capped at 460 and
                        // scrolls vertically. Rows beyond that height are reached by scrolling,
                        // not by growing the column.
                        UiModifier listModifier = ScrollModifiers.verticalScroll(
                                SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 460.0F, 1),
                                ScrollModifiers.rememberScrollState(composer), true);
                        ColumnPolicy listPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                        int listHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap listLocals = composer.currentLocals();
                        UiModifier listMaterialized = ModifierMaterializer.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, listPolicy);
                        NodeUpdater.set(setLocals, composer, listLocals);
                        NodeHelpers.setKeyHash(listHashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, listMaterialized);
                        // Group 1150679425 wraps the whole language loop and is closed only after
                        // the last row, just before the two column nodes are closed.
                        composer.startReplaceGroup(1150679425);
                        for (AppLanguage language : (Iterable<AppLanguage>) AppLanguage.ENTRIES) {
                            UiModifier rowBase = SizeModifiers.fillMaxWidth(root, 1.0F);
                            RoleSpec role = new RoleSpec(0);
                            // The select lambda is keyed on onSelect and the language ordinal, so
                            // each row keeps a lambda bound to its own language.
                            boolean changed = composer.changed(onSelect) | composer.changedInt(language.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SelectLambda(onSelect, language, (byte) 11);
                                composer.updateRememberedValue(remembered);
                            }
                            // The remembered lambda becomes the row's click action, and the
                            // symmetric padding of 12 and 14 is applied outside the clickable
                            // area.
                            UiModifier rowModifier = Paddings.symmetric(
                                    Clickables.clickable(rowBase, false, null, role, (ActionCallback) remembered, 11),
                                    12.0F, 14.0F);
                            VerticalAlign centerVertically = SharedValues.CENTER_VERTICALLY;
                            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically,
                                    composer, 48);
                            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                            UiNodeFactory.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocals, composer, rowLocals);
                            NodeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                            // The weighted modifier uses weight 1.0 with the boolean set to true,
                            // so the text column takes the row's leftover width and the check icon
                            // sits after it.
                            WeightedModifier weighted = NodeHelpers.setModifierAndWeight(composer, rowMaterialized,
                                    setModifier, 1.0F, true);
                            AlignmentLambda alignment = new AlignmentLambda((byte) 12);
                            ColumnPolicy textPolicy = ColumnPolicies.measurePolicy(
                                    new SpacedArrangement(2.0F, true, alignment), start, composer, 6);
                            int textHashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap textLocals = composer.currentLocals();
                            UiModifier textMaterialized = ModifierMaterializer.materialize(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, textPolicy);
                            NodeUpdater.set(setLocals, composer, textLocals);
                            NodeHelpers.setKeyHash(textHashCode, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, textMaterialized);
                            AppLanguage system = AppLanguage.System;
                            // The System entry shows a fixed literal label, and every other entry
                            // shows its displayName.
                            String name = language == system ? "\u8ddf\u968f\u7cfb\u7edf" : language.displayName;
                            LocalKey typography = ThemeLocals.TYPOGRAPHY;
                            TextStyling nameStyle = TextStyling.copy(
                                    ((ThemeTypography) composer.consume(typography)).body, 0L, TextUnits.sp(17),
                                    FontWeights.SEMI_BOLD, null, 0L, 0L, null, 0, 16777209);
                            LocalKey colors = ThemeLocals.COLORS;
                            Texts.text(name, null, ((Palette) composer.consume(colors)).textPrimary, null, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131066);
                            if (language == system) {
                                composer.startReplaceGroup(1980082045);
                                // String.concat throws NullPointerException when systemLanguage is
                                // null, so a non-null value is needed whenever the System row is
                                // shown.
                                String followSystem = "\u8ddf\u968f Android \u00b7 ".concat(systemLanguage);
                                TextStyling followStyle = ((ThemeTypography) composer.consume(typography)).caption;
                                Texts.text(followSystem, null, ((Palette) composer.consume(colors)).textSecondary,
                                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, followStyle,
                                        composer, 0, 0, 131066);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1980277624);
                                composer.endGroup(false);
                            }
                            // This closes the text column node. The row node is closed further
                            // down, after the optional check icon.
                            composer.endGroup(true);
                            // The comparison is by identity with the current language. Exactly one
                            // row gets the 18-unit check icon, and the others open and close an
                            // empty group under a different key.
                            if (language == current) {
                                composer.startReplaceGroup(637299942);
                                VectorIcon checkIcon = CheckIcon.get();
                                String description = Localization.text("Selected");
                                long tint = AccentColors.PRIMARY;
                                IconViews.icon(checkIcon, description, SizeModifiers.size(root, 18.0F), tint, composer,
                                        3456, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(637536782);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                        }
                        // These three closes, in order, end the language-loop group, the scrolling
                        // list column and the outer column.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Undelivered-element handler: forwards the element unless it is the empty marker.
                    ChannelHandle handle = (ChannelHandle) second;
                    ElementContext elementContext = (ElementContext) third;
                    Throwable cause = (Throwable) arg0;
                    TaskContext context = (TaskContext) arg2;
                    // The comparison with the marker is by identity, so only that exact object is
                    // skipped.
                    if (first != ChannelSymbols.EMPTY_SLOT) {
                        UndeliveredCalls.call(handle.onUndelivered, first, elementContext.context);
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 renders a quote preview row: a weighted column holding styled text,
                    // followed by a 28-unit close button that calls onClose.
                    ActionCallback onClose = (ActionCallback) first;
                    Palette colors = (Palette) second;
                    QuotedMessage quoted = (QuotedMessage) third;
                    QuoteBoxScope scope = (QuoteBoxScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changedFlags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        UiModifier modifier = Paddings.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 13.0F, 8.0F,
                                4.0F, 8.0F);
                        VerticalAlign centerVertically = SharedValues.CENTER_VERTICALLY;
                        AlignmentLambda rowAlignment = new AlignmentLambda((byte) 12);
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(
                                new SpacedArrangement(8.0F, true, rowAlignment), centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeSetters.KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, integer);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.MODIFIER;
                        WeightedModifier weighted = NodeHelpers.setModifierAndWeight(composer, materialized,
                                setModifier, 1.0F, true);
                        AlignmentLambda columnAlignment = new AlignmentLambda((byte) 12);
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(
                                new SpacedArrangement(1.0F, true, columnAlignment), SharedValues.START, composer, 6);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        NodeHelpers.setKeyHash(columnHashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        AnnotatedBuilder builder = new AnnotatedBuilder();
                        long secondaryColor = colors.textSecondary;
                        FontWeights semiBold = FontWeights.SEMI_BOLD;
                        // The pushStyle and pop calls are paired by the index returned from
                        // pushStyle. The finally block pops even if append throws, which keeps the
                        // builder's style stack balanced.
                        int labelStyle = builder.pushStyle(new TextSpanStyle(secondaryColor, 0L, semiBold, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(Localization.text("Quote"));
                        } finally {
                            builder.pop(labelStyle);
                        }
                        // The two spaces are appended with no pushed style, between the
                        // secondary-coloured label span and the primary-coloured quote span.
                        builder.append("  ");
                        long primaryColor = colors.textPrimary;
                        int textStyle = builder.pushStyle(new TextSpanStyle(primaryColor, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            // Only the trimmed quote text is shown, so leading and trailing
                            // whitespace in quoted.text never reaches the span.
                            builder.append(StringChecks.trim(quoted.text).toString());
                        } finally {
                            builder.pop(textStyle);
                        }
                        // The caption style is copied with a 12.5 sp size and a 17 sp value in its
                        // later size position, with 16646141 as the last argument.
                        Texts.annotatedText(builder.build(), null, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null, null,
                                TextStyling.copy(((ThemeTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).caption,
                                        0L, TextUnits.spOf(12.5), null, null, 0L, TextUnits.sp(17), null, 0,
                                        16646141),
                                composer, 0, 24960, 241662);
                        // This closes the text column and the later one closes the row, so the
                        // close button is emitted inside the row, after the column.
                        composer.endGroup(true);
                        // The close icon is a remembered composable lambda under key 1533943272
                        // that captures the palette, passed with flags 1572912 and 60.
                        IconButtons.iconButton(onClose, SizeModifiers.size(root, 28.0F), false, null, null,
                                ComposableLambdas.remember(1533943272, new CloseIconLambda(colors, (byte) 2), composer),
                                composer, 1572912, 60);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 reads the current quoted message from the state and shows the quote
                    // bar only when that value is non-null.
                    ValueSource state = (MutableValue) first;
                    ActionCallback onClose = (ActionCallback) second;
                    QuoteController controller = (QuoteController) third;
                    CardScope scope = (CardScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changedFlags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        QuotedMessage value = (QuotedMessage) state.getValue();
                        // The two outcomes use adjacent group keys. A null value still opens and
                        // closes an empty group, so the group structure is the same with or
                        // without a quote.
                        if (value == null) {
                            composer.startReplaceGroup(-1431444806);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1431444805);
                            QuoteBars.quoteBar(value, onClose, controller, SizeModifiers.fillMaxWidth(root, 1.0F),
                                    composer, 3072);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                return constraintsContent(arg0, arg1, arg2);
            case 7:
                return actionItemsContent(arg0, arg1, arg2);
            case 8:
                // A fresh ToolDetailContent is built from the three captured objects on every
                // call, and the call's result is returned unchanged.
                return new ToolDetailContent(first, second, third).invoke(arg0, arg1, arg2);
            case 10:
                return threadListContent(arg0, arg1, arg2);
            case 11:
                return scheduleTabsContent(arg0, arg1, arg2);
            case 12:
                {
                    List list = (List) first;
                    Callback1 onFirst = (Callback1) second;
                    Callback1 onSecond = (Callback1) third;
                    ItemScope scope = (ItemScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changedFlags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The combined lambda is keyed on both callbacks and rebuilt when either
                        // one changes.
                        boolean changed = composer.changed(onFirst) | composer.changed(onSecond);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The two callbacks are merged into one Callback1 because pairedList
                            // takes only a single callback.
                            remembered = new PairCallbackLambda(onFirst, onSecond, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ListHelpers.pairedList(list, (Callback1) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                return notificationsContent(arg0, arg1, arg2);
            case 14:
                return timelineContent(arg0, arg1, arg2);
            case 15:
                return nodeSwitchesContent(arg0, arg1, arg2);
            default:
                {
                    // The default body renders a session row: an icon chosen from the key's kind,
                    // a weighted title, an optional badge and an optional pin icon.
                    SessionEntry entry = (SessionEntry) first;
                    RowColors colors = (RowColors) second;
                    BadgeInfo badge = (BadgeInfo) third;
                    RowContentScope scope = (RowContentScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changedFlags = (Integer) arg2;
                    scope.getClass();
                    // As in constraintsContent, when both bits in mask 6 are clear the scope's
                    // change state is merged in as 4 or 2 before the 0x13 and 18 test.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        String key = entry.key;
                        // Calling getClass on the key is a null check, so a session with a null
                        // key throws NullPointerException before keyKind is called.
                        key.getClass();
                        String keyKind = ListHelpers.keyKind(key);
                        ClipPaths clip = ClipPaths.NONE;
                        VectorIcon icon;
                        // A null kind gets the contacts-circle icon, the literal kind "cron" gets
                        // the alarm icon, and any other kind gets ChatIcon.get().
                        if (keyKind == null) {
                            // As with the tab icons, the built icon is stored in a static field on
                            // first use and reused from then on.
                            icon = ContactsCircleIcon.cached;
                            if (icon == null) {
                                // The viewport here is 1213.1 square while the size is 24, so
                                // these path coordinates are drawn scaled down to 24 units.
                                IconBuilder builder = new IconBuilder("ContactsCircle.Medium", 24.0F, 24.0F, 1213.1F,
                                        1213.1F, 0L, 0, false, 224);
                                int fillType = VectorDefaults.FILL_TYPE;
                                // The group opened here wraps the path and is closed by clearGroup
                                // just before build, so the two calls must stay paired.
                                builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1213.1F, clip);
                                PathMoveTo move1 = new PathMoveTo(1112.0F, 606.1F);
                                PathQuadTo curve1 = new PathQuadTo(1112.0F, 743.8F, 1044.2F, 859.8F);
                                PathQuadTo curve2 = new PathQuadTo(976.3F, 975.8F, 859.8F, 1043.7F);
                                PathQuadTo curve3 = new PathQuadTo(743.3F, 1111.5F, 606.6F, 1111.5F);
                                PathQuadTo curve4 = new PathQuadTo(469.8F, 1111.5F, 353.3F, 1043.7F);
                                PathQuadTo curve5 = new PathQuadTo(236.8F, 975.8F, 169.0F, 859.8F);
                                PathQuadTo curve6 = new PathQuadTo(101.1F, 743.8F, 101.1F, 606.1F);
                                PathQuadTo curve7 = new PathQuadTo(101.1F, 469.3F, 169.0F, 353.3F);
                                PathQuadTo curve8 = new PathQuadTo(236.8F, 237.3F, 353.3F, 169.5F);
                                PathQuadTo curve9 = new PathQuadTo(469.8F, 101.6F, 606.6F, 101.6F);
                                PathQuadTo curve10 = new PathQuadTo(743.3F, 101.6F, 859.8F, 169.5F);
                                PathQuadTo curve11 = new PathQuadTo(976.3F, 237.3F, 1044.2F, 353.3F);
                                PathQuadTo curve12 = new PathQuadTo(1112.0F, 469.3F, 1112.0F, 606.1F);
                                PathMoveTo move2 = new PathMoveTo(879.6F, 200.9F);
                                PathQuadTo curve13 = new PathQuadTo(911.2F, 217.3F, 936.4F, 242.9F);
                                PathQuadTo curve14 = new PathQuadTo(961.7F, 268.5F, 978.3F, 300.1F);
                                PathQuadTo curve15 = new PathQuadTo(981.5F, 308.4F, 976.7F, 313.6F);
                                PathQuadTo curve16 = new PathQuadTo(901.2F, 422.6F, 806.2F, 483.4F);
                                PathQuadTo curve17 = new PathQuadTo(711.2F, 544.2F, 606.6F, 544.2F);
                                PathQuadTo curve18 = new PathQuadTo(502.0F, 544.2F, 407.0F, 483.4F);
                                PathQuadTo curve19 = new PathQuadTo(312.0F, 422.6F, 236.4F, 313.6F);
                                PathQuadTo curve20 = new PathQuadTo(233.0F, 309.4F, 233.8F, 304.2F);
                                PathQuadTo curve21 = new PathQuadTo(234.8F, 302.8F, 234.8F, 300.1F);
                                PathQuadTo curve22 = new PathQuadTo(269.0F, 234.9F, 333.4F, 200.9F);
                                PathQuadTo curve23 = new PathQuadTo(366.6F, 183.9F, 413.1F, 180.1F);
                                PathQuadTo curve24 = new PathQuadTo(459.6F, 176.3F, 568.6F, 176.3F);
                                PathHorizontalTo horizontal1 = new PathHorizontalTo(644.6F);
                                PathQuadTo curve25 = new PathQuadTo(753.6F, 176.3F, 800.1F, 180.1F);
                                PathQuadTo curve26 = new PathQuadTo(846.6F, 183.9F, 879.6F, 200.9F);
                                PathMoveTo move3 = new PathMoveTo(213.7F, 606.1F);
                                PathQuadTo curve27 = new PathQuadTo(213.7F, 712.5F, 266.8F, 802.6F);
                                PathQuadTo curve28 = new PathQuadTo(319.9F, 892.7F, 410.0F, 945.8F);
                                PathQuadTo curve29 = new PathQuadTo(500.1F, 998.9F, 606.6F, 998.9F);
                                PathQuadTo curve30 = new PathQuadTo(713.0F, 998.9F, 803.1F, 945.8F);
                                PathQuadTo curve31 = new PathQuadTo(893.2F, 892.7F, 946.3F, 802.6F);
                                PathQuadTo curve32 = new PathQuadTo(999.4F, 712.5F, 999.4F, 606.1F);
                                PathQuadTo curve33 = new PathQuadTo(999.4F, 499.6F, 946.3F, 409.5F);
                                PathQuadTo curve34 = new PathQuadTo(893.2F, 319.4F, 803.1F, 266.8F);
                                PathQuadTo curve35 = new PathQuadTo(713.0F, 214.2F, 606.6F, 214.2F);
                                PathQuadTo curve36 = new PathQuadTo(500.1F, 214.2F, 410.0F, 266.8F);
                                PathQuadTo curve37 = new PathQuadTo(319.9F, 319.4F, 266.8F, 409.5F);
                                PathQuadTo curve38 = new PathQuadTo(213.7F, 499.6F, 213.7F, 606.1F);
                                PathMoveTo move4 = new PathMoveTo(767.1F, 746.2F);
                                PathQuadTo curve39 = new PathQuadTo(767.1F, 790.2F, 745.5F, 827.0F);
                                PathQuadTo curve40 = new PathQuadTo(723.9F, 863.8F, 687.2F, 885.1F);
                                PathQuadTo curve41 = new PathQuadTo(650.4F, 906.4F, 606.6F, 906.4F);
                                PathQuadTo curve42 = new PathQuadTo(562.7F, 906.4F, 525.9F, 885.1F);
                                PathQuadTo curve43 = new PathQuadTo(489.2F, 863.8F, 467.6F, 827.0F);
                                PathQuadTo curve44 = new PathQuadTo(446.0F, 790.2F, 446.0F, 746.2F);
                                PathQuadTo curve45 = new PathQuadTo(446.0F, 703.3F, 467.6F, 666.5F);
                                PathQuadTo curve46 = new PathQuadTo(489.2F, 629.7F, 525.9F, 608.1F);
                                PathQuadTo curve47 = new PathQuadTo(562.7F, 586.5F, 606.6F, 586.5F);
                                PathQuadTo curve48 = new PathQuadTo(650.4F, 586.5F, 687.2F, 608.1F);
                                PathQuadTo curve49 = new PathQuadTo(723.9F, 629.7F, 745.5F, 666.5F);
                                PathQuadTo curve50 = new PathQuadTo(767.1F, 703.3F, 767.1F, 746.2F);
                                // The array holds 59 slots: four closed subpaths of 14, 17, 14 and
                                // 14 nodes. Adding or removing a node means changing the array
                                // size and every later index, or a slot is left null.
                                PathNode[] nodes = new PathNode[59];
                                nodes[0] = move1;
                                nodes[1] = curve1;
                                nodes[2] = curve2;
                                nodes[3] = curve3;
                                nodes[4] = curve4;
                                nodes[5] = curve5;
                                nodes[6] = curve6;
                                nodes[7] = curve7;
                                nodes[8] = curve8;
                                nodes[9] = curve9;
                                nodes[10] = curve10;
                                nodes[11] = curve11;
                                nodes[12] = curve12;
                                // One shared PathClose instance ends each of the four subpaths.
                                PathClose close = PathClose.INSTANCE;
                                nodes[13] = close;
                                nodes[14] = move2;
                                nodes[15] = curve13;
                                nodes[16] = curve14;
                                nodes[17] = curve15;
                                nodes[18] = curve16;
                                nodes[19] = curve17;
                                nodes[20] = curve18;
                                nodes[21] = curve19;
                                nodes[22] = curve20;
                                nodes[23] = curve21;
                                nodes[24] = curve22;
                                nodes[25] = curve23;
                                nodes[26] = curve24;
                                nodes[27] = horizontal1;
                                nodes[28] = curve25;
                                nodes[29] = curve26;
                                nodes[30] = close;
                                nodes[31] = move3;
                                nodes[32] = curve27;
                                nodes[33] = curve28;
                                nodes[34] = curve29;
                                nodes[35] = curve30;
                                nodes[36] = curve31;
                                nodes[37] = curve32;
                                nodes[38] = curve33;
                                nodes[39] = curve34;
                                nodes[40] = curve35;
                                nodes[41] = curve36;
                                nodes[42] = curve37;
                                nodes[43] = curve38;
                                nodes[44] = close;
                                nodes[45] = move4;
                                nodes[46] = curve39;
                                nodes[47] = curve40;
                                nodes[48] = curve41;
                                nodes[49] = curve42;
                                nodes[50] = curve43;
                                nodes[51] = curve44;
                                nodes[52] = curve45;
                                nodes[53] = curve46;
                                nodes[54] = curve47;
                                nodes[55] = curve48;
                                nodes[56] = curve49;
                                nodes[57] = curve50;
                                nodes[58] = close;
                                List pathNodes = CollectionHelpers.listOf(nodes);
                                long black = BaseColors.BLACK;
                                // The path is added with a solid black fill, null for the fifth
                                // argument, 0.0F, and the trailing ints 0, 0 and 16356, which
                                // differs from the 24-unit tab icons.
                                IconBuilder.addPath(builder, pathNodes, 0, new SolidFill(black), null, 0.0F, 0, 0,
                                        16356);
                                builder.clearGroup();
                                icon = builder.build();
                                ContactsCircleIcon.cached = icon;
                            }
                        } else if (keyKind.equals("cron")) {
                            icon = AlarmIcon.cached;
                            if (icon == null) {
                                // This icon uses a 1281 square viewport, with the same group
                                // wrapping as the contacts icon.
                                IconBuilder builder = new IconBuilder("Alarm.Medium", 24.0F, 24.0F, 1281.0F, 1281.0F,
                                        0L, 0, false, 224);
                                int fillType = VectorDefaults.FILL_TYPE;
                                builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1281.0F, clip);
                                PathMoveTo move1 = new PathMoveTo(866.9F, 221.1F);
                                PathLineTo line1 = new PathLineTo(914.4F, 147.2F);
                                PathQuadTo curve1 = new PathQuadTo(923.7F, 133.8F, 932.4F, 129.3F);
                                PathQuadTo curve2 = new PathQuadTo(941.2F, 124.8F, 955.5F, 124.8F);
                                PathHorizontalTo horizontal1 = new PathHorizontalTo(1013.3F);
                                PathQuadTo curve3 = new PathQuadTo(1031.2F, 124.8F, 1037.6F, 135.9F);
                                PathQuadTo curve4 = new PathQuadTo(1043.9F, 147.0F, 1034.4F, 161.1F);
                                PathLineTo line2 = new PathLineTo(952.9F, 286.6F);
                                PathQuadTo curve5 = new PathQuadTo(1015.0F, 348.4F, 1049.4F, 430.0F);
                                PathQuadTo curve6 = new PathQuadTo(1083.8F, 511.6F, 1083.8F, 602.2F);
                                PathQuadTo curve7 = new PathQuadTo(1083.8F, 722.9F, 1024.3F, 824.8F);
                                PathQuadTo curve8 = new PathQuadTo(964.7F, 926.8F, 862.8F, 986.8F);
                                PathQuadTo curve9 = new PathQuadTo(760.9F, 1046.8F, 640.8F, 1046.8F);
                                PathQuadTo curve10 = new PathQuadTo(520.2F, 1046.8F, 418.2F, 986.8F);
                                PathQuadTo curve11 = new PathQuadTo(316.3F, 926.8F, 256.7F, 824.8F);
                                PathQuadTo curve12 = new PathQuadTo(197.2F, 722.9F, 197.2F, 602.2F);
                                PathQuadTo curve13 = new PathQuadTo(197.2F, 511.6F, 231.6F, 430.0F);
                                PathQuadTo curve14 = new PathQuadTo(266.0F, 348.4F, 328.1F, 286.6F);
                                PathLineTo line3 = new PathLineTo(246.9F, 162.3F);
                                PathQuadTo curve15 = new PathQuadTo(236.1F, 145.8F, 244.1F, 135.3F);
                                PathQuadTo curve16 = new PathQuadTo(251.9F, 124.8F, 268.4F, 124.8F);
                                PathHorizontalTo horizontal2 = new PathHorizontalTo(328.8F);
                                PathQuadTo curve17 = new PathQuadTo(350.8F, 124.8F, 364.5F, 144.8F);
                                PathLineTo line4 = new PathLineTo(414.8F, 221.1F);
                                PathQuadTo curve18 = new PathQuadTo(519.5F, 159.3F, 640.8F, 159.3F);
                                PathQuadTo curve19 = new PathQuadTo(762.2F, 159.3F, 866.9F, 221.1F);
                                PathMoveTo move2 = new PathMoveTo(238.1F, 917.9F);
                                PathLineTo line5 = new PathLineTo(447.7F, 1069.5F);
                                PathQuadTo curve20 = new PathQuadTo(459.5F, 1077.9F, 460.5F, 1086.7F);
                                PathQuadTo curve21 = new PathQuadTo(461.5F, 1095.5F, 452.0F, 1106.0F);
                                PathQuadTo curve22 = new PathQuadTo(435.9F, 1122.3F, 414.2F, 1133.8F);
                                PathQuadTo curve23 = new PathQuadTo(392.4F, 1145.2F, 368.0F, 1149.7F);
                                PathQuadTo curve24 = new PathQuadTo(325.9F, 1156.2F, 287.5F, 1141.2F);
                                PathQuadTo curve25 = new PathQuadTo(249.0F, 1126.3F, 222.4F, 1094.5F);
                                PathQuadTo curve26 = new PathQuadTo(195.7F, 1062.6F, 189.2F, 1020.4F);
                                PathQuadTo curve27 = new PathQuadTo(181.8F, 975.2F, 204.0F, 926.0F);
                                PathQuadTo curve28 = new PathQuadTo(210.0F, 913.6F, 218.7F, 911.8F);
                                PathQuadTo curve29 = new PathQuadTo(227.4F, 910.0F, 238.1F, 917.9F);
                                PathMoveTo move3 = new PathMoveTo(599.3F, 594.5F);
                                PathVerticalTo vertical1 = new PathVerticalTo(873.4F);
                                PathQuadTo curve30 = new PathQuadTo(599.3F, 901.7F, 630.6F, 901.7F);
                                PathHorizontalTo horizontal3 = new PathHorizontalTo(650.6F);
                                PathQuadTo curve31 = new PathQuadTo(665.4F, 901.7F, 673.2F, 894.4F);
                                PathQuadTo curve32 = new PathQuadTo(681.0F, 887.1F, 681.0F, 873.4F);
                                PathVerticalTo vertical2 = new PathVerticalTo(643.1F);
                                PathHorizontalTo horizontal4 = new PathHorizontalTo(852.7F);
                                PathQuadTo curve33 = new PathQuadTo(866.3F, 643.1F, 874.1F, 635.3F);
                                PathQuadTo curve34 = new PathQuadTo(881.8F, 627.5F, 881.8F, 613.8F);
                                PathVerticalTo vertical3 = new PathVerticalTo(591.2F);
                                PathQuadTo curve35 = new PathQuadTo(881.8F, 576.9F, 874.1F, 569.5F);
                                PathQuadTo curve36 = new PathQuadTo(866.3F, 562.1F, 852.7F, 562.1F);
                                PathHorizontalTo horizontal5 = new PathHorizontalTo(633.4F);
                                PathQuadTo curve37 = new PathQuadTo(617.4F, 562.1F, 608.3F, 570.8F);
                                PathQuadTo curve38 = new PathQuadTo(599.3F, 579.5F, 599.3F, 594.5F);
                                PathMoveTo move4 = new PathMoveTo(1077.5F, 925.5F);
                                PathQuadTo curve39 = new PathQuadTo(1099.2F, 976.0F, 1091.8F, 1020.4F);
                                PathQuadTo curve40 = new PathQuadTo(1085.3F, 1062.6F, 1059.0F, 1094.5F);
                                PathQuadTo curve41 = new PathQuadTo(1032.7F, 1126.3F, 993.9F, 1141.2F);
                                PathQuadTo curve42 = new PathQuadTo(955.1F, 1156.2F, 913.0F, 1149.7F);
                                PathQuadTo curve43 = new PathQuadTo(863.8F, 1140.9F, 829.0F, 1106.0F);
                                PathQuadTo curve44 = new PathQuadTo(819.7F, 1096.2F, 820.5F, 1087.0F);
                                PathQuadTo curve45 = new PathQuadTo(821.3F, 1077.9F, 832.1F, 1070.7F);
                                PathLineTo line6 = new PathLineTo(1045.1F, 916.6F);
                                PathQuadTo curve46 = new PathQuadTo(1054.6F, 910.0F, 1063.5F, 912.3F);
                                PathQuadTo curve47 = new PathQuadTo(1072.5F, 914.5F, 1077.5F, 925.5F);
                                // The array holds 69 slots: four closed subpaths of 27, 13, 17 and
                                // 12 nodes. The size and the indices must stay in step with the
                                // nodes assigned.
                                PathNode[] nodes = new PathNode[69];
                                nodes[0] = move1;
                                nodes[1] = line1;
                                nodes[2] = curve1;
                                nodes[3] = curve2;
                                nodes[4] = horizontal1;
                                nodes[5] = curve3;
                                nodes[6] = curve4;
                                nodes[7] = line2;
                                nodes[8] = curve5;
                                nodes[9] = curve6;
                                nodes[10] = curve7;
                                nodes[11] = curve8;
                                nodes[12] = curve9;
                                nodes[13] = curve10;
                                nodes[14] = curve11;
                                nodes[15] = curve12;
                                nodes[16] = curve13;
                                nodes[17] = curve14;
                                nodes[18] = line3;
                                nodes[19] = curve15;
                                nodes[20] = curve16;
                                nodes[21] = horizontal2;
                                nodes[22] = curve17;
                                nodes[23] = line4;
                                nodes[24] = curve18;
                                nodes[25] = curve19;
                                PathClose close = PathClose.INSTANCE;
                                nodes[26] = close;
                                nodes[27] = move2;
                                nodes[28] = line5;
                                nodes[29] = curve20;
                                nodes[30] = curve21;
                                nodes[31] = curve22;
                                nodes[32] = curve23;
                                nodes[33] = curve24;
                                nodes[34] = curve25;
                                nodes[35] = curve26;
                                nodes[36] = curve27;
                                nodes[37] = curve28;
                                nodes[38] = curve29;
                                nodes[39] = close;
                                nodes[40] = move3;
                                nodes[41] = vertical1;
                                nodes[42] = curve30;
                                nodes[43] = horizontal3;
                                nodes[44] = curve31;
                                nodes[45] = curve32;
                                nodes[46] = vertical2;
                                nodes[47] = horizontal4;
                                nodes[48] = curve33;
                                nodes[49] = curve34;
                                nodes[50] = vertical3;
                                nodes[51] = curve35;
                                nodes[52] = curve36;
                                nodes[53] = horizontal5;
                                nodes[54] = curve37;
                                nodes[55] = curve38;
                                nodes[56] = close;
                                nodes[57] = move4;
                                nodes[58] = curve39;
                                nodes[59] = curve40;
                                nodes[60] = curve41;
                                nodes[61] = curve42;
                                nodes[62] = curve43;
                                nodes[63] = curve44;
                                nodes[64] = curve45;
                                nodes[65] = line6;
                                nodes[66] = curve46;
                                nodes[67] = curve47;
                                nodes[68] = close;
                                List pathNodes = CollectionHelpers.listOf(nodes);
                                long black = BaseColors.BLACK;
                                IconBuilder.addPath(builder, pathNodes, 0, new SolidFill(black), null, 0.0F, 0, 0,
                                        16356);
                                builder.clearGroup();
                                icon = builder.build();
                                AlarmIcon.cached = icon;
                            }
                        } else {
                            icon = ChatIcon.get();
                        }
                        long iconColor = colors.iconColor;
                        IconViews.icon(icon, null, SizeModifiers.size(root, 22.0F), iconColor, composer, 432, 0);
                        // The title is derived from the entry, with a SessionTitleLambda bound to
                        // the same entry passed as the second argument.
                        String title = SessionFormatting.title(entry, new SessionTitleLambda(entry, (byte) 16));
                        TextStyling bodyStyle = ((ThemeTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body;
                        long fontSize = TextUnits.sp(16);
                        long lineHeight = TextUnits.sp(22);
                        // The body style is copied with a 16 sp size, semi-bold weight and a 22 sp
                        // value in its later size position.
                        TextStyling style = TextStyling.copy(bodyStyle, 0L, fontSize, FontWeights.SEMI_BOLD, null, 0L,
                                lineHeight, null, 0, 16646137);
                        long textColor = colors.textColor;
                        // The title gets weight 1.0 with true from the row scope, so it takes the
                        // free width and the badge and pin icons sit after it.
                        Texts.text(title, scope.weight(root, 1.0F, true), textColor, null, 0L, null, null, 0L, null,
                                0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110584);
                        // A null badge still opens and closes an empty group under an adjacent
                        // key, keeping the group layout steady as badges come and go.
                        if (badge == null) {
                            composer.startReplaceGroup(-379949473);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-379949472);
                            Badges.badge(badge, colors, composer, 0);
                            composer.endGroup(false);
                        }
                        // areEqual with Boolean.TRUE treats a null pinned value the same as false,
                        // so only an explicit true shows the 16-unit pin icon.
                        if (Equality.areEqual(entry.pinned, Boolean.TRUE)) {
                            composer.startReplaceGroup(-379830742);
                            IconViews.icon(PinIcon.get(), Localization.text("Pinned"), SizeModifiers.size(root, 16.0F),
                                    colors.iconColor, composer, 384, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-379637581);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
