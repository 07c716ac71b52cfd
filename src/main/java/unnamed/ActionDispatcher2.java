/*
 * Implements one single-argument callback whose behaviour is picked by the kind byte given at
 * construction, with first and second holding the two captured objects that the chosen branch
 * casts to the types it expects. Several branches register something (a settings observer, a
 * listener, a child node, a lifecycle observer, a view attachment) and return a DisposeAction or
 * similar object built from the same pair, so the caller gets a handle for the registration. Other
 * branches apply state instead: scaling a packed size, merging link text styles, clipping a link's
 * shape, placing layout items, updating a locked map or forwarding accumulated deltas. Case 3
 * builds a second instance with kind 4, so one kind can create another.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ActionDispatcher2 implements Callback3 {
    /**
     * first and second are read only by the branch chosen by kind; pairing a kind with objects of
     * other types makes the casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final byte kind;

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        // Kind values with no case label, such as 21, fall to the default branch, which places
        // first as a layer.
        switch (this.kind) {
            case 0:
                ContentResolver contentResolver = (ContentResolver) this.first;
                FloatStateHolder durationScale = (FloatStateHolder) this.second;
                EffectScope effectScope = (EffectScope) obj;
                Handler handler = new Handler(Looper.getMainLooper());
                AnimationScaleObserver scaleObserver = new AnimationScaleObserver(contentResolver, durationScale, handler);
                // The observer is registered before the current value is read, so a change made
                // between the two steps is still reported; 1.0f is used when the setting is
                // absent.
                contentResolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, scaleObserver);
                durationScale.set(Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f));
                // The kind-11 DisposeAction carries the same resolver and observer that were just
                // registered.
                return new DisposeAction(contentResolver, scaleObserver, (byte) 11);
            case 1:
                CompletableTask task = (CompletableTask) this.first;
                String text = (String) this.second;
                Throwable th = (Throwable) obj;
                if (task != null) {
                    // A failure completes the task with null instead of the text; with no task
                    // nothing happens, and VoidResult is returned either way.
                    if (th != null) {
                        text = null;
                    }
                    task.complete(text);
                }
                return VoidResult.INSTANCE;
            case 2:
                ObservedValue observedScale = (ObservedValue) this.first;
                MutableValue sizeState = (MutableValue) this.second;
                PackedSize sourceSize = (PackedSize) obj;
                // Both components get the same factor; for example a size of (100, 40) with scale
                // 1.5 gives (150, 60).
                float scale = ((Number) observedScale.getValue()).floatValue();
                // two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                float scaledX = Float.intBitsToFloat((int) (sourceSize.bits >> 32)) * scale;
                float scaledY = Float.intBitsToFloat((int) (sourceSize.bits & 0xffffffffL)) * scale;
                // State is written only when a component differs, so an unchanged scaled size
                // causes no new write.
                if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).bits >> 32)) != scaledX
                        || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).bits & 0xffffffffL)) != scaledY) {
                    long xBits = Float.floatToRawIntBits(scaledX);
                    // scaledX goes into the high 32 bits; scaledY is masked to its low 32 bits so
                    // a negative int's sign extension cannot overwrite the high half.
                    sizeState.setValue(new PackedSize(Float.floatToRawIntBits(scaledY) & 0xffffffffL | xBits << 32));
                }
                return VoidResult.INSTANCE;
            case 3:
                OutlineFactory outlineFactory = (OutlineFactory) this.first;
                ColorHolder colorHolder = (ColorHolder) this.second;
                DrawCacheScope drawScope = (DrawCacheScope) obj;
                // The outline is made from the target's current size, layout direction and scope,
                // then wrapped with the color holder in a kind-4 instance that the draw action
                // runs.
                ActionDispatcher2 outlineDrawer = new ActionDispatcher2(outlineFactory.create(drawScope.target.getSize(), drawScope.target.getLayoutDirection(), drawScope), colorHolder, (byte) 4);
                return drawScope.onDraw(new DrawAction(outlineDrawer, (byte) 18));
            case 4:
                // The color is read from current at draw time, so a new value in the holder shows
                // on the next draw without building a new outline.
                OutlineDrawing.draw((DrawingScope) obj, (ShapeOutline) this.first, ((ColorValue) ((ColorHolder) this.second).current.get()).value);
                return VoidResult.INSTANCE;
            case 5:
                return new DisposeAction((MutableValue) this.first, (StateObserver) this.second, (byte) 12);
            case 6:
                AnnotatedRange linkRange = (AnnotatedRange) this.first;
                IntValueHolder interactionFlags = ((InteractionTracker) this.second).flags;
                StyleScope styleScope = (StyleScope) obj;
                LinkTarget link = (LinkTarget) linkRange.item;
                LinkStyles styles = link.getStyles();
                TextStyleSpec baseStyle = styles != null ? styles.style : null;
                LinkStyles focusedStyles;
                // Bit 1 of the interaction flags selects the focused style, bit 2 the hovered and
                // bit 4 the pressed.
                TextStyleSpec focusedStyle = (1 & interactionFlags.getIntValue()) != 0 && (focusedStyles = link.getStyles()) != null ? focusedStyles.focusedStyle : null;
                // Styles layer as base, focused, hovered, pressed, each merged over the previous
                // non-null result; with flags 5, hovered is null and the result is base merged
                // with focused, then with the null hovered style, then with pressed.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                LinkStyles hoveredStyles;
                TextStyleSpec hoveredStyle = (interactionFlags.getIntValue() & 2) != 0 && (hoveredStyles = link.getStyles()) != null ? hoveredStyles.hoveredStyle : null;
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                LinkStyles pressedStyles;
                TextStyleSpec pressedStyle = (interactionFlags.getIntValue() & 4) != 0 && (pressedStyles = link.getStyles()) != null ? pressedStyles.pressedStyle : null;
                TextStyleSpec mergedStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                StyleAccumulator accumulator = new StyleAccumulator();
                // The builder's return value replaces the scope's result.
                styleScope.result = styleScope.builder.add(new StyleAction(accumulator, linkRange, mergedStyle, (byte) 15));
                return VoidResult.INSTANCE;
            case 7:
                LinkLayoutHelper linkHelper = (LinkLayoutHelper) this.first;
                AnnotatedRange clickedRange = (AnnotatedRange) this.second;
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                AnnotatedText linkText = linkHelper.text;
                LayoutState layoutState = linkHelper.layoutState;
                TextLayout currentLayout = (TextLayout) layoutState.getValue();
                LayoutInput layoutInput;
                AnnotatedText layoutText = currentLayout != null && (layoutInput = currentLayout.input) != null ? layoutInput.text : null;
                GraphicPath path = null;
                // The path is built only when the link's text equals the text of the current
                // layout, so a layout of different text is never used for the clip.
                if (Equality.areEqual(linkText, layoutText)) {
                    TextLayout layout = (TextLayout) layoutState.getValue();
                    if (layout != null) {
                        LineLayout lines = layout.lines;
                        AnnotatedRange layoutRange = LinkLayoutHelper.findRange(clickedRange, layout);
                        if (layoutRange != null) {
                            int rangeEnd = layoutRange.end;
                            int rangeStart = layoutRange.start;
                            path = layout.getPathForRange(rangeStart, rangeEnd);
                            Bounds startBox = layout.getBoundingBox(rangeStart);
                            // The end box is taken at rangeEnd - 1, one before the range end
                            // passed to getPathForRange.
                            int lastIndex = rangeEnd - 1;
                            Bounds endBox = layout.getBoundingBox(lastIndex);
                            // On a single line left is the smaller of the two box lefts, e.g.
                            // lefts 30 and 80 give 30 and a shift of (-30, -top); across lines it
                            // is 0.
                            float left = lines.getLineForOffset(rangeStart) == lines.getLineForOffset(lastIndex) ? Math.min(endBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            long leftBits = Float.floatToRawIntBits(left);
                            // negating both packed floats moves the path's top-left corner to the origin
                            path.translate((Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L);
                        }
                    }
                }
                // With no matching layout or no range the path stays null and the graphics scope
                // is left unchanged.
                ShapeAdapter shape = path != null ? new ShapeAdapter(path, (byte) 1) : null;
                if (shape != null) {
                    graphicsScope.setShape(shape);
                    graphicsScope.setClip(true);
                }
                return VoidResult.INSTANCE;
            case 8:
                List list = (List) this.first;
                List list2 = (List) this.second;
                PlacementContext placementScope = (PlacementContext) obj;
                // Either list may be null and is then skipped; items with fixed offsets are placed
                // before those whose offsets come from suppliers.
                if (list != null) {
                    int size = list.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        ValuePair pair = (ValuePair) list.get(i4);
                        PlacementContext.placeAt(placementScope, (PlaceableItem) pair.first, ((PackedOffset) pair.second).bits);
                    }
                }
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i5 = 0; i5 < size2; i5++) {
                        ValuePair pair2 = (ValuePair) list2.get(i5);
                        PlaceableItem placeable = (PlaceableItem) pair2.first;
                        ValueSupplier offsetSupplier = (ValueSupplier) pair2.second;
                        // Supplier offsets are read at placement time; a null supplier places the
                        // item at packed 0L, both coordinates zero.
                        PlacementContext.placeAt(placementScope, placeable, offsetSupplier != null ? ((PackedOffset) offsetSupplier.get()).bits : 0L);
                    }
                }
                return VoidResult.INSTANCE;
            case 9:
                TaskScope taskScope = (TaskScope) this.first;
                RegistryNode launchedNode = (RegistryNode) this.second;
                EffectScope effectScope2 = (EffectScope) obj;
                // The node's task is started in the given scope when the effect is entered.
                Launcher.launch(taskScope, null, StartMode.UNDISPATCHED, new NodeLaunchTask(launchedNode, null), 1);
                return new SimpleDisposable((byte) 2);
            case 10:
                RegistryNode ownerNode = (RegistryNode) this.first;
                NodeListener listener = (NodeListener) this.second;
                EffectScope effectScope3 = (EffectScope) obj;
                ownerNode.listeners.add(listener);
                // Returns a kind-16 DisposeAction carrying the same owner and listener that were
                // added.
                return new DisposeAction(ownerNode, listener, (byte) 16);
            case 11:
                RegistryNode parentNode = (RegistryNode) this.first;
                RegistryNode childNode = (RegistryNode) this.second;
                EffectScope effectScope4 = (EffectScope) obj;
                parentNode.children.add(childNode);
                // Returns a kind-14 DisposeAction carrying the same parent and child that were
                // linked.
                return new DisposeAction(parentNode, childNode, (byte) 14);
            case 12:
                return new DisposeAction((RegistryNode) this.first, (NodeEntry) this.second, (byte) 15);
            case 13:
                GuardedMap guardedMap = (GuardedMap) this.first;
                EntryKey entryKey = (EntryKey) this.second;
                EntryValue entryValue = (EntryValue) obj;
                Monitor monitor = (Monitor) guardedMap.lock;
                // Every store change here happens under the map's lock; a present value is put
                // under the key and an absent one removes the key.
                synchronized (monitor) {
                    if (entryValue.isPresent()) {
                        KeyedStore store = (KeyedStore) guardedMap.store;
                        EntryValue previous = (EntryValue) store.put(entryKey, entryValue);
                    } else {
                        KeyedStore store2 = (KeyedStore) guardedMap.store;
                        EntryValue removed = (EntryValue) store2.remove(entryKey);
                    }
                }
                return VoidResult.INSTANCE;
            case 14:
                DeltaAccumulator deltaAccumulator = (DeltaAccumulator) this.first;
                Callback3 deltaCallback = (Callback3) this.second;
                Long frameTime = (Long) obj;
                frameTime.longValue();
                // The pending delta is read and reset before the callback runs, so any delta added
                // during the callback goes to the next frame; e.g. pending 12.5 is passed on and
                // becomes 0.
                float delta = deltaAccumulator.pending;
                deltaAccumulator.pending = 0.0f;
                deltaCallback.invoke(delta);
                return VoidResult.INSTANCE;
            case 15:
                JobRegistry jobRegistry = (JobRegistry) this.first;
                Task job = (Task) this.second;
                Throwable cause = (Throwable) obj;
                // The job is removed under the registry's lock whatever the cause, including a
                // null cause.
                synchronized (jobRegistry.lock) {
                    jobRegistry.activeJobs.remove(job);
                }
                return VoidResult.INSTANCE;
            case 16:
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.second;
                // The callback is wrapped in a new adapter; the returned kind-7 action holds the
                // host, that adapter and the callback.
                LifecycleAdapter lifecycleAdapter = new LifecycleAdapter(lifecycleCallback, (byte) 3);
                lifecycleHost.getLifecycle().addObserver(lifecycleAdapter);
                return new RemoveObserverAction(lifecycleHost, lifecycleAdapter, lifecycleCallback, (byte) 7);
            case 19:
                ((ViewAttacher) this.first).attach((View) this.second);
                // Attachment happens at once; the kind-17 DisposeAction carries the same attacher
                // and view.
                return new DisposeAction((ViewAttacher) this.first, (View) this.second, (byte) 17);
            case 20:
                ComposeViewHost viewHost = (ComposeViewHost) this.first;
                ViewOwner viewOwner = (ViewOwner) obj;
                ContentLambda content = (ContentLambda) this.second;
                // A disposed host ignores new content.
                if (!viewHost.disposed) {
                    LifecycleHost ownerHost = viewOwner.getLifecycleOwner();
                    View view = viewOwner.view;
                    LifecycleTracker lifecycleTracker = ownerHost.getLifecycle();
                    // Content is stored before the lifecycle checks, so the host holds the newest
                    // content even when the composition is not updated here.
                    viewHost.content = content;
                    if (viewHost.lifecycle == null) {
                        // The lifecycle is touched only on the view's looper thread; from another
                        // thread the registration is posted to the view instead.
                        if (!Equality.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new PostedAction(viewHost, lifecycleTracker, (byte) 6));
                        } else {
                            viewHost.lifecycle = lifecycleTracker;
                            lifecycleTracker.addObserver(viewHost);
                        }
                    } else if (lifecycleTracker.state.compareTo(LifecycleState.CREATED) >= 0) {
                        ViewComposition composition = viewHost.composition;
                        ContentAction contentAction = new ContentAction(viewHost, viewOwner, content, (byte) 8);
                        composition.setContent(new ContentLambda(-1723985096, true, contentAction));
                    }
                }
                return VoidResult.INSTANCE;
            default:
                ((PlacementContext) obj).placeWithLayer((PlaceableItem) this.first, 0, 0, ((LayerNode) this.second).layerBlock);
                return VoidResult.INSTANCE;
        }
    }

    public ActionDispatcher2(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The first argument is not stored; first and second come from obj2 and obj3.
     */
    public ActionDispatcher2(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.first = obj2;
        this.second = obj3;
    }
}
