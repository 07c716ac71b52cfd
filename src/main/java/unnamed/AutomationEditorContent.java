/*
 * Renders an automation editor form as a composable lambda whose fields are set once by the
 * constructor. invoke asks the composer whether a rebuild is needed and, if so, emits a column: a
 * header row with a lazily cached edit icon and title, then switches, text fields, a schedule
 * chooser, session options, a delivery section, and Save and Revert chips. Every input's handler
 * is remembered in the composer's slot table and rebuilt only when the change callback, edit state
 * or schedule instance changes. Node and group starts and ends must stay paired in this order,
 * with each conditional branch opening a group under its own key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The automation editor's body (variant 1): enabled and delete-after-run switches, name,
 * description, schedule, session target and delivery, then Save and Revert. Its R8-merged variants
 * 0, 2 and 3 (other components' restart lambdas) now stand in ComponentRestarts.
 */
public final class AutomationEditorContent implements SuspendFunction2 {
    // Selects which composable content this instance renders.
    public final byte variant;
    /**
     * CronSchedule snapshot whose enabled, schedule, name, description, target, schedule text and
     * delivery values fill the form.
     */
    public final Object subject;
    /**
     * Callback3 handed to every field, option, save and revert handler, so all edits flow through
     * one callback.
     */
    public final Object onChange;
    /**
     * Passed as the enabled flag to every widget, and must be true for Save to be enabled and for
     * any session option to be enabled.
     */
    public final boolean enabled;
    /**
     * GatewayCronJobDetail that supplies the delivery section's working directory and is passed to
     * the Revert handler.
     */
    public final Object source;
    /**
     * CronEditState whose original and draft values, and its saving, busy and calendarBusy flags,
     * decide whether Save is enabled and whether Revert appears.
     */
    public final Object details;
    /**
     * Extra callback given only to the Save handler.
     */
    public final Object secondary;
    /**
     * While true, the Save chip's label reads "Working" instead of "Save Changes".
     */
    public final boolean working;
    /**
     * Enabled state of the Revert chip.
     */
    public final boolean secondaryEnabled;

    /**
     * Arguments arrive in a different order from the fields, and variant is fixed at 1.
     */
    public AutomationEditorContent(CronSchedule subject, Callback3 onChange, CronEditState details, boolean enabled, GatewayCronJobDetail source, boolean working, Callback3 secondary, boolean secondaryEnabled) {
        this.variant = 1;
        this.subject = subject;
        this.onChange = onChange;
        this.details = details;
        this.enabled = enabled;
        this.source = source;
        this.working = working;
        this.secondary = secondary;
        this.secondaryEnabled = secondaryEnabled;
    }

