/*
 * Bundles many small three-argument callbacks into one class: the byte variant picks a branch of
 * invoke, and target holds the object that branch captured, cast to the type that branch expects.
 * Most branches are UI content blocks that get a scope, a composer and a changed-bits integer, and
 * either emit their content or tell the composer to skip the group. Other branches release a mutex
 * or a releasable on cancellation, apply a text selection to a field node, measure and place a
 * child, or build size-tracking modifiers. Cached values are read with nextSlot in a fixed order
 * and rebuilt only when an input changed or the slot holds the empty marker, so the order of those
 * reads must stay the same from one composition to the next.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ComposeLambda4 implements ComposableFunction {
    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final byte variant;
    /**
     * The captured object for the chosen branch; each branch casts it to its own type, so a
     * variant paired with a target of the wrong type fails with a ClassCastException on the first
     * call.
     */
    public final Object target;

    // Cancellation handler: clears the lock owner and unlocks.
    public ComposeLambda4(Mutex mutex, Marker marker) {
        // Only the mutex is kept as the target; the marker argument is not stored.
        variant = 4;
        this.target = mutex;
    }

    /**
     * General constructor; the caller must pass a target whose type matches the cast done in the
     * branch for this variant.
     */
    public ComposeLambda4(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        String message = null;
        // Sentinel returned by nextSlot when nothing has been stored yet; every cached-slot check
        // below compares against it by identity.
        Defaults empty = SlotMarkers.EMPTY;
        BaseModifier modifier = BaseModifier.INSTANCE;
        // Starts true and is only used by the selection branch, which clears it on each path that
        // does not apply a new selection.
        boolean handled = true;
        kotlin.Unit unit = UnitValue.INSTANCE;
        boolean fallback = false;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    ContentSource source = (ContentSource) target;
                    PageScope scope = (PageScope) first;
                    // Wraps the trailing argument, the captured source and the page scope into a
                    // new content object; the second argument is not used here.
                    return new PageContent(third, source, scope, (byte) 3);
                }
            case 1:
                {
                    WorkerGroup group = (WorkerGroup) target;
                    ListScope scope = (ListScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // The changed bits drive the skip decision: with changed 16, (16 & 0x11)
                    // equals 16, so the second argument is false; with 17 it is 17, which is not
                    // 16, so it is true; when shouldRun returns false the whole block is skipped.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        composer.startGroup(-1071326764);
                        Iterable workers = group.workers;
                        int extraCount = group.extraCount;
                        // Every worker is rendered as its own row before the overflow badge, so
                        // the badge always follows the full list.
                        for (WorkerInfo worker : (Iterable<WorkerInfo>) workers) {
                            WorkerRow.render(worker, composer, 0);
                        }
                        composer.end(false);
                        // A badge appears only when some workers were not listed; with zero or a
                        // negative count the else branch opens and closes an empty group instead,
                        // so a group is present on both paths.
                        if (extraCount > 0) {
                            composer.startGroup(1148699237);
                            String label;
                            // Exactly one extra worker uses the singular text; any larger count is
                            // passed into the plural template, e.g. 3 fills the count placeholder
                            // with 3.
                            if (extraCount == 1) {
                                label = LocalizedStringsKt.text("1 more worker");
                            } else {
                                label = LocalizedStringsKt.text("$count more workers", extraCount);
                            }
                            // The visible badge is the count joined with a plus sign, e.g. 3 gives
                            // the text "3+", while the longer label is kept for semantics only.
                            String badge = StringConcat.concat(extraCount, "+");
                            String badgeText = LocalizedStringsKt.resolve(new RawText(badge), composer);
                            boolean labelChanged = composer.changed(label);
                            Object labelSemantics = composer.nextSlot();
                            // The semantics lambda is rebuilt only when the label text changed or
                            // no lambda was stored yet; otherwise the cached one from the slot is
                            // reused.
                            if (labelChanged || labelSemantics == empty) {
                                labelSemantics = new LabelLambda(label, (byte) 14);
                                composer.storeSlot(labelSemantics);
                            }
                            // The badge is drawn in the palette's secondary text color with
                            // caption typography, and the label lambda is applied as semantics on
                            // the plain base modifier.
                            TextElement.show(badgeText, Semantics.apply(modifier, false, (Callback1) labelSemantics),
                                    ((Palette) composer.readLocal(ThemeLocals.PALETTE)).secondaryText, null, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, ((TypeScale) composer.readLocal(ThemeLocals.TYPOGRAPHY)).caption,
                                    composer, 0, 0, 131064);
                            composer.end(false);
                        } else {
                            composer.startGroup(1149238358);
                            composer.end(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    TextFieldNode node = (TextFieldNode) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // Offsets given relative to the displayed text are first mapped back to the
                    // original text through the offset mapping; offsets already relative to the
                    // original are used as given.
                    if (!relativeToOriginal) {
                        start = node.offsetMapping.toOriginal(start);
                    }
                    if (!relativeToOriginal) {
                        end = node.offsetMapping.toOriginal(end);
                    }
                    // A field that is not editable never changes its selection, and the branch
                    // reports false.
                    if (node.editable) {
                        long selection = node.value.selection;
                        int unset = SelectionRange.UNSET;
                        // The current selection is packed in one long, start in the high 32 bits
                        // and end in the low 32, e.g. start 3 and end 7 is (3 << 32) | 7; a
                        // request equal to the current selection changes nothing and returns
                        // false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleState none = HandleState.None;
                            // Both ends must lie within 0 and the text length inclusive; for a
                            // 5-character text, an end of 6 or a start of -1 falls to the else
                            // branch, which hides the toolbar, clears the handles and returns
                            // false.
                            if (min >= 0 && Math.max(start, end) <= node.value.text.content.length()) {
                                // A non-empty range that came from displayed offsets shows the
                                // selection UI; a collapsed range, or one given in original
                                // offsets, hides the toolbar and clears the handle state instead.
                                if (!relativeToOriginal && start != end) {
                                    node.selectionManager.showSelection(true);
                                } else {
                                    SelectionManager manager = node.selectionManager;
                                    manager.setToolbarShown(false);
                                    manager.setHandleState(none);
                                }
                                ValueCallback onValueChange = node.fieldState.onValueChange;
                                RichText text = node.value.text;
                                long range = Ranges.pack(start, end);
                                // The new value keeps the same text and carries only the new
                                // range, packed by Ranges.pack, so the change reaches the field
                                // through its value-change callback rather than by editing
                                // node.value directly.
                                onValueChange.accept(new FieldValue(text, range, null));
                            } else {
                                SelectionManager manager = node.selectionManager;
                                manager.setToolbarShown(false);
                                manager.setHandleState(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Case 3 moved to CheckMarkContent.
            case 4:
                {
                    Mutex mutex = (Mutex) target;
                    Throwable cause = (Throwable) first;
                    UnitValue value = (UnitValue) second;
                    JobContext context = (JobContext) third;
                    // The owner is cleared before unlocking, so the owner field no longer points
                    // at the cancelled holder when unlock runs; the cause, value and context
                    // arguments are not read.
                    Mutex.OWNER.set(mutex, null);
                    mutex.unlock(null);
                    return unit;
                }
            // Variant 5 (a chat reply posted as a notification while in the background) moved unchanged to BackgroundReplyNotifier.
            case 6:
                {
                    PanelModel panel = (PanelModel) target;
                    CardScope scope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // Same skip rule as the other content blocks: the panel is emitted only when
                    // shouldRun accepts the changed bits.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier fill = Sizing.fillWidth(modifier, 1.0F);
                        BoxPolicy policy = BoxLayout.policy(Defaults.TOP_START, false);
                        // The compound key's hash is stored on the node below so the emitted
                        // layout node can be matched to this position in the composition.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.localMap();
                        UiModifier materialized = Modifiers.materialize(composer, fill);
                        UiNodes.FACTORY.getClass();
                        composer.startNode();
                        // While inserting, a fresh node is built from the layout node factory;
                        // otherwise the existing node at this position is reused and only updated.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        // The setters run in order: measure policy, locals, key hash, then the
                        // modifier; syncKey runs between the key and the modifier, and the
                        // children are emitted only after all of them.
                        NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
                        Integer key = keyHash;
                        NodeUpdater.set(NodeSetters.KEY_HASH, composer, key);
                        NodeUpdater.syncKey(composer);
                        NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
                        // The panel is the only child of a full-width box aligned to the top
                        // start; end(true) closes the node group opened by startNode.
                        PanelView.render(panel, false, composer, 0, 2);
                        composer.end(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    StatusModel status = (StatusModel) target;
                    CardScope scope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The status view is rendered directly, with no wrapping node of its own.
                        StatusView.render(status, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    SizeTracker tracker = (SizeTracker) target;
                    UiModifier base = (UiModifier) first;
                    UiComposer composer = (UiComposer) second;
                    ((Integer) third).getClass();
                    composer.startGroup(-1914520728);
                    DensityInfo density = (DensityInfo) composer.readLocal(UiLocals.DENSITY);
                    Object sizeSlot = composer.nextSlot();
                    // The size state is created once, starting at a zero pixel size, and then
                    // lives in this slot for as long as the group stays in the composition.
                    if (sizeSlot == empty) {
                        sizeSlot = States.mutable(new PixelSize(0L));
                        composer.storeSlot(sizeSlot);
                    }
                    MutableValue size = (MutableValue) sizeSlot;
                    boolean trackerChanged = composer.changedInstance(tracker);
                    Object onSize = composer.nextSlot();
                    // The size callback captures both the tracker and the shared size state, and
                    // it is rebuilt only when the tracker instance changes.
                    if (trackerChanged || onSize == empty) {
                        onSize = new SizeLambda(tracker, size, (byte) 21);
                        composer.storeSlot(onSize);
                    }
                    Callback0 sizeCallback = (Callback0) onSize;
                    boolean densityChanged = composer.changed(density);
                    Object onDensity = composer.nextSlot();
                    // The density callback shares the same size state but depends only on density,
                    // so a density change rebuilds just this callback.
                    if (densityChanged || onDensity == empty) {
                        onDensity = new DensityLambda(density, size, (byte) 0);
                        composer.storeSlot(onDensity);
                    }
                    Callback1 densityCallback = (Callback1) onDensity;
                    AnchorSpec anchors = AnchorDefaults.SPEC;
                    // Both callbacks are attached as one element appended after the incoming
                    // modifier, so earlier modifiers in the chain run before it.
                    UiModifier result = Modifiers.then(base, new CallbackElement(sizeCallback, densityCallback, (byte) 8));
                    composer.end(false);
                    return result;
                }
            case 9:
                {
                    Releasable releasable = (Releasable) target;
                    Throwable cause = (Throwable) first;
                    UnitValue value = (UnitValue) second;
                    JobContext context = (JobContext) third;
                    // On cancellation the captured resource is released; none of the three
                    // arguments is read.
                    releasable.release();
                    return unit;
                }
            case 10:
                {
                    SectionModel section = (SectionModel) target;
                    CardScope scope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // When the changed bits equal the skip pattern, fallback, which is always
                    // false, is passed instead of true.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // The section content is wrapped in a composable lambda and handed to the
                        // theming wrapper, so it is composed inside that wrapper's theme.
                        Theming.wrap(null, Lambdas.composable(1789473680, new SectionLambda(section, (byte) 22), composer), composer, 48);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 11:
                {
                    ShareModel share = (ShareModel) target;
                    CardScope scope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The column fills the width with 12 of top padding and 2 of bottom
                        // padding; the trailing 5 is passed to Padding.pad with the four values.
                        UiModifier padded = Padding.pad(Sizing.fillWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 2.0F, 5);
                        AlignLambda align = new AlignLambda((byte) 12);
                        // Children are spaced 6 apart and aligned to the start.
                        ColumnPolicy policy = ColumnLayout.policy(new SpacedArrangement(6.0F, true, align), Defaults.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.localMap();
                        UiModifier materialized = Modifiers.materialize(composer, padded);
                        UiNodes.FACTORY.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
                        Integer key = keyHash;
                        NodeUpdater.set(NodeSetters.KEY_HASH, composer, key);
                        NodeUpdater.syncKey(composer);
                        NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
                        String title = LocalizedStringsKt.text("Share");
                        LocalKey typography = ThemeLocals.TYPOGRAPHY;
                        TextLook titleBase = ((TypeScale) composer.readLocal(typography)).title;
                        long fontSize = Units.sp(30);
                        long lineHeight = Units.sp(36);
                        // The title starts from the theme's title style and only overrides size
                        // 30sp, line height 36sp and a strong weight; the final number is passed
                        // to TextLook.copy with these overrides.
                        TextLook titleStyle = TextLook.copy(titleBase, 0L, fontSize, FontWeights.STRONG, null, 0L, lineHeight, null, 0, 16646137);
                        LocalKey palette = ThemeLocals.PALETTE;
                        long titleColor = ((Palette) composer.readLocal(palette)).primaryText;
                        boolean shareChanged = composer.changed(share);
                        Object onTitleClick = composer.nextSlot();
                        // Each clickable text keeps its own cached lambda in its own slot, so this
                        // check and the later one both test the same share object but read
                        // separate slots in order.
                        if (shareChanged || onTitleClick == empty) {
                            onTitleClick = new ShareLambda(share, (byte) 11);
                            composer.storeSlot(onTitleClick);
                        }
                        TextElement.show(title, Clicks.clickable(modifier, (Callback1) onTitleClick), titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 131064);
                        // The hint uses the caption style reduced to 13sp with a 17sp line height
                        // and the secondary text color.
                        TextLook hintStyle = TextLook.copy(((TypeScale) composer.readLocal(typography)).caption, 0L, Units.sp(13), null, null, 0L, Units.sp(17), null, 0, 16646141);
                        long hintColor = ((Palette) composer.readLocal(palette)).secondaryText;
                        boolean shareChangedAgain = composer.changed(share);
                        Object onHintClick = composer.nextSlot();
                        if (shareChangedAgain || onHintClick == empty) {
                            // The hint text builds its own click lambda on the same share object,
                            // which differs from the title's lambda only in its variant byte.
                            onHintClick = new ShareLambda(share, (byte) 12);
                            composer.storeSlot(onHintClick);
                        }
                        // The hint literal is passed as is, with no lookup through
                        // LocalizedStringsKt, unlike the title.
                        TextElement.show("\u94fe\u63a5\u5230\u671f\u540e\u81ea\u52a8\u5931\u6548 \u00b7 \u7f51\u9875\u5206\u4eab\u9700\u8981\u7f51\u5173\u5b89\u88c5 share \u63d2\u4ef6",
                                Clicks.clickable(modifier, (Callback1) onHintClick), hintColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle,
                                composer, 6, 0, 131064);
                        composer.end(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 12:
                // The share list's count row (moved to ShareCountRow).
                return new ShareCountRow(target).invoke(first, second, third);
            case 13:
                {
                    ListSection section = (ListSection) target;
                    CardScope scope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // Only the section's items are passed on; the list view does its own
                        // rendering and skipping.
                        ListView.render(section.items, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 14:
                {
                    LoadingModel loading = (LoadingModel) target;
                    AnimScope scope = (AnimScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // A 12-unit spinner in the loading model's color with a stroke width of
                        // 1.6.
                        Spinner.draw(Sizing.size(modifier, 12.0F), loading.color, 1.6F, 0L, 0, 0.0F, composer, 390, 56);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 15:
                {
                    OptionItem option = (OptionItem) target;
                    RowItemScope scope = (RowItemScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The option's label is localized on every call where the block runs;
                        // every styling argument is left at its default value.
                        TextElement.show(LocalizedStringsKt.text(option.entry.label), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 16:
                {
                    ScrollNode node = (ScrollNode) target;
                    MeasureContext scope = (MeasureContext) first;
                    // The child is measured once with the given constraints, and its measured size
                    // becomes this layout's size unchanged.
                    PlacedItem placed = ((MeasurableItem) second).measure(((SizeConstraints) third).value);
                    // When the comparison is true, the baseline is half the cross size: for a
                    // vertical node a 40 by 20 child gives 20, the width halved; for any other
                    // orientation it gives 10, the height halved; otherwise the NaN value is
                    // converted to pixels by the scope.
                    int baseline = DpMath.equal(Float.NaN, Float.NaN) ? node.orientation == Orientation.Vertical ? placed.width / 2 : placed.height / 2 : scope.toPx(Float.NaN);
                    int width = placed.width;
                    int height = placed.height;
                    // The baseline is reported as the single alignment line in an immutable
                    // one-entry map.
                    Map map = Collections.singletonMap(AlignmentLines.BASELINE, baseline);
                    map.getClass();
                    // Placement is deferred to the lambda, which holds the placed child, and it
                    // runs when the layout is placed.
                    return scope.layout(width, height, map, new PlaceLambda(placed, (byte) 11));
                }
            default:
                {
                    // Mirrors the size-tracking branch above, but the size callback is built for
                    // the selection manager, so it is rebuilt only when that manager instance
                    // changes.
                    SelectionManager manager = (SelectionManager) target;
                    UiModifier base = (UiModifier) first;
                    UiComposer composer = (UiComposer) second;
                    ((Integer) third).getClass();
                    composer.startGroup(1980580247);
                    DensityInfo density = (DensityInfo) composer.readLocal(UiLocals.DENSITY);
                    Object sizeSlot = composer.nextSlot();
                    // As above, the size state is created once at a zero pixel size and is shared
                    // by both callbacks built below.
                    if (sizeSlot == empty) {
                        sizeSlot = States.mutable(new PixelSize(0L));
                        composer.storeSlot(sizeSlot);
                    }
                    MutableValue size = (MutableValue) sizeSlot;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object onSize = composer.nextSlot();
                    if (managerChanged || onSize == empty) {
                        onSize = new SelectionSizeLambda(manager, size, (byte) 28);
                        composer.storeSlot(onSize);
                    }
                    Callback0 sizeCallback = (Callback0) onSize;
                    boolean densityChanged = composer.changed(density);
                    Object onDensity = composer.nextSlot();
                    if (densityChanged || onDensity == empty) {
                        onDensity = new DensityLambda(density, size, (byte) 2);
                        composer.storeSlot(onDensity);
                    }
                    Callback1 densityCallback = (Callback1) onDensity;
                    AnchorSpec anchors = AnchorDefaults.SPEC;
                    // Both callbacks are bundled into one element appended after the base
                    // modifier, and the group is closed before the combined modifier is returned.
                    UiModifier result = Modifiers.then(base, new CallbackElement(sizeCallback, densityCallback, (byte) 8));
                    composer.end(false);
                    return result;
                }
        }
    }
}
