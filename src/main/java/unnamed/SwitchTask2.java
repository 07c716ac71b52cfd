/*
 * Packs many small two-operand callbacks into one class: the kind byte fixed at construction picks
 * the branch of run, and that branch decides what first and second are cast to and what it
 * returns. The branches cover building a JSON alternative-name index, applying semantics
 * modifiers, adding a muxer track, sheet and drawer gestures, selection offsets, gateway
 * reconnects, notification-package storage and view-model actions. Most branches perform a side
 * effect and return UnitValue.INSTANCE; the others return a computed value. Kind 15, and any value
 * without its own case, runs the gateway-endpoint block at the end of run. A kind paired with
 * operands of other types fails with ClassCastException at its first cast.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;

import ai.openclaw.app.NodeApp;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SwitchTask2 implements ActionCallback {

    /**
     * Chooses the branch of run and never changes after construction.
     */
    public final byte kind;

    /**
     * Cast to a different type in each branch, and nothing checks the type before the cast.
     */
    public final Object first;

    public final Object second;

    public SwitchTask2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                ElementDescriptor serialDescriptor = (ElementDescriptor) this.first;
                JsonSettings json = (JsonSettings) this.second;
                Map linkedHashMap = new LinkedHashMap<>();
                // Builds a map from each alternative name to the index of the element that
                // declares it, in declaration order.
                NamingChecks.check(json, serialDescriptor);
                int count = serialDescriptor.elementCount();
                for (int i2 = 0; i2 < count; i2++) {
                    Iterable annotations = serialDescriptor.elementAnnotations(i2);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : annotations) {
                        if (next instanceof AlternativeNames) {
                            arrayList.add(next);
                        }
                    }
                    // Only the first AlternativeNames annotation of an element is used, and an
                    // element without one adds nothing.
                    AlternativeNames alternativeNames = (AlternativeNames) CollectionUtils.firstOrNull(arrayList);
                    if (alternativeNames != null) {
                        String[] serialNames = alternativeNames.names();
                        if (serialNames != null) {
                            for (String serialName : serialNames) {
                                String kind = Equality.areEqual(serialDescriptor.kind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                // A name that is already present throws, even when one element
                                // lists it twice: names {"x", "x"} on element 0 store x as 0 and
                                // then fail on the second x. Element 2 reusing a name from element
                                // 0 produces a message naming both elements.
                                if (linkedHashMap.containsKey(serialName)) {
                                    String message = JsonErrors.formatMessage(-1, "The suggested name '" + serialName + "' for " + kind + " " + serialDescriptor.elementName(i2) + " is already one of the names for " + kind + " " + serialDescriptor.elementName(((Number) MapUtils.getValue(serialName, linkedHashMap)).intValue()) + " in " + serialDescriptor, null, null, null);
                                    throw new JsonFormatException(message);
                                }
                                linkedHashMap.put(serialName, Integer.valueOf(i2));
                            }
                        }
                    }
                }
                // An empty result returns the shared empty map instead of the new LinkedHashMap.
                if (linkedHashMap.isEmpty()) {
                    return EmptyMapValue.INSTANCE;
                }
                return linkedHashMap;
            }
            case 1: {
                LayoutTreeNode layoutNode = (LayoutTreeNode) this.first;
                ObjectHolder configRef = (ObjectHolder) this.second;
                NodeChainHolder node = layoutNode.nodes;
                // 8 marks semantics nodes in the kind sets
                if ((((ModifierNode) node.head).aggregateKinds & 8) != 0) {
                    for (ModifierNode element2 = (TailNode) node.tail; element2 != null; element2 = element2.parent) {
                        if ((element2.kindSet & 8) == 0) continue;
                        ModifierNode delegate = element2;
                        ObjectArrayList3 stack = null;
                        // Walks the node and any delegate tree beneath it depth first, using an
                        // explicit stack that is created only when a delegate has two or more
                        // matching children.
                        while (delegate != null) {
                            if (delegate instanceof SemanticsNode) {
                                SemanticsNode semantics = (SemanticsNode) delegate;
                                // A clearing node replaces the holder's config with a fresh one,
                                // so properties applied by nodes visited earlier are no longer in
                                // the config the holder exposes.
                                if (semantics.clearsDescendantSemantics()) {
                                    SemanticsConfig config = new SemanticsConfig();
                                    configRef.element = config;
                                    config.isClearingSemantics = true;
                                }
                                // The merge flag goes on whichever config the holder has at this
                                // point, so the holder must already contain a SemanticsConfig.
                                if (semantics.mergesDescendantSemantics()) {
                                    ((SemanticsConfig) configRef.element).isMergingSemanticsOfDescendants = true;
                                }
                                semantics.applySemantics((ConfigHolder) configRef.element);
                            } else if ((delegate.kindSet & 8) != 0 && delegate instanceof DelegateNode) {
                                ModifierNode node2 = ((DelegateNode) delegate).delegate;
                                int i6 = 0;
                                for (; node2 != null; node2 = node2.child) {
                                    if ((node2.kindSet & 8) != 0) {
                                        // A single matching child is followed directly; on the
                                        // second match the first child is pushed as well, so every
                                        // matching child ends up on the stack in order.
                                        if (++i6 == 1) {
                                            delegate = node2;
                                        } else {
                                            if (stack == null) {
                                                ModifierNode[] arr = new ModifierNode[16];
                                                stack = new ObjectArrayList3(arr);
                                            }
                                            if (delegate != null) {
                                                stack.add(delegate);
                                                delegate = null;
                                            }
                                            stack.add(node2);
                                        }
                                    }
                                }
                                // continue re-enters the loop with the single child; in every
                                // other case the next node comes from the stack.
                                if (i6 == 1) {
                                    continue;
                                }
                            }
                            delegate = NodeUtils.pop(stack);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                DerivedValue contentState = (DerivedValue) this.first;
                Parcel2 parcelUnit = (Parcel2) this.second;
                IntervalContent intervalContent = (IntervalContent) contentState.getValue();
                // The key map is built from the nearest range held by the scroll position together
                // with the content just read from the derived state.
                KeyIndexMap keyIndexMap = new KeyIndexMap((ItemRange) ((ScrollPositionState) parcelUnit.scrollPosition.nearestRange).getValue(), intervalContent);
                return new ItemProvider(parcelUnit, intervalContent, keyIndexMap);
            }
            case 3: {
                StateSource t = (StateSource) this.first;
                ChangeListener action = (ChangeListener) this.second;
                EmptyMapValue initialValue = EmptyMapValue.INSTANCE;
                // The new subscription starts with the shared empty map as its initial value.
                return new Subscription(t, initialValue, action);
            }
            case 4: {
                MuxerHolder context = (MuxerHolder) this.first;
                MediaFormat schema = (MediaFormat) this.second;
                MuxerWrapper trackWriter = (MuxerWrapper) context.muxer;
                TrackContainer container = (TrackContainer) trackWriter.container;
                // Adding a track to a released muxer is rejected here, before any container state
                // changes.
                StateChecks.checkState(!trackWriter.released);
                int trackId;
                try {
                    // keeps MuxerException catchable when no call here declares it
                    if (false) {
                        throw (MuxerException) null;
                    }
                    // -3.4028235E38f is -Float.MAX_VALUE, passed as the default when the format
                    // has no capture-rate key, so only a real rate adds metadata.
                    float captureRateInFps = MediaFormatUtil.getFloat(schema, "capture-rate", -3.4028235E38f);
                    if (captureRateInFps != -3.4028235E38f) {
                        String device = MediaUtil.DEVICE;
                        int floatToIntBits = Float.floatToIntBits(captureRateInFps);
                        // Stores the rate's IEEE bits big-endian: 30.0f has bits 0x41F00000 and
                        // gives the bytes 0x41, 0xF0, 0x00, 0x00.
                        byte[] bytes = {(byte) (floatToIntBits >> 24), (byte) (floatToIntBits >> 16),
                                (byte) (floatToIntBits >> 8), (byte) floatToIntBits};
                        container.addMetadataEntry(new MetadataEntry("com.android.capture.fps", bytes, 0, 23));
                    }
                    TrackFormat localTrackFormat = MediaFormatUtil.createFormat(schema);
                    TrackList format = container.trackList;
                    // Ids are handed out in sequence from nextTrackId, so each call gets a new id.
                    trackId = container.nextTrackId;
                    container.nextTrackId = trackId + 1;
                    Track track = new Track(trackId, localTrackFormat);
                    ArrayList tracks = format.tracks;
                    tracks.add(track);
                    // The track list is re-sorted after every add, so its order follows the
                    // comparator, while pendingTracks keeps insertion order.
                    Collections.sort(tracks, new ComparatorDelegate((byte) 17));
                    container.pendingTracks.add(track);
                } catch (MuxerException e) {
                    Throwables.propagate(e);
                    return null;
                }
                // Returns the new track's id, boxed.
                return trackId;
            }
            case 5: {
                ModalSheetState modalSheetState = (ModalSheetState) this.first;
                ScopeHolder scope = (ScopeHolder) this.second;
                SheetValue initialValue2 = SheetValue.PartiallyExpanded;
                // The sheet moves only when its confirm callback accepts PartiallyExpanded, and
                // the branch returns true either way.
                if ((Boolean) modalSheetState.draggableState.confirmValueChange.invoke(initialValue2)) {
                    DispatchCoroutine function2 = new DispatchCoroutine(modalSheetState, null, (byte) 7);
                    CoroutineStarters.createDeferredWithDefaults(scope, null, null, function2, 3);
                }
                return Boolean.TRUE;
            }
            case 6: {
                DrawerState anchoredDraggableState = (DrawerState) this.first;
                FloatValueHolder minBounds = (FloatValueHolder) this.second;
                float f = minBounds.floatValue();
                // Maps the offset onto 0..1 between the minimum bound f and 0: with f = -300, an
                // offset of -300 gives 0, -150 gives 0.5 and 0 gives 1, and anything outside that
                // range is clamped.
                return MathUtils.coerceIn((anchoredDraggableState.offset.getFloatValue() - f) / (0.0f - f), 0.0f, 1.0f);
            }
            case 7: {
                DrawerState state = (DrawerState) this.first;
                ScopeHolder scope2 = (ScopeHolder) this.second;
                // Same pattern for the drawer: it closes only if confirmStateChange accepts
                // Closed, and true is returned regardless.
                if ((Boolean) state.confirmStateChange.invoke(DrawerPosition.Closed)) {
                    DrawerCoroutine function23 = new DrawerCoroutine(state, null, (byte) 1);
                    CoroutineStarters.createDeferredWithDefaults(scope2, null, null, function23, 3);
                }
                return Boolean.TRUE;
            }
            case 8: {
                RefCounter counter = (RefCounter) this.first;
                PendingAction plugin = (PendingAction) this.second;
                // Runs the pending action only once the counter reads zero.
                if (((AtomicCounter) counter.count).get() == 0) {
                    plugin.execute();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                NodeRuntime webContents = (NodeRuntime) this.first;
                NodeApp app5 = (NodeApp) this.second;
                if (webContents != null) {
                    // True only when the runtime is the very instance the app holds as active; a
                    // null runtime gives false.
                    return (app5.activeRuntime.get() == webContents) ? true : false;
                }
                int stability = NodeApp.stability;
                return false;
            }
            case 10: {
                ChatRepository chatSessionStore = (ChatRepository) this.first;
                JsonObject jsonObject = (JsonObject) this.second;
                MutableFlowState _gatewaySeamColor = chatSessionStore.gatewaySeamColor;
                // Reads ui.prefs.accent first; a missing or JSON null accent falls back to
                // ui.seamColor, but an accent with any other value is kept even if it is not a
                // string.
                JsonObject ui = JsonUtils.asObjectOrNull(jsonObject != null ? (JsonElement) jsonObject.get("ui") : null);
                JsonObject prefs = JsonUtils.asObjectOrNull(ui != null ? (JsonElement) ui.get("prefs") : null);
                JsonElement colorElement;
                resolve: {
                    if (prefs != null) {
                        colorElement = (JsonElement) prefs.get("accent");
                        if (colorElement != null) {
                            if (colorElement instanceof JsonNull) {
                                colorElement = null;
                            }
                            if (colorElement != null) {
                                break resolve;
                            }
                        }
                    }
                    if (ui != null) {
                        colorElement = (JsonElement) ui.get("seamColor");
                    } else {
                        colorElement = null;
                    }
                }
                JsonPrimitive jsonPrimitive = colorElement instanceof JsonPrimitive ? (JsonPrimitive) colorElement : null;
                String colorHex = null;
                if (jsonPrimitive != null) {
                    // Only string primitives yield a color string: for
                    // {"ui":{"prefs":{"accent":5},"seamColor":"abc"}} the number 5 wins the lookup
                    // and colorHex stays null.
                    if (!jsonPrimitive.isString()) {
                        jsonPrimitive = null;
                    }
                    if (jsonPrimitive != null) {
                        LiteralDescriptor descriptor = JsonNodes.DEFAULT_DESCRIPTOR;
                        if (!(jsonPrimitive instanceof JsonNull)) {
                            colorHex = jsonPrimitive.getContent();
                        }
                    }
                }
                // setValue runs even when colorHex is null, receiving toColor(null).
                _gatewaySeamColor.setValue(JsonUtils.toColor(colorHex));
                return UnitValue.INSTANCE;
            }
            case 11: {
                ChatRepository repository = (ChatRepository) this.first;
                CacheEntry2 request = (CacheEntry2) this.second;
                // Compares the active request with the request's token using ==.
                return repository.activeRequest.get() == request.token;
            }
            case 12: {
                ChatRepository repository2 = (ChatRepository) this.first;
                Set packages = (Set) this.second;
                NodePreferences prefs = repository2.prefs;
                List forwardingAllowlistPackages = CollectionUtils.toList((Iterable) packages);
                IterableWrapper source = new IterableWrapper(forwardingAllowlistPackages, (byte) 1);
                StringLambda mapper = new StringLambda((byte) 19);
                MappedSequence sequence2 = new MappedSequence(source, mapper);
                StringLambda predicate = new StringLambda((byte) 20);
                // Maps and filters the packages, then keeps the first occurrence of each result in
                // its original order.
                Iterable list2 = CollectionUtils.distinct(CollectionUtils.toList((Iterable) Sequences.toList(new FilteredSequence(sequence2, true, predicate))));
                int i7 = CollectionSizes.sizeOrDefault(list2, 10);
                ArrayList afterList = new ArrayList<>(i7);
                for (String item : (Iterable<String>) list2) {
                    afterList.add(JsonNodes.primitiveOf(item));
                }
                // The cleaned list is stored as a JSON array string such as ["a","b"].
                String json = new JsonArray(afterList).toString();
                SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                editor.putString("notifications.forwarding.packages", json);
                // apply() commits asynchronously, and the flow below is updated right away with
                // the same values as a set.
                editor.apply();
                MutableFlowState _notificationForwardingPackages = prefs.notificationForwardingPackages;
                Set packageSet = CollectionUtils.toSet(list2);
                _notificationForwardingPackages.updateState(null, packageSet);
                return UnitValue.INSTANCE;
            }
            case 13: {
                ChatRepository context2 = (ChatRepository) this.first;
                SwitchControl switchView = (SwitchControl) this.second;
                kotlin.Unit successCallback = UnitValue.INSTANCE;
                GatewayEndpoint current = context2.connectedEndpoint;
                // With no live connection it tries the saved endpoint; if there is neither, it
                // clears busy and reports the failure.
                if (current == null) {
                    GatewayEndpoint saved = context2.loadSavedEndpoint();
                    if (saved == null) {
                        context2.setBusy(switchView, false);
                        context2.setStatus(null, "Failed: no saved gateway endpoint");
                    } else {
                        // The reconnect runs in a coroutine on the repository scope, and busy is
                        // left unchanged on this path.
                        MultiStateSuspendLambda function = new MultiStateSuspendLambda(context2, saved, switchView, null, (byte) 11);
                        CoroutineStarters.createDeferredWithDefaults(context2.scope, null, null, function, 3);
                    }
                } else {
                    context2.setBusy(switchView, false);
                    AppStateSupplier function0 = new AppStateSupplier(context2, (byte) 5);
                    // The after-connect hook is set before connect is called.
                    context2.setAfterConnect(function0);
                    context2.connect(current, context2.buildConnectOptions(current, null), new ValueSupplier((byte) 15));
                }
                return successCallback;
            }
            case 14: {
                DeviceInfo device = (DeviceInfo) this.first;
                MutableStateHolder state = (MutableStateHolder) this.second;
                state.setValue(new RemoveDevice(device));
                return UnitValue.INSTANCE;
            }
            case 16: {
                EntryPolicy policy = (EntryPolicy) this.first;
                String entry = (String) this.second;
                // Captures the policy's version at the moment of this call.
                long version = policy.version;
                return new KeyedEntryBuilder(policy, version, entry);
            }
            case 17: {
                EntryPolicy policy2 = (EntryPolicy) this.first;
                Object entry2 = this.second;
                return new ValueEntryBuilder(policy2, entry2);
            }
            case 18: {
                ObjectSlotSet group = (ObjectSlotSet) this.first;
                ElementSink p = (ElementSink) this.second;
                Object[] table = group.elements;
                long[] ctrl = group.metadata;
                int i10 = 0;
                // Same scan as in LongHashSet: 8 bytes per word and 7 in the last word to skip the
                // sentinel, with only bytes below 128 passed to the sink.
                int lastIndex = ctrl.length - 2;
                if (0 <= lastIndex) {
                    do {
                        long slot = ctrl[i10];
                        // a group with at least one full slot
                        if ((-9187201950435737472L & (~slot << 7 & slot)) != -9187201950435737472L) {
                            int bitCount2 = 8 - (~(i10 - lastIndex) >>> 31);
                            int entryCount = 0;
                            while (entryCount < bitCount2) {
                                if ((255L & slot) < 128L) {
                                    p.accept(table[(i10 << 3) + entryCount]);
                                }
                                slot >>= 8;
                                entryCount++;
                            }
                            if (bitCount2 != 8) {
                                break;
                            }
                        }
                        if (i10 == lastIndex) break;
                        i10++;
                    } while (true);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                CompiledPattern pattern = (CompiledPattern) this.first;
                CharSequence input = (CharSequence) this.second;
                Pattern nativePattern = (Pattern) pattern.nativePattern;
                Matcher matcher = nativePattern.matcher(input);
                // find(0) resets the matcher and searches from index 0; no match returns null
                // rather than a wrapper.
                return matcher.find(0) ? new MatcherWrapper(matcher, input) : null;
            }
            case 20: {
                ObjectHolder holder = (ObjectHolder) this.first;
                QualifiedName fqName = (QualifiedName) this.second;
                // The resolved value is left in the holder for the caller to read.
                holder.element = ValueResolver.resolve(fqName, NameScope.DEFAULT);
                return UnitValue.INSTANCE;
            }
            case 21: {
                SelectableEntry selectionEntry = (SelectableEntry) this.first;
                long startThreshold2 = ((PackedOffset) ((MutableStateHolder) this.second).getValue()).packedValue;
                SelectionRange manager3 = selectionEntry.selection();
                // unspecified offset
                long adjustedSelection = 9205357640488583168L;
                if (manager3 != null) {
                    SelectionAnchor adjustmentMode = selectionEntry.anchor();
                    // A missing anchor maps to -1 and keeps the unspecified offset, as a null
                    // selection does.
                    int position = adjustmentMode == null ? -1 : SelectionAnchorMappings.ORDINALS[adjustmentMode.ordinal()];
                    switch (position) {
                        case -1: {
                            break;
                        }
                        case 1: {
                            // Mapped position 1 adjusts against the selection start and 2 against
                            // the end, while 3 is rejected as a cursor.
                            adjustedSelection = SelectionOffsets.adjust(selectionEntry, startThreshold2, manager3.start);
                            break;
                        }
                        case 2: {
                            adjustedSelection = SelectionOffsets.adjust(selectionEntry, startThreshold2, manager3.end);
                            break;
                        }
                        case 3: {
                            Logger3.throwIllegalState("SelectionContainer does not support cursor");
                            return null;
                        }
                        default: {
                            Assertions2.noWhenBranchMatched();
                            return null;
                        }
                    }
                }
                // The packed offset is wrapped whether or not it was adjusted.
                return new OptionalValue(adjustedSelection);
            }
            case 22: {
                FocusEnabled enabled = (FocusEnabled) this.first;
                Releasable handle = (Releasable) this.second;
                // Clears the focus state first, then releases the handle if one was given.
                FocusEnabled.clear(enabled);
                if (handle != null) {
                    ((Threads) handle).release();
                }
                return UnitValue.INSTANCE;
            }
            case 23:
                // The voice page's speaker toggle, moved to SpeakerToggleAction.
                return new SpeakerToggleAction((NodeViewModel) this.first, (DerivedState) this.second, (byte) 23).run();
            case 24: {
                DisplayItem item = (DisplayItem) this.first;
                MutableStateHolder state2 = (MutableStateHolder) this.second;
                state2.setValue(item);
                return UnitValue.INSTANCE;
            }
            case 25: {
                NodeViewModel viewModel2 = (NodeViewModel) this.first;
                // Only the identity's stable id is passed into the session coroutine.
                String stableId = ((NodeIdentity) this.second).stableId;
                viewModel2.runWithNodeConnection(new NodeSessionCoroutine(stableId, null, (byte) 3));
                return UnitValue.INSTANCE;
            }
            case 26: {
                Callback3 deviceIds = (Callback3) this.first;
                TimestampedItem request2 = (TimestampedItem) this.second;
                deviceIds.accept(request2);
                return UnitValue.INSTANCE;
            }
            case 27: {
                Callback3 deviceIds2 = (Callback3) this.first;
                // Passes the wrapped value, not the OrderedItem itself.
                deviceIds2.accept(((OrderedItem) this.second).value);
                return UnitValue.INSTANCE;
            }
            case 28: {
                NodeIdentity item2 = (NodeIdentity) this.first;
                MutableStateHolder state3 = (MutableStateHolder) this.second;
                state3.setValue(item2.stableId);
                return UnitValue.INSTANCE;
            }
            default:
        }

        // Kind 15 and every kind without its own case land here, starting a session coroutine for
        // the endpoint through the view model.
        NodeViewModel viewModel3 = (NodeViewModel) this.first;
        GatewayEndpoint endpoint = (GatewayEndpoint) this.second;
        viewModel3.runWithNodeConnection(new NodeSessionCoroutine(endpoint, null, (byte) 2));
        return UnitValue.INSTANCE;
    }
}