    /**
     * composerArg must be a UiComposer and changedArg an Integer bit mask; the result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object source = this.source;
        Object onChange = this.onChange;
        Object secondary = this.secondary;
        Object subject = this.subject;
        Object details = this.details;
        // Only a default branch exists, so every variant value takes the editor path.
        switch (variant) {
            default:
                {
                    CronSchedule editorState = (CronSchedule) subject;
                    Callback3 callback3 = (Callback3) onChange;
                    CronEditState editorDetails = (CronEditState) details;
                    GatewayCronJobDetail gatewayCronJobDetail = (GatewayCronJobDetail) source;
                    Callback3 callback32 = (Callback3) secondary;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Passes bit 0 of changed and whether the low two bits differ from 2 (for
                    // changed = 2 the second argument is false); when needsRebuild returns false
                    // the whole body is skipped through skipToGroupEnd.
                    if (composer.needsRebuild(changed & 1, (changed & 3) != 2)) {
                        // Outer column layout with 9.0 spacing; its node is opened here and stays
                        // open until the final endReplaceGroup(true).
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new PaddingSpec(9.0F, true, new Logger3((byte) 12)), EmptyMarker2.NONE, composer, 6);
                        // Group-key hash stored on the column node under the HASH key.
                        int hashCode = Long.hashCode(composer.groupKey);
                        ScrollState3 scrollState = composer.currentScrollState();
                        ModifierRoot root = ModifierRoot.DEFAULT;
                        Modifier3 columnShape = ShapeFactory.defaultShape(composer, root);
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        Layout2 layout2 = Node2.instance;
                        // On first composition a new node is created; on later passes the existing
                        // node is reused, keeping slot positions stable.
                        if (inserting) {
                            composer.createNode(layout2);
                        } else {
                            composer.useNode();
                        }
                        LayoutKeys modifierKey = StatusParser.MODIFIER;
                        // Modifier, scroll state and hash are written before finishUpdates, and
                        // the shape after it.
                        NodeUpdates.setValue(modifierKey, composer, columnPolicy);
                        LayoutKeys scrollKey = StatusParser.SCROLL;
                        NodeUpdates.setValue(scrollKey, composer, scrollState);
                        Integer hash = hashCode;
                        LayoutKeys hashKey = StatusParser.HASH;
                        NodeUpdates.setValue(hashKey, composer, hash);
                        NodeUpdates.finishUpdates(composer);
                        LayoutKeys shapeKey = StatusParser.SHAPE;
                        NodeUpdates.setValue(shapeKey, composer, columnShape);
                        VerticalBias verticalBias = EmptyMarker2.CENTER;
                        // Header row with 8.0 spacing and centred vertically, nested inside the
                        // column.
                        RememberedPair rowPolicy = RememberedPairs.rememberPair(new PaddingSpec(8.0F, true, new Logger3((byte) 12)), verticalBias, composer, 54);
                        int hashCode2 = Long.hashCode(composer.groupKey);
                        ScrollState3 scrollState2 = composer.currentScrollState();
                        Modifier3 rowShape = ShapeFactory.defaultShape(composer, root);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layout2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.setValue(modifierKey, composer, rowPolicy);
                        NodeUpdates.setValue(scrollKey, composer, scrollState2);
                        // Sets the row's hash through the helper rather than a direct setValue
                        // call as the column does.
                        CompositionHelpers.setCompositeKeyHash(hashCode2, composer, hashKey, composer);
                        NodeUpdates.setValue(shapeKey, composer, rowShape);
                        VectorIcon imageVector = IconCache.editIcon;
                        // Builds the edit icon once and stores it in IconCache.editIcon, so later
                        // compositions and other instances reuse the same VectorIcon.
                        if (imageVector == null) {
                            VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int i = DefaultTint.value;
                            SolidFill solidColor = new SolidFill(Color2.DEFAULT);
                            IconPathBuilder pathBuilder = new IconPathBuilder((byte) 1);
                            pathBuilder.moveTo(3.0F, 17.25F);
                            pathBuilder.horizontalLineTo(21.0F);
                            pathBuilder.verticalLineTo(3.75F);
                            pathBuilder.lineTo(17.81F, 9.94F);
                            pathBuilder.relativeLineTo(-3.75F, -3.75F);
                            pathBuilder.lineTo(3.0F, 17.25F);
                            pathBuilder.close();
                            pathBuilder.moveTo(20.71F, 7.04F);
                            pathBuilder.curveTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            pathBuilder.relativeLineTo(-2.34F, -2.34F);
                            pathBuilder.curveTo(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            pathBuilder.relativeLineTo(-1.83F, 1.83F);
                            pathBuilder.relativeLineTo(3.75F, 3.75F);
                            pathBuilder.relativeLineTo(1.83F, -1.83F);
                            pathBuilder.close();
                            VectorIconBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0F, 0, 2, 14336);
                            imageVector = imageVectorBuilder.build();
                            IconCache.editIcon = imageVector;
                        }
                        Modifier3 iconModifier = SizeModifiers.rounded(root, 17.0F);
                        LocalKey typography = LocalProvider.sizeInfo;
                        // Shows the icon at the rounded 17.0 size, styled from the consumed
                        // SizeInfo.
                        IconViews.showIcon(imageVector, null, iconModifier, ((SizeInfo) composer.consume(typography)).style, composer, 432, 0);
                        String title = LocalizedStringsKt.getAppString("Edit Automation");
                        TextStyleSpec titleStyle = ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).titleStyle;
                        Emitter2.showText(title, null, ((SizeInfo) composer.consume(typography)).style, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 131066);
                        // Closes the header row opened by the second startNode; the column is
                        // still open.
                        composer.endReplaceGroup(true);
                        String appString = LocalizedStringsKt.getAppString("Enabled");
                        String appString2 = LocalizedStringsKt.getAppString("Allow the scheduler to run this automation.");
                        boolean isEnabled = editorState.enabled;
                        Schedule scheduleKind = editorState.schedule;
                        // Uses the non-short-circuit | so every changed check runs and consumes
                        // its slot on every pass; || would skip calls and shift later slots.
                        boolean zChanged = composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changed(editorState);
                        Object nextSlot = composer.getNextSlot();
                        Object empty = ComposerDefaults.Empty;
                        // A new handler is made when any input changed or the slot is still Empty
                        // on first composition; otherwise the remembered one is reused.
                        if (zChanged || nextSlot == empty) {
                            // The byte tag selects which field the FieldCallback edits: 0 here,
                            // then 1 to 6 for the later fields.
                            nextSlot = new FieldCallback(callback3, editorDetails, editorState, (byte) 0);
                            composer.updateRememberedValue(nextSlot);
                        }
                        Callback3 enabledCallback = (Callback3) nextSlot;
                        // This one flag is shared by every widget below and by the Save condition.
                        boolean busy = this.enabled;
                        AutomationWidgets.showSwitchRow(appString, appString2, isEnabled, enabledCallback, busy, composer, 0);
                        // "Delete after run" shows only for one-shot schedules; both branches open
                        // a replace group with distinct keys so the composer can tell the layouts
                        // apart when the schedule kind switches.
                        if (scheduleKind instanceof OneShotSchedule) {
                            composer.startReplaceGroup(295378399);
                            String appString3 = LocalizedStringsKt.getAppString("Delete after run");
                            String appString4 = LocalizedStringsKt.getAppString("Remove this automation after a successful one-shot run.");
                            boolean deleteAfterRun = editorState.deleteAfterRun;
                            boolean zChanged2 = composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changed(editorState);
                            Object nextSlot2 = composer.getNextSlot();
                            if (zChanged2 || nextSlot2 == empty) {
                                nextSlot2 = new FieldCallback(callback3, editorDetails, editorState, (byte) 1);
                                composer.updateRememberedValue(nextSlot2);
                            }
                            AutomationWidgets.showSwitchRow(appString3, appString4, deleteAfterRun, (Callback3) nextSlot2, busy, composer, 0);
                            composer.endReplaceGroup(false);
                        } else {
                            // Empty group kept so the non-one-shot branch still occupies a
                            // matching group.
                            composer.startReplaceGroup(295717632);
                            composer.endReplaceGroup(false);
                        }
                        // Name field, handler tag 2, with "Name" as its label and "Automation
                        // name" as its placeholder.
                        String name = editorState.name;
                        boolean nameChanged = composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changed(editorState);
                        Object nameSlot = composer.getNextSlot();
                        if (nameChanged || nameSlot == empty) {
                            nameSlot = new FieldCallback(callback3, editorDetails, editorState, (byte) 2);
                            composer.updateRememberedValue(nameSlot);
                        }
                        ChannelComponents.showSelectField(name, (Callback3) nameSlot, LocalizedStringsKt.getAppString("Automation name"), null, 0, LocalizedStringsKt.getAppString("Name"), busy, false, 0, composer, 0, 408);
                        String description = editorState.description;
                        String appString5 = LocalizedStringsKt.getAppString("Optional description");
                        String appString6 = LocalizedStringsKt.getAppString("Description");
                        boolean descriptionChanged = composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changed(editorState);
                        Object descriptionSlot = composer.getNextSlot();
                        if (descriptionChanged || descriptionSlot == empty) {
                            descriptionSlot = new FieldCallback(callback3, editorDetails, editorState, (byte) 3);
                            composer.updateRememberedValue(descriptionSlot);
                        }
                        // Description field with handler tag 3; it differs from the name field in
                        // its numeric arguments (2, 24576, 392).
                        ChannelComponents.showSelectField(description, (Callback3) descriptionSlot, appString5, null, 2, appString6, busy, false, 0, composer, 24576, 392);
                        boolean scheduleChanged = composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changed(editorState);
                        Object scheduleSlot = composer.getNextSlot();
                        if (scheduleChanged || scheduleSlot == empty) {
                            scheduleSlot = new FieldCallback(callback3, editorDetails, editorState, (byte) 4);
                            composer.updateRememberedValue(scheduleSlot);
                        }
                        // Schedule chooser receives the current schedule kind and a tag 4 handler.
                        AutomationWidgets.showScheduleKind(scheduleKind, busy, (Callback3) scheduleSlot, composer, 0);
                        String sessionTarget = editorState.sessionTarget;
                        boolean targetChanged = composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changed(editorState);
                        Object targetSlot = composer.getNextSlot();
                        if (targetChanged || targetSlot == empty) {
                            targetSlot = new FieldCallback(callback3, editorDetails, editorState, (byte) 5);
                            composer.updateRememberedValue(targetSlot);
                        }
                        // Session target field, tag 5, whose hint lists the accepted forms
                        // including session:<id>.
                        ChannelComponents.showSelectField(sessionTarget, (Callback3) targetSlot, LocalizedStringsKt.getAppString("main, isolated, current, or session:<id>"), null, 0,
                                LocalizedStringsKt.getAppString("Session target"), busy, false, 0, composer, 0, 408);
                        List sessionOptions = AutomationWidgets.sessionOptions();
                        // Collects each SessionOption id into a list sized by
                        // collectionSizeOrDefault, with 10 as the fallback capacity.
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sessionOptions, 10));
                        Iterator it = sessionOptions.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((SessionOption) it.next()).id);
                        }
                        // The selected label passed to the options row comes from the formatted
                        // schedule text.
                        String selectedLabel = AutomationWidgets.formatLabel(editorState.scheduleText);
                        // Also checks sessionOptions, so the OptionSelectCallback is rebuilt when
                        // the option list changes as well as when the callback or state do.
                        boolean optionsChanged = composer.changed(sessionOptions) | composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changed(editorState);
                        Object optionsSlot = composer.getNextSlot();
                        if (optionsChanged || optionsSlot == empty) {
                            optionsSlot = new OptionSelectCallback(sessionOptions, callback3, editorDetails, editorState);
                            composer.updateRememberedValue(optionsSlot);
                        }
                        Callback3 optionsCallback = (Callback3) optionsSlot;
                        // Options row takes weight 1.0 within its parent.
                        Config2 optionsModifier = SizeModifiers.weighted(root, 1.0F);
                        Set enabledOptions;
                        // When the shared flag is true every option id goes into an
                        // insertion-ordered set; otherwise the empty set is passed, so no option
                        // is enabled.
                        if (busy) {
                            enabledOptions = new LinkedHashSet<>();
                            Iterator it2 = sessionOptions.iterator();
                            while (it2.hasNext()) {
                                enabledOptions.add(((SessionOption) it2.next()).id);
                            }
                        } else {
                            enabledOptions = EmptyCollections.SET;
                        }
                        ChannelComponents.showSelectableOptions(arrayList, selectedLabel, optionsCallback, optionsModifier, enabledOptions, null, composer, 3072, 32);
                        Event event = editorState.lastDelivery;
                        // The delivery section takes its working directory from the gateway detail
                        // rather than from the schedule.
                        String str = gatewayCronJobDetail.payloadCommandCwd;
                        boolean deliveryChanged = composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changed(editorState);
                        Object deliverySlot = composer.getNextSlot();
                        if (deliveryChanged || deliverySlot == empty) {
                            deliverySlot = new FieldCallback(callback3, editorDetails, editorState, (byte) 6);
                            composer.updateRememberedValue(deliverySlot);
                        }
                        // Delivery handler uses tag 6.
                        AutomationWidgets.showDeliveryStatus(event, str, busy, (Callback3) deliverySlot, composer, 0);
                        String saveLabel = this.working ? LocalizedStringsKt.getAppString("Working") : LocalizedStringsKt.getAppString("Save Changes");
                        // The Save handler also depends on the secondary callback, so a new
                        // secondary instance rebuilds it.
                        boolean zChanged3 = composer.changedInstance(callback3) | composer.changed(editorDetails) | composer.changedInstance(callback32) | composer.changed(editorState);
                        Object nextSlot3 = composer.getNextSlot();
                        if (zChanged3 || nextSlot3 == empty) {
                            // EditorSaveAction is created with tag 9.
                            nextSlot3 = new EditorSaveAction(callback3, editorDetails, callback32, editorState, (byte) 9);
                            composer.updateRememberedValue(nextSlot3);
                        }
                        ActionCallback onSave = (ActionCallback) nextSlot3;
                        Config2 modifier3Weighted = SizeModifiers.weighted(root, 1.0F);
                        // Save is enabled only when the shared flag is true, draft differs from
                        // original, and none of saving, busy or calendarBusy is set; for example
                        // an untouched draft equal to the original disables it whatever the flags
                        // are.
                        boolean canSave = busy && !Objects2.equal(editorDetails.original, editorDetails.draft) && !editorDetails.saving && !editorDetails.busy && !editorDetails.calendarBusy;
                        VectorIcon imageVector2 = SaveIconCache.saveIcon;
                        // Same lazy one-time build as the edit icon, cached in
                        // SaveIconCache.saveIcon.
                        if (imageVector2 == null) {
                            VectorIconBuilder imageVectorBuilder2 = new VectorIconBuilder("Filled.Save", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int i2 = DefaultTint.value;
                            SolidFill solidColor2 = new SolidFill(Color2.DEFAULT);
                            IconPathBuilder pathBuilder2 = new IconPathBuilder((byte) 1);
                            pathBuilder2.moveTo(17.0F, 3.0F);
                            pathBuilder2.lineTo(5.0F, 3.0F);
                            pathBuilder2.curveTo(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder2.relativeHorizontalLineTo(14.0F);
                            pathBuilder2.curveTo(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            pathBuilder2.verticalLineTo(14.0F);
                            pathBuilder2.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder2.lineTo(21.0F, 7.0F);
                            pathBuilder2.relativeLineTo(-4.0F, -4.0F);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(12.0F, 19.0F);
                            pathBuilder2.curveTo(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                            pathBuilder2.quadTo(1.34F, -3.0F, 3.0F, -3.0F);
                            pathBuilder2.quadTo(3.0F, 1.34F, 3.0F, 3.0F);
                            pathBuilder2.quadTo(-1.34F, 3.0F, -3.0F, 3.0F);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(15.0F, 9.0F);
                            pathBuilder2.lineTo(5.0F, 9.0F);
                            pathBuilder2.lineTo(5.0F, 5.0F);
                            pathBuilder2.verticalLineTo(10.0F);
                            pathBuilder2.relativeHorizontalLineTo(4.0F);
                            pathBuilder2.close();
                            VectorIconBuilder.addPath$default(imageVectorBuilder2, pathBuilder2.nodes, 0, solidColor2, null, 1.0F, 0, 2, 14336);
                            imageVector2 = imageVectorBuilder2.build();
                            SaveIconCache.saveIcon = imageVector2;
                        }
                        // Save chip weighted 1.0, showing the icon and label chosen above, with
                        // canSave as its enabled state.
                        ChannelComponents.showTagChip(384, 0, onSave, composer, imageVector2, modifier3Weighted, saveLabel, canSave);
                        // Revert appears only when the edit state reports changes, with its own
                        // replace-group keys for each branch.
                        if (editorDetails.hasChanges()) {
                            composer.startReplaceGroup(298126859);
                            String revertLabel = LocalizedStringsKt.getAppString("Revert Changes");
                            // The Revert handler depends only on the change callback and the
                            // gateway detail, not on the edit state.
                            boolean zChanged4 = composer.changedInstance(callback3) | composer.changed(gatewayCronJobDetail);
                            Object nextSlot4 = composer.getNextSlot();
                            if (zChanged4 || nextSlot4 == empty) {
                                // EditorRevertAction is created with tag 15.
                                nextSlot4 = new EditorRevertAction(callback3, gatewayCronJobDetail, (byte) 15);
                                composer.updateRememberedValue(nextSlot4);
                            }
                            // Revert chip takes weight 1.0, has no icon, and is enabled by
                            // secondaryEnabled.
                            ChannelComponents.showToggleChip(384, 16, (ActionCallback) nextSlot4, composer, null, SizeModifiers.weighted(root, 1.0F), revertLabel, secondaryEnabled);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(298362304);
                            composer.endReplaceGroup(false);
                        }
                        // Closes the column node opened at the top, balancing the first startNode.
                        composer.endReplaceGroup(true);
                    } else {
                        // Skipping keeps the composer's group position consistent without emitting
                        // anything.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
