/*
 * Packs many unrelated one-argument callbacks into one class: the kind byte picks a branch of
 * invoke, and target holds the object that branch works on, cast to the type the branch expects.
 * The branches write appearance preferences, set semantics, fill graphics-layer properties, draw
 * an indicator bar or a drawable, clamp scroll deltas, attach link styles, track snapshot reads,
 * create camera graphs and release resources. The kind passed to the constructor must match the
 * real type of target, or the cast in invoke throws ClassCastException. Most branches return
 * Unit.INSTANCE; kinds 5, 6, 12, 17, 18, 19 and 21 return a computed value.
 */
package unnamed;
import kotlin.Unit;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class BoundAction implements Callback3 {
    public final byte kind;
    public final Object target;

    /**
     * Fixes kind to 17, so invoke treats target as the BoundAction that receives the menu data
     * found on a traversed node.
     */
    public BoundAction(BoundAction target, NodeMarker marker) {
        kind = 17;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        float zero = 0.0F;
        // Stays null unless branch 17 finds a matching node, so that branch returns null rather
        // than false when it cannot handle the node.
        Boolean handled = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Long accentArgb = (Long) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                // Fails with NullPointerException at once if no editor is passed, before any key
                // is touched.
                editor.getClass();
                // A null accent colour removes the stored key instead of writing a value, so the
                // saved accent is cleared.
                if (accentArgb == null) {
                    editor.remove("appearance.accentArgb");
                } else {
                    editor.putLong("appearance.accentArgb", accentArgb);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ThemeFamily themeFamily = (ThemeFamily) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                editor.getClass();
                editor.putString("appearance.themeFamily", themeFamily.key);
                return Unit.INSTANCE;
            }
            case 2: {
                ThemeMode themeMode = (ThemeMode) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                editor.getClass();
                editor.putString("appearance.themeMode", themeMode.key);
                return Unit.INSTANCE;
            }
            case 3: {
                Snapshot2 snapshot = (Snapshot2) target;
                AudioCaptureSource audioCaptureSource = (AudioCaptureSource) obj;
                // Only a capture source whose id is in the snapshot commits its locked audio; any
                // other source is left as it is.
                if (snapshot.contains(audioCaptureSource.id)) {
                    audioCaptureSource.commitLockedAudio();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RoleHolder roleHolder = (RoleHolder) target;
                SemanticsProps.setRole((SemanticsReceiver) obj, roleHolder.role);
                return Unit.INSTANCE;
            }
            case 5: {
                FloatSupplier floatSupplier = (FloatSupplier) target;
                ((List) obj).add((Float) floatSupplier.get());
                // Always returns true, whatever List.add returned.
                return true;
            }
            case 6: {
                ValueFactory valueFactory = (ValueFactory) target;
                // The argument is only null-checked; the returned value comes from the factory
                // alone.
                obj.getClass();
                return valueFactory.create();
            }
            case 7: {
                IndicatorStyle indicatorStyle = (IndicatorStyle) target;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // toPx turns 3 into the bar width and 8 into the inset kept clear at the top and
                // at the bottom.
                float width = drawScope.toPx(3.0F);
                float inset = drawScope.toPx(8.0F);
                long color = indicatorStyle.color;
                // Offset and size are packed as two float bit patterns in one long.
                long topLeft = (long) Float.floatToRawIntBits(drawScope.getLayoutDirection() == LayoutDir.Rtl
                        ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - width : zero) << 32
                        | Float.floatToRawIntBits(inset) & 0xffffffffL;
                // Height is the canvas height minus the inset at both ends; e.g. at density 2 on a
                // 100 x 200 px canvas the width is 6, the inset 16 and the height 168, and the
                // bar's left edge is 100 - 6 = 94 in right-to-left layout, else 0.
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - inset * 2.0F;
                long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                // A radius of half the width fully rounds the bar's short ends; the same radius is
                // packed for both x and y.
                float radius = width / 2.0F;
                DrawScope.drawRoundRect(drawScope, color, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                        0.0F, 240);
                return Unit.INSTANCE;
            }
            case 8: {
                ShadowSpec shadowSpec = (ShadowSpec) target;
                LayerPropertyScope scope = (LayerPropertyScope) obj;
                float elevation = shadowSpec.elevation;
                // The elevation is scaled by the scope's density before it is set, unlike branch
                // 10, which copies its elevation unchanged.
                scope.setShadowElevation(scope.getDensity() * elevation);
                scope.setShape(shadowSpec.shape);
                scope.setClip(shadowSpec.clip);
                scope.setAmbientShadowColor(shadowSpec.ambientColor);
                scope.setSpotShadowColor(shadowSpec.spotColor);
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean flag = (Boolean) target;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                SemanticsProps.setFlag(receiver, flag);
                return Unit.INSTANCE;
            }
            case 10: {
                LayerModifierNode node = (LayerModifierNode) target;
                LayerPropertyScope scope = (LayerPropertyScope) obj;
                // Copies every layer property the node holds onto the scope each time this runs,
                // so the layer follows the node's current field values.
                scope.setScaleX(node.scaleX);
                scope.setScaleY(node.scaleY);
                scope.setAlpha(node.alpha);
                scope.setTranslationX(node.translationX);
                scope.setTranslationY(node.translationY);
                scope.setShadowElevation(node.shadowElevation);
                scope.setRotationX(node.rotationX);
                scope.setRotationY(node.rotationY);
                scope.setRotationZ(node.rotationZ);
                scope.setCameraDistance(node.cameraDistance);
                scope.setTransformOrigin(node.transformOrigin);
                scope.setShape(node.shape);
                scope.setClip(node.clip);
                scope.setRenderEffect(node.renderEffect);
                scope.setAmbientShadowColor(node.ambientShadowColor);
                scope.setSpotShadowColor(node.spotShadowColor);
                scope.setCompositingStrategy(node.compositingStrategy);
                scope.setBlendMode(node.blendMode);
                scope.setColorFilter(node.colorFilter);
                scope.setRenderHint(node.renderHint);
                return Unit.INSTANCE;
            }
            case 11: {
                SnapshotFlowManager manager = (SnapshotFlowManager) target;
                Subscription subscription = manager.subscription;
                subscription.getClass();
                if (!ComparisonUtil.areEqual(manager.subscription, subscription)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // The working set is kept in one of two forms: a single object while only one read
                // has been seen, then a WatchSet once a second arrives; at most one of the two
                // fields is non-null.
                WatchSet watchSet = manager.workingWatchSet;
                Object soleWatched = manager.workingSoleWatchedObject;
                if (watchSet == null) {
                    // First object seen: keep it alone, so no set is allocated for a single read.
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = obj;
                    } else {
                        WatchSet emptySet = WatchSets.EMPTY;
                        // Second object: move the stored object and the new one into a fresh set
                        // and clear the single slot, keeping only one form in use.
                        WatchSet newSet = new WatchSet();
                        newSet.add(soleWatched);
                        newSet.add(obj);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        // Reaching this means both forms are set, which breaks the rule kept
                        // above, so it fails.
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return Unit.INSTANCE;
            }
            case 12:
                // Submits work for the scope's id wrapped by ZeroScope and returns whatever the
                // scheduler returns for it.
                return ((Scheduler2) target).submit(ZeroScope.wrap(((Scope2) obj).id));
            case 13: {
                ReleaseChecker releaseChecker = (ReleaseChecker) target;
                // Every read and write of the release state happens under the checker's lock.
                synchronized (releaseChecker.lock) {
                    ReleaseState releaseState = releaseChecker.state;
                    releaseState.getClass();
                    Object currentScope = releaseState.currentScope;
                    // The state and its current scope must be non-null; a missing one fails here
                    // with NullPointerException.
                    currentScope.getClass();
                    int token = releaseState.currentToken;
                    Pending pending = releaseState.pending;
                    // The pending record is created lazily for the first object recorded in the
                    // current scope and registered in scopeMap under that scope, so later objects
                    // in the same scope reuse it.
                    if (pending == null) {
                        pending = new Pending();
                        releaseState.pending = pending;
                        releaseState.scopeMap.put(currentScope, pending);
                    }
                    releaseState.record(obj, token, currentScope, pending);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Callback4 callback4 = (Callback4) target;
                ConverterSet converters = Converters.DEFAULT;
                AnimationFrame frame = (AnimationFrame) obj;
                // Hands the callback the frame's current value and the frame time converted by the
                // default converter set.
                callback4.invoke(frame.valueState.getValue(), converters.converter.convert(frame.time));
                return Unit.INSTANCE;
            }
            case 15: {
                Drawable drawable = (Drawable) target;
                DrawScope drawScope = (DrawScope) obj;
                CanvasHolder canvas = drawScope.getDrawContext().getCanvas();
                // The bounds cover the whole draw area, with the packed float width and height cut
                // down to ints; e.g. a size of 100.7 x 50.2 gives bounds 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (0xffffffffL & drawScope.getSize())));
                drawable.draw(CanvasBridge.toNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 16: {
                Signal signal = (Signal) target;
                ((Callback3) obj).invoke(signal);
                return Unit.INSTANCE;
            }
            case 17: {
                BoundAction action = (BoundAction) target;
                TraversableNode node = (TraversableNode) obj;
                // Only a TextContextMenuDataNode carries menu data; any other node is reported as
                // an error and null is returned instead of TRUE.
                if (node instanceof TextContextMenuDataNode) {
                    action.invoke(((TextContextMenuDataNode) node).menuData);
                    handled = Boolean.TRUE;
                } else {
                    ErrorReporter.reportError("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return handled;
            }
            case 18: {
                ScrollBounds bounds = (ScrollBounds) target;
                float delta = (Float) obj;
                FloatState offset = bounds.offset;
                float next = offset.get() + delta;
                FloatState limit = bounds.limit;
                // Clamp the delta so the offset stays within [0, limit].
                if (next > limit.get()) {
                    delta = limit.get() - offset.get();
                } else if (next < 0.0F) {
                    delta = -offset.get();
                }
                offset.set(offset.get() + delta);
                // Returns the delta actually applied, which may be smaller than the one asked for;
                // e.g. offset 90, limit 100, delta 25 gives next 115, so the delta becomes 10 and
                // the offset ends at 100, while offset 5 with delta -20 gives -5 and an offset of
                // 0.
                return delta;
            }
            case 19: {
                LinkStyles styles = (LinkStyles) target;
                Range range = (Range) obj;
                LinkItem item = (LinkItem) range.item;
                // Only a link with no styles yet gets the given styles; a link that already has
                // styles keeps them and the range is returned unchanged.
                if (item instanceof UrlLink) {
                    UrlLink link = (UrlLink) item;
                    if (link.styles == null) {
                        String url = link.url;
                        // A URL link returns here at once, so the clickable-link check below never
                        // runs for it.
                        return Range.copy(range, new UrlLink(url, styles), 0, 14);
                    }
                }
                if (item instanceof ClickableLink) {
                    ClickableLink link = (ClickableLink) item;
                    if (link.styles == null) {
                        String tag = link.tag;
                        range = Range.copy(range, new ClickableLink(tag, styles), 0, 14);
                    }
                }
                return range;
            }
            case 20: {
                JobHolder jobHolder = (JobHolder) target;
                Throwable cause = (Throwable) obj;
                // On completion, with or without a cause, the holder's job reference is cleared.
                jobHolder.job = null;
                return Unit.INSTANCE;
            }
            case 21: {
                GraphCreator creator = (GraphCreator) target;
                GraphConfig config = (GraphConfig) obj;
                config.getClass();
                CameraGraphFactory factory = creator.factory;
                CameraGraph graph;
                synchronized (factory.lock) {
                    // A factory that has been closed rejects every new graph with
                    // IllegalStateException.
                    if (factory.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Object counterRef = GraphId.COUNTER;
                    IdCounter counter = GraphId.COUNTER;
                    counter.getClass();
                    // Each graph is named from a shared atomic counter, so names stay distinct
                    // across threads; e.g. a counter at 4 gives CameraGraph-5.
                    String name = "CameraGraph-" + IdCounter.UPDATER.incrementAndGet(counter);
                    graph = factory.createGraph(config, new GraphId(name));
                }
                return graph;
            }
            case 22: {
                List list = (List) target;
                Throwable cause = (Throwable) obj;
                // Releases each element in list order, whatever the cause; an exception from one
                // release stops the rest from running.
                for (Releasable releasable : (List<Releasable>) list) {
                    releasable.release();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind not listed above, including any value above 22, is handled as a
                // KeyedRepository event.
                KeyedRepository keyedRepository = (KeyedRepository) target;
                AgentEvent event = (AgentEvent) obj;
                event.getClass();
                synchronized (keyedRepository.lock) {
                    // Only an event for the repository's active key changes its status, and the
                    // check runs under the repository lock; events for other keys are ignored.
                    if (ComparisonUtil.areEqual(keyedRepository.activeKey, event.key)) {
                        keyedRepository.updateStatus(false, false, AgentStatus.THINKING, "Agent working");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: kind must match the type that the matching invoke branch casts obj to.
     */
    public BoundAction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
