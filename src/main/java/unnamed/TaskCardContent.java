/*
 * A three-argument composable callback whose kind selects one of three pieces of UI. Each piece
 * skips its body when the composer says there is nothing to do. Kind 0 draws a row with an action
 * control and a column holding a title and status caption, plus a linear progress bar when flag is
 * set. Kind 1 draws a header row with an optional sidebar button, a Threads title and a search
 * button. Any other kind renders one AutomationRow with a remembered toggle action.
 */
package unnamed;

import java.util.Set;

public final class TaskCardContent implements ComposableFunction {
    /**
     * 0 and 1 have their own branches; every other value renders an automation row.
     */
    public final byte kind;
    /**
     * Kind 0 shows the progress bar with it, kind 1 shows the sidebar button with it, and other
     * kinds pass it to AutomationRow.render.
     */
    public final boolean flag;
    /**
     * callback, data and extra are untyped slots; each branch casts them to its own types, so they
     * must match the chosen kind.
     */
    public final Object callback;
    public final Object data;
    public final Object extra;

    /**
     * Always builds kind 0 from the action, the task and its status label.
     */
    public TaskCardContent(
            ActionCallback onAction,
            boolean compactLayout,
            BackgroundTask task,
            String statusLabel) {
        kind = 0;
        this.callback = onAction;
        this.flag = compactLayout;
        this.data = task;
        this.extra = statusLabel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        LocalContext localContext = NodeChain.NODE_FACTORY;
        Colors colors = Colors.INSTANCE;
        boolean z = this.flag;
        Object emptyMarker = ComposerKeys.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        // Always true; it only feeds the invalid check in the last branch.
        boolean append = true;
        Object extra = this.extra;
        Object data = this.data;
        Object callback = this.callback;
        switch (kind) {
            case 0: {
                ActionCallback onAction = (ActionCallback) callback;
                BackgroundTask task = (BackgroundTask) data;
                String statusLabel = (String) extra;
                CardScope scope = (CardScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                // Bit 0 of changedFlags goes first; the second argument is false only when bit 4
                // is set and bit 0 clear: 16 gives false, 17 and 0 give true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // A full-width modifier padded with the values 8, 0, 20 and 10 lays out the
                    // row.
                    UiModifier paddedRow = PaddingModifiers.padding(
                            SizeModifiers.fillMaxWidth(colors, 1.0f), 8.0f, 0.0f, 20.0f, 10.0f, 2);
                    VerticalBias alignment = EmptyMarker2.CENTER_VERTICAL;
                    RowPolicy rowPolicy = RememberedPairs.rememberPair(Arrangements.START, alignment, composer, 48);
                    int i2 = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState3 = composer.currentLocalMap();
                    UiModifier sizeSpec2 = ShapeFactory.materialize(composer, paddedRow);
                    // A new node is created only while inserting; otherwise the node already at
                    // this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(localContext);
                    } else {
                        composer.useNode();
                    }
                    // The row node gets its measure policy, local map, key hash and modifier
                    // through updateNode, in that order, before any children are emitted.
                    LayoutKeys threadDialogLambda = StatusParser.SET_MEASURE_POLICY;
                    Layout2.updateNode(threadDialogLambda, composer, rowPolicy);
                    LayoutKeys threadDialogLambda2 = StatusParser.SET_LOCAL_MAP;
                    Layout2.updateNode(threadDialogLambda2, composer, scrollState3);
                    Integer num = i2;
                    LayoutKeys threadDialogLambda3 = StatusParser.SET_KEY_HASH;
                    Layout2.updateNode(threadDialogLambda3, composer, num);
                    Layout2.finishKeyHash(composer);
                    LayoutKeys threadDialogLambda4 = StatusParser.SET_MODIFIER;
                    Layout2.updateNode(threadDialogLambda4, composer, sizeSpec2);
                    // onAction is handed to BaseHolder.show inside the row, ahead of the text
                    // column.
                    BaseHolder.show(onAction, null, false, null, null, AttachmentUtils.CONTENT, composer, 1572864, 62);
                    // The text column uses a ScaleFlagNode built with 1.0f and true as its
                    // modifier.
                    ScaleFlagNode sizeSpec3 = new ScaleFlagNode(1.0f, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, EmptyMarker2.START, composer, 0);
                    int i6 = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 rememberedScrollState = composer.currentLocalMap();
                    UiModifier sizeSpec4 = ShapeFactory.materialize(composer, sizeSpec3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(localContext);
                    } else {
                        composer.useNode();
                    }
                    Layout2.updateNode(threadDialogLambda, composer, columnPolicy);
                    Layout2.updateNode(threadDialogLambda2, composer, rememberedScrollState);
                    // Does the same key-hash step as the row, here through HashUtils.setKeyHash.
                    HashUtils.setKeyHash(i6, composer, threadDialogLambda3, composer);
                    Layout2.updateNode(threadDialogLambda4, composer, sizeSpec4);
                    // Falls back to the task name when the title is missing or blank.
                    String title = task.title;
                    String s;
                    if (title != null) {
                        s = StringHelpers.trim(title).toString();
                        if (s != null) {
                            if (s.length() <= 0) {
                                s = null;
                            }
                            // A title of "  " trims to empty, becomes null and shows the name; a
                            // title of " Build " shows "Build". The name itself is not trimmed.
                            if (s == null) {
                                s = task.name;
                            }
                        } else {
                            s = task.name;
                        }
                    } else {
                        s = task.name;
                    }
                    LocalKey localTheme = LocalProvider.TYPOGRAPHY;
                    // Draws the chosen text in the title style from the typography read through
                    // LocalProvider.TYPOGRAPHY.
                    Emitter2.text(s, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                            ((ThemeTokens) composer.consume(localTheme)).title, composer, 0, 24960, 110590);
                    // getAppString builds the caption from a template that puts a middle dot
                    // between the status label and the task runtime.
                    String text = LocalizedStringsKt.getAppString(
                            "${statusLabel} \u00b7 ${task.runtime}",
                            statusLabel,
                            task.runtime);
                    Callback5 captionStyle = ((ThemeTokens) composer.consume(localTheme)).caption;
                    // The caption uses the muted color from LocalProvider.COLORS and the caption
                    // style.
                    Emitter2.text(text, null, ((SizeInfo) composer.consume(LocalProvider.COLORS)).mutedColor,
                            null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            captionStyle, composer, 0, 0, 131066);
                    // Closes the column node before the optional progress bar, so the bar follows
                    // the column.
                    composer.end(true);
                    // The two branches open replace groups with different keys, so the bar's group
                    // and the empty one are never confused.
                    if (z) {
                        composer.startReplaceGroup(178117035);
                        ProgressIndicators.linear(null, 0L, 2.0f, 0L, 0, 0.0f, composer, 384, 59);
                    } else {
                        composer.startReplaceGroup(1226704036);
                    }
                    // Closes the replace group, then the row node.
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Skips the whole group when nothing needs running.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Here data is the thread list state and extra the focus requester used by the
                // search action.
                ActionCallback onAction = (ActionCallback) callback;
                ThreadListState listState = (ThreadListState) data;
                FocusEnabled requestFocus = (FocusEnabled) extra;
                CardScope scope = (CardScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                // Uses the same skip check as kind 0.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    UiModifier modifier2 = SizeModifiers.fillMaxWidth(colors, 1.0f);
                    VerticalBias contentAlignment = EmptyMarker2.CENTER_VERTICAL;
                    // The row is arranged by a PaddingSpec of 8.0f and centered vertically.
                    RowPolicy rowPolicy = RememberedPairs.rememberPair(
                            new PaddingSpec(8.0f, true, new Logger3((byte) 12)),
                            contentAlignment,
                            composer,
                            54);
                    int hashResult = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentLocalMap();
                    UiModifier scaledModifier = ShapeFactory.materialize(composer, modifier2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(localContext);
                    } else {
                        composer.useNode();
                    }
                    Layout2.updateNode(StatusParser.SET_MEASURE_POLICY, composer, rowPolicy);
                    Layout2.updateNode(StatusParser.SET_LOCAL_MAP, composer, scrollState);
                    Integer num3 = hashResult;
                    Layout2.updateNode(StatusParser.SET_KEY_HASH, composer, num3);
                    Layout2.finishKeyHash(composer);
                    Layout2.updateNode(StatusParser.SET_MODIFIER, composer, scaledModifier);
                    // The sidebar button appears only when flag is set; the else branch opens and
                    // closes an empty group under its own key.
                    if (z) {
                        composer.startReplaceGroup(578087703);
                        IconVector menuIcon = MenuIcons.menu();
                        String actionText = LocalizedStringsKt.getAppString("Show Sidebar");
                        ThreadSearchBar.iconButton(3072, 16, onAction, composer,
                                menuIcon,
                                RowWriter.whereColumnIs(colors, "sidebar-open-sessions"),
                                actionText, false);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(578350056);
                        composer.end(false);
                    }
                    String titleText = LocalizedStringsKt.getAppString("Threads");
                    // Copies the headline style with the sp(24) and sp(28) values set and the
                    // other arguments left at 0, null or 0L.
                    Callback5 titleStyle = Callback5.copy(
                            ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).headline,
                            0L,
                            TextUnits.sp(24),
                            null,
                            null,
                            0L,
                            TextUnits.sp(28),
                            null,
                            0,
                            16646141);
                    // The title is colored with the theme's primaryColor.
                    long titleColor = ((SizeInfo) composer.consume(LocalProvider.COLORS)).primaryColor;
                    Emitter2.text(titleText,
                            new ScaleFlagNode(1.0f, true),
                            titleColor,
                            null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            titleStyle,
                            composer, 0, 0, 131064);
                    IconVector searchIcon = FilePreviewUi.getSearchIcon();
                    String searchLabel = LocalizedStringsKt.getAppString("Focus thread search");
                    // The search action is remembered and rebuilt only when listState changes or
                    // nothing is stored yet, so recompositions keep the same SwitchTask2.
                    boolean stateChanged = composer.changed(listState);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == emptyMarker) {
                        remembered = new SwitchTask2(requestFocus, listState, (byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    // The search button gets the remembered action and no modifier.
                    ThreadSearchBar.iconButton(0, 24, (ActionCallback) remembered, composer, searchIcon,
                            null,
                            searchLabel, false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Here callback holds the selected ids, data the toggle callback and extra the open
        // function; p1 is the automation being shown.
        Set selectedIds = (Set) callback;
        Callback3 onToggle = (Callback3) data;
        SuspendFunction2 onOpen = (SuspendFunction2) extra;
        AutomationModel automation = (AutomationModel) p1;
        UiComposer composer = (UiComposer) p2;
        int changedFlags = (Integer) p3;
        // Fills bits 1–2 when both are clear: 4 if the automation changed, 2 if not, with bit 3
        // choosing changedInstance over changed. Flags 0 with a changed automation become 4.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((changedFlags & 8) == 0
                    ? composer.changed(automation) : composer.changedInstance(automation)) ? 4 : 2;
        }
        // False only when bits 4 and 1 are set and bit 0 is clear: 18 gives false, 20 gives true.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Selection is membership of automation.id in the stored set.
            boolean selected = selectedIds.contains(automation.id);
            boolean toggleChanged = composer.changed(onToggle);
            // Keeps bits 1–3, which both the invalid check and AutomationRow.render read.
            int automationFlags = changedFlags & 0xE;
            // Invalid when onToggle changed, when automationFlags is 4, or when bit 3 is set and
            // changedInstance reports a change. The non-short-circuit | still runs the right side
            // after a toggle change.
            boolean invalid = toggleChanged
                    | (automationFlags != 4 && ((changedFlags & 8) == 0 || !composer.changedInstance(automation))
                            ? false : append);
            Object remembered = composer.rememberedValue();
            // A new DispatchingTask is stored only when invalid or when no value is remembered
            // yet; otherwise the previous one is reused.
            if (invalid || remembered == emptyMarker) {
                remembered = new DispatchingTask(onToggle, automation, (byte) 16);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onAction = (ActionCallback) remembered;
            // flag is passed straight through to the row.
            AutomationRow.render(automation, this.flag, selected, onAction,
                    onOpen, composer, automationFlags);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * Sets every field directly; the caller must pair kind with matching types for callback, data
     * and extra.
     */
    public TaskCardContent(byte kind, Object callback, Object data, Object extra, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.data = data;
        this.extra = extra;
    }
}
