/*
 * Bundles many small callbacks into one UnaryFunction. Each instance holds two captured objects
 * and a kind byte, and invoke casts those objects and its argument to the types that kind needs,
 * then runs the matching body. The bodies cover layout placement, drawing, pointer and scroll
 * dispatch, text-selection menus, navigation, settings persistence, coroutine completion and
 * bounds tracking. Most bodies return UnitValue.INSTANCE; case 28 returns the transformer's
 * result, and the default case returns a cleanup object. Instances keep no state of their own, so
 * every effect goes through the captured objects or the argument.
 */
package unnamed;

import ai.openclaw.app.node.DeviceNotificationListenerService;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ContinuationDispatcher implements UnaryFunction {
    // selects which captured lambda body invoke() runs
    public final byte kind;
    /**
     * The types of first and second are set only by kind, so an object pair that does not match
     * the kind fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 26, the label callback: first must be the state that receives the label, and
     * second the id the argument is compared against.
     */
    public ContinuationDispatcher(String second, MutableValueState first) {
        this.kind = 26;
        this.second = second;
        this.first = first;
    }

    /**
     * General constructor: the caller must pair kind with objects of the types that the matching
     * case casts to.
     */
    public ContinuationDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Shared locals. origin is the zero offset used in case 23 when there is no parent.
        // granted defaults to false for case 18. allSelected starts at 1 and is cleared in case
        // 14. result stays null on case 19's unmatched path and on case 28's failure path.
        long origin = 0L;
        boolean granted = false;
        int allSelected = 1;
        Object result = null;
        switch (kind) {
            case 0: {
                ChatRepository chatRepository = (ChatRepository) this.first;
                String str = (String) this.second;
                ((TaskScope) obj).getClass();
                // Stores the current wall-clock time in milliseconds under the captured key in the
                // repository's key-value storage; the TaskScope argument is only null-checked.
                chatRepository.storage.keyValues().putLong(str, System.currentTimeMillis());
                return UnitValue.INSTANCE;
            }
            case 1: {
                OffsetSpec offsetSpec = (OffsetSpec) this.first;
                LayoutPlaceable layoutPlaceable = (LayoutPlaceable) this.second;
                NodeCoordinatorBase scope = (NodeCoordinatorBase) obj;
                boolean rtlAware = offsetSpec.rtlAware;
                float offsetX = offsetSpec.offsetX;
                // When rtlAware is set, placement goes through placeRelative; otherwise place is
                // called with the rounded x and y and a last argument of 0.
                if (rtlAware) {
                    NodeCoordinatorBase.placeRelative(scope, layoutPlaceable, scope.roundToPx(offsetX), scope.roundToPx(offsetSpec.offsetY));
                } else {
                    scope.place(layoutPlaceable, scope.roundToPx(offsetX), scope.roundToPx(offsetSpec.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                PaddingSpec paddingSpec = (PaddingSpec) this.first;
                LayoutPlaceable layoutPlaceable2 = (LayoutPlaceable) this.second;
                NodeCoordinatorBase scope2 = (NodeCoordinatorBase) obj;
                // The offset lambda returns a packed int pair with x in the high 32 bits and y in
                // the low 32. For example, 0x0000000A_00000014 gives x 10 and y 20.
                long a = ((PackedIntOffset) paddingSpec.offset.invoke(scope2)).packed;
                if (paddingSpec.rtlAware) {
                    NodeCoordinatorBase.placeRelativeWithLayer(scope2, layoutPlaceable2, (int) (a >> 32), (int) (a & 4294967295L));
                } else {
                    NodeCoordinatorBase.placeWithLayer(scope2, layoutPlaceable2, (int) (a >> 32), (int) (a & 4294967295L), null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Target target = (Target) this.first;
                ActionBlock actionBlock = (ActionBlock) this.second;
                ViewHolderScope viewHolderScope = (ViewHolderScope) obj;
                viewHolderScope.getClass();
                // Emits a header item, then two fixed items, then one item for each entry in
                // target.entries. The key and content-type lambdas read the same list that the
                // item content reads.
                ContentLambdas headerContent = new ContentLambdas(actionBlock, (byte) 10);
                ViewHolderScope.item(viewHolderScope, null, new ComposableLambda2(499825429, true, headerContent), 3);
                ViewHolderScope.item(viewHolderScope, null, SectionComposables.leadingItem, 3);
                ViewHolderScope.item(viewHolderScope, null, SectionComposables.trailingItem, 3);
                ArrayList arrayList = (ArrayList) target.entries;
                KeyLambdas keyLambdas = new KeyLambdas((byte) 4);
                int size = arrayList.size();
                IndexedLambdas keyLambda = new IndexedLambdas(keyLambdas, arrayList, (byte) 12);
                ListLambdas contentTypeLambda = new ListLambdas(arrayList, (byte) 3);
                ItemsContent itemsContent = new ItemsContent(arrayList);
                viewHolderScope.items(size, keyLambda, contentTypeLambda, new ComposableLambda2(802480018, true, itemsContent));
                return UnitValue.INSTANCE;
            }
            case 4: {
                SlideOffsetSpec slideOffsetSpec = (SlideOffsetSpec) this.first;
                LayoutPlaceable layoutPlaceable3 = (LayoutPlaceable) this.second;
                NodeCoordinatorBase scope3 = (NodeCoordinatorBase) obj;
                // Same placement rule as case 1, with the values read from a SlideOffsetSpec.
                boolean rtlAware2 = slideOffsetSpec.rtlAware;
                float offsetX2 = slideOffsetSpec.offsetX;
                if (rtlAware2) {
                    NodeCoordinatorBase.placeRelative(scope3, layoutPlaceable3, scope3.roundToPx(offsetX2), scope3.roundToPx(slideOffsetSpec.offsetY));
                } else {
                    scope3.place(layoutPlaceable3, scope3.roundToPx(offsetX2), scope3.roundToPx(slideOffsetSpec.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                BinaryFunction binaryFunction = (BinaryFunction) this.first;
                StateHolder stateHolder = (StateHolder) this.second;
                // Passes the argument's wrapped value and the state holder's current value to the
                // captured two-argument function.
                binaryFunction.invoke(((ValueHolder) obj).value, stateHolder.currentState().value);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ValueState valueState = (MutableValueState) this.first;
                ArrayList placeables = (ArrayList) this.second;
                NodeCoordinatorBase scope4 = (NodeCoordinatorBase) obj;
                PlacementLambdas placementLambdas = new PlacementLambdas(placeables, (byte) 2);
                // frameOfReferencePlacement is true only while the placeables are placed, and it
                // is reset before the state is read. The value read is discarded, but the read
                // itself happens after placement.
                scope4.frameOfReferencePlacement = true;
                placementLambdas.invoke(scope4);
                scope4.frameOfReferencePlacement = false;
                valueState.getValue();
                return UnitValue.INSTANCE;
            }
            case 7: {
                MotionEventFilter filter = (MotionEventFilter) this.first;
                HandlerRef handlerRef = (HandlerRef) this.second;
                MotionEvent event = (MotionEvent) obj;
                // 0 is ACTION_DOWN: the handler's answer decides dispatching for the whole gesture
                if (event.getActionMasked() == 0) {
                    filter.dispatchState = ((Boolean) ((MotionEventHandler) handlerRef.get()).invoke(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((MotionEventHandler) handlerRef.get()).invoke(event);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                ValueState colorState = (ValueState) this.first;
                ValueState widthState = (ValueState) this.second;
                DrawingScope drawScope = (DrawingScope) obj;
                // The stroke is 2 dp converted to pixels. The ring radius is half of
                // IndicatorDefaults.size minus half the stroke, which keeps the stroke inside the
                // indicator; for example, size 20 dp at density 1 gives a radius of 10 - 1 = 9 px.
                float strokeWidth = drawScope.toPx(2.0f);
                long color = ((ColorValue) colorState.getValue()).packed;
                float radius = drawScope.toPx(IndicatorDefaults.size / 2.0f);
                float halfStroke = strokeWidth / 2.0f;
                DrawingScope.drawCircle(drawScope, color, radius - halfStroke, 0L, 0.0f, new StrokeStyle(0, strokeWidth, 0, 0.0f, 30), 108);
                // The filled inner dot is drawn only when the width state is above 0 dp; its
                // radius is that width in pixels minus half the stroke.
                if (DpValue.compare(((DpValue) widthState.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawCircle(drawScope, ((ColorValue) colorState.getValue()).packed, drawScope.toPx(((DpValue) widthState.getValue()).value) - halfStroke, 0L, 0.0f, FillStyle.INSTANCE, 108);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                CompletionTarget completionTarget = (CompletionTarget) this.first;
                ResultListener listener = (ResultListener) this.second;
                // Completes the target with the value first, then notifies the optional listener
                // with the same value.
                completionTarget.complete(obj);
                if (listener != null) {
                    listener.onResult(obj);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                RecomposerCore recomposer = (RecomposerCore) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) obj;
                // Under the state lock, records why the recomposer closed and moves its state flow
                // to ShutDown. An error that is a CancellationException is dropped, and any other
                // error is attached to cause as suppressed. With no cause, closeCause becomes null
                // even when an error is given.
                synchronized (recomposer.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                SharedHelpers.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposer.closeCause = cause;
                    StateFlowHolder stateFlow = recomposer.stateFlow;
                    RecomposerState shutDown = RecomposerState.ShutDown;
                    stateFlow.getClass();
                    stateFlow.update(null, shutDown);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) this.first;
                ScrollableNode scrollableNode = (ScrollableNode) this.second;
                ScrollDelta delta = (ScrollDelta) obj;
                // Replaces one component of the offset with 0, the component depending on the
                // node's orientation, then scales the result by -1 when the delta is reversed (so
                // 8 becomes -8) and dispatches it with source 1.
                float factor = delta.reversed ? -1.0f : 1.0f;
                long offset = delta.offset;
                scrollDispatcher.dispatch(1, OffsetMath.scale(factor, scrollableNode.orientation == ScrollOrientation.Horizontal ? OffsetMath.copyWith(0.0f, 1, offset) : OffsetMath.copyWith(0.0f, 2, offset)));
                return UnitValue.INSTANCE;
            }
            case 12: {
                LaunchScope launchScope = (LaunchScope) this.first;
                TextHandler textHandler = (TextHandler) this.second;
                AnnotatedText annotatedText = (AnnotatedText) obj;
                // Starts the handler's suspend lambda on the captured scope in UNDISPATCHED start
                // mode, with the annotated text captured.
                Coroutines.launch(launchScope, null, StartMode.UNDISPATCHED, new SuspendLambdas(textHandler, annotatedText, null, (byte) 25), 1);
                return UnitValue.INSTANCE;
            }
            case 13: {
                SelectionManager selectionManager = (SelectionManager) this.first;
                UnaryFunction onChange = (UnaryFunction) this.second;
                TextSelection selection = (TextSelection) obj;
                // Updates the manager's selection before forwarding the same selection to
                // onChange.
                selectionManager.updateSelection(selection);
                onChange.invoke(selection);
                return UnitValue.INSTANCE;
            }
            case 14: {
                SelectionManager manager = (SelectionManager) this.first;
                Context context = (Context) this.second;
                ContextMenuBuilder builder = (ContextMenuBuilder) obj;
                // Builds the selection context menu between two separators. Copy is added only
                // when the manager can copy, and Select All only when something is left
                // unselected.
                builder.separator();
                ItemList items = builder.items;
                boolean canCopy = manager.canCopy();
                SelectionLambdas copyLambda = new SelectionLambdas(manager, (byte) 7);
                Resources resources = context.getResources();
                MenuAction copyAction = new MenuAction(copyLambda, null, (byte) 0);
                if (canCopy) {
                    Object copyKey = SharedHelpers.copyKey;
                    String string = resources.getString(android.R.string.copy);
                    items.add(new ContextMenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                SelectableRegistry registry = manager.registry;
                ArrayList list = registry.sort(manager.layoutCoordinates());
                // select-all is offered unless every non-empty selectable is already fully selected
                if (!list.isEmpty()) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Selectable selectable = (Selectable) list.get(index);
                        AnnotatedText text = selectable.getText();
                        if (text.text.length() != 0) {
                            TextSelection current = (TextSelection) registry.subselections().get(selectable.id);
                            // A selectable counts as fully selected when the distance between its
                            // selection's start and end offsets equals its text length, in either
                            // direction; for example, start 12 and end 0 on a 12-character text.
                            if (current == null || Math.abs(current.start.offset - current.end.offset) != text.text.length()) {
                                allSelected = 0;
                                break;
                            }
                        }
                    }
                }
                SelectionLambdas selectAllDone = new SelectionLambdas(manager, (byte) 8);
                SelectionLambdas selectAllLambda = new SelectionLambdas(manager, (byte) 9);
                Resources resources1 = context.getResources();
                MenuAction selectAllAction = new MenuAction(selectAllLambda, selectAllDone, (byte) 0);
                // With an empty list, or one holding only empty texts, allSelected stays 1 and
                // Select All is left out.
                if (allSelected == 0) {
                    Object selectAllKey = SharedHelpers.selectAllKey;
                    String string = resources1.getString(android.R.string.selectAll);
                    items.add(new ContextMenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                builder.separator();
                return UnitValue.INSTANCE;
            }
            case 15: {
                MainViewModel viewModel = (MainViewModel) this.first;
                EditRequest request = (EditRequest) this.second;
                EditPayload payload = (EditPayload) obj;
                // Payload and request are null-checked before the save task captures them.
                payload.getClass();
                request.getClass();
                ChatRepository repository = viewModel.repository();
                // Runs a SaveTask as a Save action keyed by the request id.
                repository.runAction(request.id, ActionKind.Save, new SaveTask(repository, request, payload, null));
                return UnitValue.INSTANCE;
            }
            case 16: {
                MainViewModel viewModel2 = (MainViewModel) this.first;
                ToggleRequest toggle = (ToggleRequest) this.second;
                boolean booleanValue = (Boolean) obj;
                String key = toggle.key;
                key.getClass();
                ChatRepository repository2 = viewModel2.repository();
                // Under the repository lock: turning the toggle on sets enabledFlag, which this
                // path never clears. The boolean is then stored under the toggle's key, turning it
                // off calls disable for that key, and refresh runs in both cases.
                synchronized (repository2.lock) {
                    if (booleanValue) {
                        repository2.enabledFlag = true;
                    }
                    repository2.storage.keyValues().putBoolean(key, booleanValue);
                    if (!booleanValue) {
                        repository2.disable(key);
                    }
                    repository2.refresh();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                BinaryFunction binaryFunction2 = (BinaryFunction) this.first;
                FieldKey fieldKey = (FieldKey) this.second;
                Boolean value = (Boolean) obj;
                value.getClass();
                // Forwards the field's name and the null-checked boolean to the captured function.
                binaryFunction2.invoke(fieldKey.name, value);
                return UnitValue.INSTANCE;
            }
            case 18: {
                MainViewModel viewModel3 = (MainViewModel) this.first;
                Context context2 = (Context) this.second;
                // granted becomes true only when the argument is true and notification access is
                // reported for the context; in every other case false is passed on.
                if ((Boolean) obj) {
                    DeviceNotificationListenerService service = DeviceNotificationListenerService.instance;
                    if (PermissionUtils.hasNotificationAccess(context2)) {
                        granted = true;
                    }
                }
                viewModel3.setNotificationAccess(granted);
                return UnitValue.INSTANCE;
            }
            case 19: {
                NavigationController navigation = (NavigationController) this.first;
                MutableValueState visible = (MutableValueState) this.second;
                NavEvent event2 = (NavEvent) obj;
                event2.getClass();
                // Chat-open and close events reset the stack to Chat, the sessions event opens
                // Sessions, and settings events are routed by page. An unrecognized event goes to
                // noWhenBranchMatched and skips hiding; every handled event sets visible to false
                // afterwards.
                if (!event2.equals(OpenChatEvent.INSTANCE) && !event2.equals(CloseEvent.INSTANCE)) {
                    if (event2.equals(OpenSessionsEvent.INSTANCE)) {
                        navigation.navigateTo(Screen.Sessions);
                    } else {
                        if (!(event2 instanceof OpenSettingsEvent)) {
                            Exceptions.noWhenBranchMatched();
                            return result;
                        }
                        NavigationRoute page = ((OpenSettingsEvent) event2).page;
                        // The providers page is opened as its own screen rather than as a settings
                        // page.
                        if (page == NavigationRoute.ProvidersModels) {
                            navigation.navigateTo(Screen.ProvidersModels);
                        } else {
                            NavigationRoute home = NavigationRoute.Home;
                            // already on the settings home: switch the page in place
                            if (page != home && navigation.currentScreen() == Screen.Settings && navigation.currentSettingsPage() == home) {
                                page.getClass();
                                navigation.settingsPage.setValue(page);
                                navigation.settingsOpen.setValue(Boolean.TRUE);
                            } else {
                                navigation.openSettings(page);
                            }
                        }
                    }
                } else {
                    navigation.resetTo(Screen.Chat);
                }
                visible.setValue(Boolean.FALSE);
                result = UnitValue.INSTANCE;
                return result;
            }
            case 20: {
                ActionBlock onEnabled = (ActionBlock) this.first;
                MutableValueState state = (MutableValueState) this.second;
                Boolean value2 = (Boolean) obj;
                boolean booleanValue2 = value2;
                // The state is updated before onEnabled runs, and onEnabled runs only for true.
                state.setValue(value2);
                if (booleanValue2) {
                    onEnabled.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                NavigationController navigation2 = (NavigationController) this.first;
                ActionBlock onDone = (ActionBlock) this.second;
                // Only a true result resets the stack to Chat, and it then runs onDone.
                if ((Boolean) obj) {
                    navigation2.resetTo(Screen.Chat);
                    onDone.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                BinaryFunction binaryFunction3 = (BinaryFunction) this.first;
                EntryKey entryKey = (EntryKey) this.second;
                Integer integer = (Integer) obj;
                integer.getClass();
                // Forwards the entry key and the null-checked integer to the captured function.
                binaryFunction3.invoke(entryKey, integer);
                return UnitValue.INSTANCE;
            }
            case 23: {
                BoundsTracker tracker = (BoundsTracker) this.first;
                PixelRect rect = (PixelRect) this.second;
                Coordinates coordinates = (Coordinates) obj;
                coordinates.getClass();
                Coordinates parent = coordinates.parent();
                // The bounds are the node's position in its parent's space, or the zero origin
                // when there is no parent, rounded and combined with the node's size. The version
                // counter rises by one only when the (rect, bounds) pair differs from the last
                // pair seen, so an unchanged layout never bumps it.
                PixelRect bounds = RectFactory.fromOffsetAndSize(OffsetRounding.round(parent != null ? parent.localPositionOf(coordinates, 0L) : origin), coordinates.size());
                LongState version = tracker.version;
                BoundsPair pair = new BoundsPair(rect, bounds);
                if (!pair.equals(tracker.lastBounds)) {
                    tracker.lastBounds = pair;
                    version.setLong(version.getLong() + 1L);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ActionBlock anchorSource = (ActionBlock) this.first;
                UnaryFunction onBounds = (UnaryFunction) this.second;
                Coordinates coordinates2 = (Coordinates) obj;
                coordinates2.getClass();
                Coordinates anchor = (Coordinates) anchorSource.invoke();
                // Uses the position relative to the anchor only when the anchor exists and both
                // are attached; otherwise it uses the position in root coordinates.
                long position = anchor != null && anchor.isAttached() && coordinates2.isAttached() ? anchor.localPositionOf(coordinates2, 0L) : coordinates2.localToRoot(0L);
                // size packs the integer width in the high 32 bits and the height in the low 32;
                // for example, 0x00000064_00000028 gives width 100.0 and height 40.0 after
                // conversion to float.
                float width = (int) (coordinates2.size() >> 32);
                float height = (int) (coordinates2.size() & 4294967295L);
                // size is packed as two float bit patterns: width high, height low
                onBounds.invoke(GeometryFactory.rectOf(position, (long) Float.floatToRawIntBits(width) << 32 | 4294967295L & Float.floatToRawIntBits(height)));
                return UnitValue.INSTANCE;
            }
            case 25: {
                LayoutPlaceable layoutPlaceable4 = (LayoutPlaceable) this.first;
                LayerNode layerNode = (LayerNode) this.second;
                // Places the child at (0, 0) with the layer node's layer block.
                NodeCoordinatorBase.placeWithLayer((NodeCoordinatorBase) obj, layoutPlaceable4, 0, 0, layerNode.layerBlock, 4);
                return UnitValue.INSTANCE;
            }
            case 26: {
                String installedId = (String) this.second;
                MutableValueState label = (MutableValueState) this.first;
                String s = (String) obj;
                s.getClass();
                // The label reads Installed when the incoming id equals the captured installed id,
                // and Browse otherwise.
                label.setValue(s.equals(installedId) ? "Installed" : "Browse");
                return UnitValue.INSTANCE;
            }
            case 27: {
                List awaiters = (List) this.first;
                AwaiterRegistry registry2 = (AwaiterRegistry) this.second;
                Throwable error2 = (Throwable) obj;
                // Resumes every awaiter in the captured list, with the error if there is one and
                // with unit otherwise. It then removes exactly those awaiters from the registry
                // under its lock, leaving any that were added since.
                if (error2 != null) {
                    Iterator iterator = awaiters.iterator();
                    while (iterator.hasNext()) {
                        ((PendingContinuation) iterator.next()).resumeWithError(error2);
                    }
                } else {
                    Iterator iterator = awaiters.iterator();
                    while (iterator.hasNext()) {
                        ((PendingContinuation) iterator.next()).resumeWith(UnitValue.INSTANCE);
                    }
                }
                synchronized (registry2.lock) {
                    registry2.awaiters.removeAll(awaiters);
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                HashMap arguments = (HashMap) this.first;
                TransformContext context3 = (TransformContext) this.second;
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                // Looks up the transformer's argument pair. A missing entry fails with "Required
                // value was null."; a found entry applies the transformer to the context and both
                // arguments, then null-checks the result.
                Object found = arguments.get(transformer);
                if (found != null) {
                    ArgPair pair2 = (ArgPair) found;
                    result = transformer.apply(context3, pair2.first, pair2.second);
                    result.getClass();
                } else {
                    Checks.fail("Required value was null.");
                }
                return result;
            }
            default: {
                ObserverHost host = (ObserverHost) this.first;
                MainViewModel viewModel4 = (MainViewModel) this.second;
                ((DisposableScope) obj).getClass();
                // Registers a lifecycle observer for the view model and returns CleanupLambdas
                // built from the same host, observer and view model.
                ObserverLambdas observer = new ObserverLambdas(viewModel4, (byte) 2);
                host.lifecycle().addObserver(observer);
                return new CleanupLambdas(host, observer, viewModel4, (byte) 6);
            }
        }
    }
}
