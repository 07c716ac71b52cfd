/*
 * Renders task status screens through a compose runtime and supplies the helpers they use.
 * JobStatusCard, StatusItemList, ScreenContent and InfoBanner each open a restart group, fold
 * argument changes into a dirty bit set, skip their body when nothing changed, and register an
 * updater so the composer can call them again with the same arguments. ScreenContent keeps several
 * remembered states and a LoadTracker, which it shares with its launched effect and its sheet
 * content; startLoad replaces the tracker's job and token for each new load. The remaining static
 * methods map a task status to a label, test text annotations, do arithmetic on packed float pairs
 * and add a list section.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class JobStatusKt {

    public static final void JobStatusCard(final BackgroundTask task, final boolean filtered, final String reference, final ActionCallback onTap, Composer $composer, final int $changed) {

        $composer.startRestartGroup(-1740050377);
        // Bits recording which arguments changed since the last composition.
        int dirty = $changed;
        // Each argument owns a three-bit slot: a changed value sets the higher flag (4, 32, 256,
        // 2048) and an unchanged one the lower (2, 16, 128, 1024). Both are added on top of
        // whatever the caller passed in $changed.
        dirty |= $composer.changed(task) ? 4 : 2;
        dirty |= $composer.changedFlag(filtered) ? 32 : 16;
        dirty |= $composer.changed(reference) ? 256 : 128;
        dirty |= $composer.changedInstance(onTap) ? 2048 : 1024;

        // 1171 keeps bit 0 and the four unchanged flags, whose sum is 1170. If $changed is 0 and
        // no argument changed, dirty is exactly 1170, the masked value equals 1170, and the second
        // argument to shouldExecute is false.
        if ($composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {

            // The label is computed on every run and compared with changed below, so a status
            // change alone rebuilds the content.
            String statusText = statusLabel(task);

            Config2 scaffold = SizeModifiers.sizeIn(SizeModifiers.fillWidth(Colors.INSTANCE, 1.0f), 0.0f, 620.0f, 1);
            PaddingValues contentPadding = PaddingKt.paddingValues(0.0f, 28.0f, 7);

            // The non-short-circuit | evaluates every operand, so changed(statusText) runs on
            // every pass and the calls keep the same order. A masked slot equal to its changed
            // flag, such as (dirty & 14) == 4 for task, means that argument changed.
            boolean changed = (dirty & 14) == 4
                    | (dirty & 7168) == 2048
                    | $composer.changed(statusText)
                    | (dirty & 112) == 32
                    | (dirty & 896) == 256;
            Object rememberedValue = $composer.rememberedValue();

            // EMPTY means nothing has been stored yet, so the first run always builds the content
            // lambda.
            if (changed || rememberedValue == ComposerKeys.EMPTY) {

                rememberedValue = new SettingsActionFunction(reference, onTap, filtered, task, statusText);
                $composer.updateRememberedValue(rememberedValue);
            }

            ComposeHelpers2.ScaffoldLayout(390, 506, null, null, null, null, (Callback3) rememberedValue, $composer, null, scaffold, contentPadding, false, false);

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate animation = $composer.endRestartGroup();

        // A non-null result means the group can be restarted. The updater captures the original
        // arguments and $changed so the function can be called again with them.
        if (animation != null) {
            animation.block = new JobStatusCardUpdater(task, filtered, reference, onTap, $changed, (byte) 0);
        }
    }

    public static final void StatusItemList(final List<BackgroundTask> snapshot, final boolean isActive, final String paragraph, final ActionCallback onSelectTask, final Callback3 onMessage, Composer $composer, final int $changed) {
        int dirty;
        Object rememberedValue;

        $composer.startRestartGroup(1562132198);
        dirty = $changed;
        dirty |= $composer.changed(snapshot) ? 4 : 2;
        dirty |= $composer.changedFlag(isActive) ? 32 : 16;
        dirty |= $composer.changed(paragraph) ? 256 : 128;
        dirty |= $composer.changedInstance(onSelectTask) ? 2048 : 1024;
        dirty |= $composer.changedInstance(onMessage) ? 16384 : 8192;
        // 9363 adds onMessage's unchanged flag (8192) to bit 0 and the four earlier unchanged
        // flags. The body is skipped only when all five arguments carry their unchanged flag and
        // bit 0 is clear.
        if ($composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {

            Object candidate;
            // Two passes split the snapshot by isActive into selected and filtered, each keeping
            // snapshot order. Every task lands in exactly one list, and an empty snapshot gives
            // two empty lists.
            ArrayList selected = new ArrayList();
            for (Iterator it = snapshot.iterator(); it.hasNext(); ) {
                candidate = it.next();
                if (((BackgroundTask) candidate).isActive()) {
                    selected.add(candidate);
                }
            }

            ArrayList filtered = new ArrayList();
            for (Iterator it = snapshot.iterator(); it.hasNext(); ) {
                candidate = it.next();
                if (!((BackgroundTask) candidate).isActive()) {
                    filtered.add(candidate);
                }
            }

            Config2 scaffold = SizeModifiers.sizeIn(SizeModifiers.fillWidth(Colors.INSTANCE, 1.0f), 0.0f, 620.0f, 1);
            PaddingValues contentPadding = PaddingKt.paddingValues(0.0f, 28.0f, 7);

            // Both split lists are built fresh on each run and are part of the key, along with the
            // flags for all five arguments.
            boolean changed = (dirty & 112) == 32
                    | (dirty & 7168) == 2048
                    | (dirty & 896) == 256
                    | (dirty & 14) == 4
                    | $composer.changedInstance(selected)
                    | (dirty & 57344) == 16384
                    | $composer.changedInstance(filtered);
            rememberedValue = $composer.rememberedValue();

            if (changed || rememberedValue == ComposerKeys.EMPTY) {

                rememberedValue = new TaskListContent(paragraph, isActive, snapshot, selected, onMessage, filtered, onSelectTask);

                $composer.updateRememberedValue(rememberedValue);
            }

            ComposeHelpers2.ScaffoldLayout(390, 506, null, null, null, null, (Callback3) rememberedValue, $composer, null, scaffold, contentPadding, false, false);

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate animation = $composer.endRestartGroup();

        if (animation != null) {
            animation.block = new StatusListUpdater(snapshot, isActive, paragraph, onSelectTask, onMessage, $changed);
        }
    }

    public static final void ScreenContent(final NodeViewModel viewModel, final AttachmentSection brushes, final ActionCallback duration, final ActionCallback doubleRaws, Composer $composer, final int $changed) {
        int dirty;
        Object rememberedValue;

        // getClass throws NullPointerException on null, so both callbacks must be non-null before
        // any composition work starts.
        duration.getClass();
        doubleRaws.getClass();

        $composer.startRestartGroup(894597214);
        // When the caller's bits for a slot are already set, $changed is kept as is. Otherwise the
        // value is compared here, and bit 8 (bit 64 for brushes) selects an instance comparison
        // instead of an equality one.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(viewModel) : $composer.changedInstance(viewModel)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= (($changed & 64) == 0 ? $composer.changed(brushes) : $composer.changedInstance(brushes)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(duration) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changedInstance(doubleRaws) ? 2048 : 1024;
        }

        if ($composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {

            // brushesBits equal to 32 means the section was found changed; with bit 64 set, the
            // composer is also asked to compare brushes in each block below.
            int brushesBits = dirty & 112;

            // Each remembered state is reset whenever the section changes.
            boolean keyChanged = brushesBits == 32 || (dirty & 64) != 0 && $composer.changed(brushes);
            // rememberedValue takes no key, so these blocks read stored values strictly in call
            // order; inserting, removing or reordering one would hand later blocks another block's
            // value. The defaults are result INITIAL, selected null, loading TRUE, flag FALSE,
            // error null, detail null, and then a new LoadTracker.
            rememberedValue = $composer.rememberedValue();

            if (keyChanged || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = StateFlowFactory.stateOf(LoadStatus.INITIAL);
                $composer.updateRememberedValue(rememberedValue);
            }

            MutableState2 resultState = (MutableState2) rememberedValue;

            keyChanged = brushesBits == 32 || (dirty & 64) != 0 && $composer.changed(brushes);
            rememberedValue = $composer.rememberedValue();

            if (keyChanged || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = StateFlowFactory.stateOf(null);
                $composer.updateRememberedValue(rememberedValue);
            }

            MutableState2 selectedState = (MutableState2) rememberedValue;

            keyChanged = brushesBits == 32 || (dirty & 64) != 0 && $composer.changed(brushes);
            rememberedValue = $composer.rememberedValue();

            if (keyChanged || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = StateFlowFactory.stateOf(Boolean.TRUE);
                $composer.updateRememberedValue(rememberedValue);
            }

            MutableState2 loadingState = (MutableState2) rememberedValue;

            keyChanged = brushesBits == 32 || (dirty & 64) != 0 && $composer.changed(brushes);
            rememberedValue = $composer.rememberedValue();

            if (keyChanged || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = StateFlowFactory.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue);
            }

            MutableState2 flagState = (MutableState2) rememberedValue;

            keyChanged = brushesBits == 32 || (dirty & 64) != 0 && $composer.changed(brushes);
            rememberedValue = $composer.rememberedValue();

            if (keyChanged || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = StateFlowFactory.stateOf(null);
                $composer.updateRememberedValue(rememberedValue);
            }

            MutableState2 errorState = (MutableState2) rememberedValue;

            keyChanged = brushesBits == 32 || (dirty & 64) != 0 && $composer.changed(brushes);
            rememberedValue = $composer.rememberedValue();

            if (keyChanged || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = StateFlowFactory.stateOf(null);
                $composer.updateRememberedValue(rememberedValue);
            }

            MutableState2 detailState = (MutableState2) rememberedValue;

            keyChanged = brushesBits == 32 || (dirty & 64) != 0 && $composer.changed(brushes);
            rememberedValue = $composer.rememberedValue();

            if (keyChanged || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = new LoadTracker();
                $composer.updateRememberedValue(rememberedValue);
            }

            LoadTracker tracker = (LoadTracker) rememberedValue;
            rememberedValue = $composer.rememberedValue();

            // The coroutine scope has no section key, so it survives section changes while the
            // states above are reset.
            if (rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = EffectsKt.rememberScope($composer);
                $composer.updateRememberedValue(rememberedValue);
            }

            ScopeHolder coroutineScope = (ScopeHolder) rememberedValue;

            // The load effect is rebuilt when the tracker, section, view model or scope changes,
            // or when any of the three states it receives changes. The | again forces every
            // changed call to run.
            boolean effectChanged = $composer.changedInstance(tracker)
                    | (brushesBits == 32 || (dirty & 64) != 0 && $composer.changedInstance(brushes))
                    | ((dirty & 14) == 4 || (dirty & 8) != 0 && $composer.changedInstance(viewModel))
                    | $composer.changed(loadingState)
                    | $composer.changed(errorState)
                    | $composer.changedInstance(coroutineScope)
                    | $composer.changed(resultState);

            rememberedValue = $composer.rememberedValue();

            if (effectChanged || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = new LoadEffect(tracker, coroutineScope, brushes, viewModel, loadingState, errorState, resultState, null);
                $composer.updateRememberedValue(rememberedValue);
            }

            // The effect receives brushes as its key, which ties it to the current section.
            EffectsKt.launchEffect((SuspendFunction2) rememberedValue, $composer, brushes);

            boolean hasChanged = $composer.changedInstance(tracker);
            rememberedValue = $composer.rememberedValue();

            if (hasChanged || rememberedValue == ComposerKeys.EMPTY) {
                // The dispose callback wraps the tracker and is rebuilt only when the tracker
                // instance changes.
                rememberedValue = new SharedLambda(tracker, (byte) 13);
                $composer.updateRememberedValue(rememberedValue);
            }

            EffectsKt.disposeEffect(brushes, (Callback3) rememberedValue, $composer);
            Config2 fillMax = ContentModifiers.forContent(brushes.content, $composer);

            ModalSheetState state = MathUtils.rememberSheetState($composer, 6, 2);

            LocalKey sizeKey = LocalProvider.SIZE_INFO;

            // Sheet and content colours come from the SIZE_INFO local. (dirty >> 9) & 14 moves
            // doubleRaws' slot from bits 10 and 11 down to the first-argument slot, so a changed
            // flag of 2048 becomes 4.
            MathUtils.ModalSheet(doubleRaws, fillMax, state, 0.0f, false, null, ((SizeInfo) $composer.consume(sizeKey)).sheetColor, ((SizeInfo) $composer.consume(sizeKey)).contentColor, 0L, null, null, null,
                    ComposeUtils.composableLambda(1065967676, new SheetContent(duration, tracker, selectedState, flagState, detailState, brushes, viewModel, loadingState, errorState, coroutineScope, resultState), $composer), $composer, (dirty >> 9) & 14, 3072, 7992);

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate reuseScope = $composer.endRestartGroup();

        if (reuseScope != null) {
            reuseScope.block = new ScreenContentUpdater(viewModel, brushes, duration, doubleRaws, $changed);
        }
    }

    public static final boolean shouldStartLoad(final LoadTracker retryJob, final AttachmentSection contentGraph, final NodeViewModel thumbnailUrl) {
        // A load may start only while the tracker is not stopped, the section's content has not
        // finished, and the view model still reports the section key as its current session; if
        // any of these fails, the method returns false.
        if (!retryJob.stopped && !contentGraph.content.finished && thumbnailUrl.isCurrentSession(contentGraph.key)) {
            return true;
        }
        return false;
    }

    public static final void startLoad(final LoadTracker params, final ScopeHolder copyManager, final AttachmentSection selector, final NodeViewModel stackFrame, final MutableState2 state, final MutableState2 used, final MutableState2 host) {

        if (!shouldStartLoad(params, selector, stackFrame)) {
            return;
        }

        // A fresh token identifies the most recent load request.
        Object operationKey = new Object();

        // The new token replaces the old one before the previous job is cancelled, and the
        // coroutine created below receives this same token object.
        params.token = operationKey;
        Deferred existingDeferred = params.job;

        if (existingDeferred != null) {
            existingDeferred.cancel(null);
        }

        state.setValue(Boolean.TRUE);
        used.setValue(null);

        // The deferred is stored in the tracker so that the next startLoad call can cancel it.
        // When the guard at the top fails, nothing changes, including the token and the job.
        params.job = CoroutineStarters.createDeferredWithDefaults(copyManager, null, null, new BackgroundTasksLoadCoroutine(params, operationKey, stackFrame, selector, host, used, state, null, (byte) 0), 3);
    }

    public static final void InfoBanner(final String title, final String modifier, Composer $composer, final int $changed) {

        $composer.startRestartGroup(777823300);
        int dirty = $changed;
        dirty |= $composer.changed(title) ? 4 : 2;
        dirty |= $composer.changed(modifier) ? 32 : 16;

        // 19 is bit 0 plus the unchanged flags 2 and 16 of title and modifier.
        if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {

            Colors colors = Colors.INSTANCE;

            Config2 fillWidth = PaddingKt.padding(SizeModifiers.fillWidth(colors, 1.0f), 20.0f, 10.0f);
            LayoutPolicy columnPolicy = ModifierFactory.columnPolicy(new VisibilityThreshold(7.0f, true, new AlignmentLambda((byte) 12)), EmptyMarker2.ALIGNMENT, $composer, 6);

            int compositeKey = Long.hashCode($composer.compoundKeyHash);
            ScrollState3 scrollState = $composer.currentLocalMap();

            Config2 clipped = ShapeFactory.materialize($composer, fillWidth);
            Node2.COMPANION.getClass();

            // A reusable node is opened here and closed by endNode below. While inserting, a new
            // node is created; otherwise the existing one is reused.
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(NodeChain.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }

            Layout2.set(StatusParser.SET_POLICY, $composer, columnPolicy);
            Layout2.set(StatusParser.SET_LOCALS, $composer, scrollState);

            Integer integer = compositeKey;

            Layout2.set(StatusParser.SET_KEY_HASH, $composer, integer);

            Layout2.flush($composer);

            Layout2.set(StatusParser.SET_MODIFIER, $composer, clipped);

            Callback5 textStyle = ((ThemeTokens) $composer.consume(LocalProvider.THEME_TOKENS)).bodyStyle;
            LocalKey sizeKey = LocalProvider.SIZE_INFO;
            // dirty & 14 passes only title's slot through as the text call's change flags.
            Text.render(title, null, ((SizeInfo) $composer.consume(sizeKey)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, dirty & 14, 0, 131066);

            Config2 rounded = SizeModifiers.fillWidth(colors, 1.0f);

            long cardColor = ((SizeInfo) $composer.consume(sizeKey)).cardColor;
            long contentColor = ((SizeInfo) $composer.consume(sizeKey)).contentColor;
            ((ShapeTokens) $composer.consume(LocalProvider.SHAPE_TOKENS)).getClass();

            // The card shows the modifier string through PreviewContent, inside a full-width shape
            // with 12-unit rounded corners.
            ContentMeasurer.drawCard(rounded, ColorScheme3.roundedShape(12.0f), cardColor, contentColor, 0.0f, 0.0f, null, ComposeUtils.composableLambda(-2086519083, new PreviewContent(modifier, (byte) 1), $composer), $composer, 12582918, 112);

            $composer.endNode(true);

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate animation = $composer.endRestartGroup();
        if (animation != null) {
            animation.block = new InfoBannerUpdater((byte) 0, $changed, title, modifier);
        }
    }


    public static final String statusLabel(BackgroundTask backgroundTask) {

        // Unknown statuses are shown as failed.
        TaskState status = TaskState.Failed;

        // A null status throws NullPointerException in the string switch. cancelled, timed_out and
        // any unlisted value all end as Failed.
        switch (backgroundTask.status) {
            case "queued":
                status = TaskState.Queued;
                break;
            case "running":
                status = TaskState.Running;
                break;
            case "completed":
                status = TaskState.Completed;
                break;
            case "failed":
            case "timed_out":
                status = TaskState.Failed;
                break;
            case "cancelled":
                break;
        }

        // The ordinal switch relies on TaskState declaring Queued, Running, Completed and Failed
        // at ordinals 0 to 3; any other ordinal reaches unreachable().
        switch (status.ordinal()) {

            case 0:
                return LocalizedStringsKt.getAppString("Queued");
            case 1:
                return LocalizedStringsKt.getAppString("Running");
            case 2:
                return LocalizedStringsKt.getAppString("Completed");
            case 3:
                return LocalizedStringsKt.getAppString("Failed");
        }

        Assertions2.unreachable();

        return null;
    }

    public static final boolean hasLinkAnnotation(Environment2 environment2) {

        int length = environment2.text.length();

        List<LineSpan> entries = environment2.annotations;

        // Returns true at the first annotation whose item is an AbstractFactory and whose range
        // intersects [0, text length). A null or empty list, or no such annotation, gives false.
        if (entries != null) {

            int i = 0;

            int count = entries.size();

            while (i < count) {

                LineSpan range = entries.get(i);

                Object tag = range.item;

                if (tag instanceof AbstractFactory) {

                    if (RangeUtils.intersects(0, length, range.start, range.end)) {

                        return true;
                    }
                }
                i++;
            }
        }

        return false;
    }

    // Adds the integer offsets packed in j2 to the float offsets packed in j.
    public static final long addPackedOffsets(long j, long j2) {

        // The high half adds the float bits of j to the int in j2, and the low half does the same.
        // Example: j packing 1.5f and 2.0f with j2 packing 3 and 4 gives 4.5f and 6.0f.
        int j1 = (int) (j >> 32);
        float y1 = Float.intBitsToFloat(j1);
        int j3 = (int) (j2 >> 32);
        float y2 = (float) j3;
        float y3 = y1 + y2;
        int j2Shifted = (int) (j & 0xFFFFFFFF);
        float float1 = Float.intBitsToFloat(j2Shifted);
        int j4 = (int) (j2 & 0xFFFFFFFF);

        float x = (float) j4;

        return ((long) Float.floatToRawIntBits(y3) << 32) | (Float.floatToRawIntBits(float1 + x) & 0xFFFFFFFFL);
    }

    // Rounds both packed float halves to ints.
    public static final long roundPackedSize(long j) {

        int j1 = (int) (j >> 32);
        float y = Float.intBitsToFloat(j1);
        int j2 = (int) (j & 0xFFFFFFFF);
        float k = Float.intBitsToFloat(j2);

        // Math.round rounds halves up, so 2.5f becomes 3 and -1.5f becomes -1. The low int is
        // masked so its sign does not spill into the high half.
        int roundedY = Math.round(y);
        int roundedK = Math.round(k);

        return (long) (roundedK & 0xFFFFFFFFL) | ((long) roundedY << 32);
    }

    public static final void addSection(final ListScope listScope, final String key, final ArrayList snapshot, final Callback3 onRelease) {

        // An empty snapshot adds nothing, not even the header.
        if (snapshot.isEmpty()) {

            return;
        }

        String sectionKey = StringUtils.concat("section-", key);

        ComposeSlotLambda headerContent = new ComposeSlotLambda(key, (byte) 3);

        ComposableLambdaImpl header = new ComposableLambdaImpl(1790634712, true, headerContent);

        // The header is keyed by "section-" followed by key. Then count item rows follow, built
        // from the two ListFunction instances over snapshot and a SectionItems lambda that also
        // receives onRelease.
        ListScope.item(listScope, sectionKey, header, 2);

        SectionKey key2 = SectionKey.INSTANCE;

        int count = snapshot.size();

        ListFunction type = new ListFunction(snapshot);
        ListFunction transform = new ListFunction(snapshot, (byte) 2);

        SectionItems previousRivets = new SectionItems(snapshot, onRelease);

        listScope.items(count, type, transform, new ComposableLambdaImpl(802480018, true, previousRivets));
    }
}
