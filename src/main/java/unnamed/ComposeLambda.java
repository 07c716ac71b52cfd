/*
 * Packs many small two-argument callbacks into one Function2 class and picks the behaviour from
 * the tag byte: each branch of invoke casts captured and the two arguments to the types that tag
 * expects. Most tags emit composable content through the Composer, often behind the changed-flags
 * skip check. Other tags compute bottom-sheet anchors, build whole-text selections, order laid-out
 * items by position, save mutable state, check flow-context rules, or react to a set of changed
 * state objects. Three of the change-set handlers lock their captured holder, walk an
 * open-addressed hash set eight metadata bytes at a time, and resume waiting continuations or
 * listeners. The default branch merges change sets into an AtomicReference with compare-and-set
 * and may post a callback.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Both fields are final, so an instance keeps one behaviour and one captured object for its whole
 * life and can be invoked any number of times.
 */
public final class ComposeLambda
implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case and every other value falls
     * through to the default change-merging branch.
     */
    public final byte tag;
    /**
     * Cast to a different type in each branch, so a captured object that does not match the tag
     * only fails, with ClassCastException, when invoke runs.
     */
    public final Object captured;

    public ComposeLambda(Object captured, byte tag) {
        this.tag = (byte)tag;
        this.captured = captured;
    }

    public ComposeLambda(Object captured, int extra, byte tag) {
        this.tag = (byte)tag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // These locals are declared outside the switch and shared by several branches; result
        // doubles as the return value for the branches that can return null.
        Timestamp timestamp = null;
        SemanticsKey listener = null;
        Object result = null;
        // Always false, so in tags 24 and 25 the second argument of shouldExecute comes out the
        // same as in the other composable tags.
        boolean noForce = false;
        // Always 1; it is the non-zero value that lets the same-row test in tag 19 succeed.
        int overlapFlag = 1;
        switch (this.tag) {
            case 0: {
                LabelHolder labelHolder = (LabelHolder)this.captured;
                Composer composer = (Composer)first;
                // The label is read between a matching start and end of a group, so the composer's
                // group structure stays balanced even though nothing is emitted.
                composer.startGroup(666084174);
                String label = labelHolder.label;
                composer.endGroup(false);
                return label;
            }
            case 1: {
                ComposableRenderer composableRenderer = (ComposableRenderer)this.captured;
                Composer composer = (Composer)first;
                // The composite changed-flags value comes from Bits.changedFlags and is passed as
                // the first argument here, while tags 2, 10 and 20 pass it last; the argument
                // order follows each callee.
                composableRenderer.render(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                ShaderSpec shaderSpec = (ShaderSpec)this.captured;
                Composer composer = (Composer)first;
                ShaderEffects.render(shaderSpec, composer, Bits.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 3: {
                Launch launch = (Launch)this.captured;
                Composer composer = (Composer)first;
                launch.render(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                ValueSink valueSink = (ValueSink)this.captured;
                // Only the second argument is used; first is ignored and the wrapped value is
                // unpacked from OptionalValue before it reaches the sink.
                valueSink.accept(((OptionalValue)second).value);
                return Unit.INSTANCE;
            }
            case 5: {
                MermaidComposeView mermaidComposeView = (MermaidComposeView)this.captured;
                Composer composer = (Composer)first;
                mermaidComposeView.render(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                // Defaults for the two possible results; both may be overwritten below depending
                // on which anchors exist and on the current sheet value.
                SheetValue candidate = SheetValue.PartiallyExpanded;
                SheetValue target = SheetValue.Expanded;
                ModalSheetState modalSheetState = (ModalSheetState)this.captured;
                Measured measured = (Measured)first;
                // The maximum height from the constraints serves as the hidden position, i.e. the
                // sheet offset fully below the content.
                float fullHeight = Constraints.height(((Constraints)second).value);
                // A LinkedHashMap keeps anchors in insertion order: Hidden, then optionally
                // PartiallyExpanded, then optionally Expanded.
                Map anchors = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                anchors.put(hidden, fullHeight);
                // The measured height sits in the low 32 bits of packedSize. Example: fullHeight
                // 1000 and content height 700 give halfHeight 500.
                float contentHeight = (int)(measured.packedSize & 0xffffffffL);
                float halfHeight = fullHeight / 2.0f;
                // The partial anchor exists only when the content is taller than half the
                // available height and the state allows it. With 700 against 500 it is added at
                // 500; with content 400 it is not added.
                if (contentHeight > halfHeight && !modalSheetState.skipPartiallyExpanded) {
                    anchors.put(candidate, halfHeight);
                }
                int height = (int)(measured.packedSize & 0xffffffffL);
                // Zero height leaves only the Hidden anchor. Otherwise Expanded sits at fullHeight
                // minus the height, clamped at 0: 700 gives 300, while 1200 gives max(0, -200) =
                // 0.
                if (height != 0) {
                    anchors.put(target, Math.max(0.0f, fullHeight - height));
                }
                SheetOffsets sheetOffsets = new SheetOffsets(anchors);
                // The current value of the draggable state decides which anchor is returned, so
                // the sheet stays at a comparable position when anchors change.
                int ordinal = ((SheetValue)modalSheetState.anchoredDraggableState.currentState.getValue()).ordinal();
                // Pick the closest anchor that still exists for the current sheet value
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal other than 0, 1 or 2 goes to UnreachableState.fail; if
                            // that returns, the branch returns null.
                            UnreachableState.fail();
                            return result;
                        }
                        // For ordinal 2 the order of preference is PartiallyExpanded, then
                        // Expanded, then Hidden, falling back only when the anchor map lacks the
                        // key.
                        if (!anchors.containsKey(candidate)) {
                            if (anchors.containsKey(target)) {
                                candidate = target;
                            } else {
                                candidate = hidden;
                            }
                        }
                        target = candidate;
                    } else if (!anchors.containsKey(target)) {
                        target = hidden;
                    }
                } else {
                    // Ordinal 0 always yields Hidden, which is always present in the anchor map.
                    target = hidden;
                }
                // Returns the new offsets together with the chosen SheetValue, not its pixel
                // position; the caller looks the position up in the map.
                result = new Pair(sheetOffsets, target);
                return result;
            }
            case 7: {
                ConditionalContent content = (ConditionalContent)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                // The second argument is false only when the low two bits of changed equal 2; for
                // example changed 6 gives 6 & 3 = 2 and false, while changed 3 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Content is invoked with the current composition locals; when shouldExecute
                    // rejects, skip is called instead so the previous output is kept.
                    composer.invokeContent(content, composer.currentLocals(), null, false);
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            case 8: {
                SelectionRange selectionRange = (SelectionRange)this.captured;
                TextLayoutResult layoutResult = (TextLayoutResult)first;
                // A reversed selection runs from the text length back to 0; either way the whole
                // string is selected.
                if (selectionRange.reversed) {
                    return layoutResult.withSelection(layoutResult.layout.input.text.string.length(), 0);
                }
                return layoutResult.withSelection(0, layoutResult.layout.input.text.string.length());
            }
            case 9: {
                Collector collector = (Collector)this.captured;
                Set changes = (Set)first;
                // lateRef is handed to the dispatcher; after the scan its value, if non-null, is
                // read as a list of continuations to resume.
                LateRef lateRef = new LateRef();
                // Everything below, including the resumes, runs while the collector's lock is
                // held, so observers cannot change during the walk.
                synchronized (collector.lock) {
                    ObjectHashSet observers = collector.observers;
                    ActionDispatcher dispatcher = new ActionDispatcher(changes, collector, lateRef, (byte)2);
                    // The dispatcher is registered with Checks before any observer is visited.
                    Checks.register(1, dispatcher);
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    // The metadata array holds one word per eight slots; lastGroup is the index of
                    // the last word scanned. An empty array of length 1 gives -1 and skips the
                    // loop.
                    int lastGroup = metadata.length - 2;
                    // Walk the occupied slots of the hash set, eight per metadata word
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The mask is set in a byte whose high bit is set and whose low bit is
                            // clear; the right-hand constant equals 0x8080808080808080L, so a word
                            // where all eight bytes match that pattern holds no occupied slot and
                            // is skipped.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every word before lastGroup the difference is negative, ~
                                // makes it non-negative and the shift gives 0, so count is 8; at
                                // lastGroup the difference is 0, ~0 is -1, the shift gives 1 and
                                // count is 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A metadata byte below 128 marks an occupied slot; its
                                    // element index is the word index times eight plus the byte
                                    // position.
                                    if ((slots & 0xffL) < 128L) {
                                        dispatcher.accept(elements[(group << 3) + slot]);
                                    }
                                    // Shifting right by one byte brings the next slot's metadata
                                    // into the low eight bits.
                                    slots >>= 8;
                                }
                                // A partial word can only be the last one, so stopping here ends
                                // the walk.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The list is only present if the dispatcher stored one while visiting
                    // observers.
                    List continuations = (List)lateRef.value;
                    if (continuations != null) {
                        int size = continuations.size();
                        // Each collected continuation is resumed with Unit in list order, still
                        // inside the synchronized block.
                        for (int index = 0; index < size; index++) {
                            ((SemanticsKey)continuations.get(index)).resume(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DeviceEntry deviceEntry = (DeviceEntry)this.captured;
                Composer composer = (Composer)first;
                DeviceRow.render(deviceEntry, composer, Bits.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                DeviceList deviceList = (DeviceList)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The explicit index tracks position so that a divider is drawn after every
                    // entry except the last.
                    Iterator iterator = deviceList.entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        int nextIndex = index + 1;
                        // The index becomes negative only after int overflow, which is reported
                        // through CollectionsKt.indexOverflow and then aborts with a thrown null.
                        if (index < 0) {
                            CollectionsKt.indexOverflow();
                            throw null;
                        }
                        DeviceRow.render((DeviceEntry)entry, composer, 0);
                        // lastIndex is recomputed on each pass; for three entries dividers follow
                        // entries 0 and 1 only.
                        if (index != CollectionsKt.lastIndex(deviceList.entries)) {
                            composer.startGroup(-1769002924);
                            DividerRenderer.render(null, 1.0f, ((Palette)composer.read(LocalColors.colors)).divider, composer, 48, 1);
                            composer.endGroup(false);
                        } else {
                            // An empty group with its own key keeps the group structure the same
                            // shape whether or not a divider was drawn.
                            composer.startGroup(-1768925672);
                            composer.endGroup(false);
                        }
                        index = nextIndex;
                    }
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            case 12: {
                MascotState mascotState = (MascotState)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    OnboardingViews.mascot(mascotState, true, composer, 48, 0);
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            case 13: {
                ItemRenderer itemRenderer = (ItemRenderer)this.captured;
                Composer composer = (Composer)first;
                itemRenderer.render(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                StateFlowHolder holder = (StateFlowHolder)this.captured;
                Set changes = (Set)first;
                // The holder's lock guards both the state check and the pending set, so changes
                // are not recorded concurrently with takeContinuation.
                synchronized (holder.lock) {
                    // Changes are only recorded when the lifecycle value is Idle or any constant
                    // declared after it in enum order; otherwise result stays null and nothing is
                    // resumed.
                    if (((LifecycleState)holder.state.getValue()).compareTo(LifecycleState.Idle) >= 0) {
                        ObjectSet pending = holder.pending;
                        // A ScopedSet exposes its backing hash set, which is walked directly with
                        // the same eight-slot metadata scan used in tag 9.
                        if (changes instanceof ScopedSet) {
                            ObjectSet backing = ((ScopedSet)changes).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // Elements that are FlagHolder must report flag 1 to
                                                // be kept; every other element is added
                                                // unconditionally.
                                                if (!(element instanceof FlagHolder) || ((FlagHolder)element).hasFlag(1)) {
                                                    pending.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // Any other Set is iterated normally with the same filter.
                            for (Object element : changes) {
                                if (element instanceof FlagHolder && !((FlagHolder)element).hasFlag(1)) {
                                    continue;
                                }
                                pending.add(element);
                            }
                        }
                        // takeContinuation runs under the lock so the continuation and the pending
                        // additions are taken together.
                        result = holder.takeContinuation();
                    }
                }
                // Resuming happens after the lock is released; nothing is resumed when the state
                // check failed or no continuation was waiting.
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((ResumeHandle)result).resume(unit);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SaverHolder saverHolder = (SaverHolder)this.captured;
                SaverScope scope = (SaverScope)first;
                BooleanState state = (BooleanState)second;
                // Only ComposeMutable states can be saved here, because restoring needs their
                // mutation policy.
                if (state instanceof ComposeMutable) {
                    ComposeMutable mutable = (ComposeMutable)state;
                    Object saved = saverHolder.save(scope, mutable.getValue());
                    // When the saver returns null the branch returns null, so no Product is stored
                    // for this state.
                    if (saved != null) {
                        MutationPolicy policy = mutable.policy();
                        // getClass on the policy throws NullPointerException if the state has no
                        // policy, before the Product is built.
                        policy.getClass();
                        result = new Product(saved, policy);
                    }
                } else {
                    // Any other BooleanState implementation is rejected with the given message; if
                    // fail returns, the branch returns null.
                    UtilLambda.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            }
            case 16: {
                ContextTracker tracker = (ContextTracker)this.captured;
                // Called with the running count and one context element, and returns the updated
                // count.
                int count = (Integer)first;
                Result2 element = (Result2)second;
                StreamSource key = element.getKey();
                // The element with the same key in the tracker's stored context is what the new
                // element must match.
                Result2 existing = tracker.context.get(key);
                // Job elements are not compared by identity; instead the new job must descend from
                // the stored one.
                if (key == TagKey.job) {
                    ActiveJob expectedParent = (ActiveJob)existing;
                    ActiveJob current = (ActiveJob)element;
                    // Climb the job hierarchy until the expected parent or a non-coroutine job is found
                    while (current != null) {
                        // The climb stops at the expected parent or at the first job that is not a
                        // CoroutineNode, whose value becomes the result.
                        if (current == expectedParent || !(current instanceof CoroutineNode)) {
                            result = current;
                            break;
                        }
                        CoroutineNode node = (CoroutineNode)current;
                        // The parent holder is read with a volatile Unsafe access at
                        // StateOffsets.stateOffset; a null holder ends the climb with current
                        // null.
                        CoroutineHolder parentHolder = (CoroutineHolder)UnsafeAccess.unsafe.getObjectVolatile(node, StateOffsets.stateOffset);
                        if (parentHolder != null) {
                            current = parentHolder.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // Reaching the top of a pure CoroutineNode chain leaves result null, which
                    // passes only when the stored job is also null; any other mismatch throws.
                    if (result != expectedParent) {
                        String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + expectedParent
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // The count rises only when a stored job exists; a null stored job leaves the
                    // count unchanged.
                    if (expectedParent != null) {
                        count++;
                    }
                } else if (element != existing) {
                    // A differing non-job element drops the count to Integer.MIN_VALUE, which
                    // stays negative for any realistic number of later increments.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 17: {
                Progress progress = (Progress)this.captured;
                Scheduler scheduler = (Scheduler)first;
                OptionalValue value = (OptionalValue)second;
                // The scheduler is updated before the new value is written into progress.
                scheduler.update();
                progress.value = value.value;
                return Unit.INSTANCE;
            }
            case 18: {
                ResourceHolder resourceHolder = (ResourceHolder)this.captured;
                DrawScope drawScope = (DrawScope)first;
                Context context = (Context)second;
                // With no current pair both environment and timestamp stay null and are passed as
                // null to Binder.bind.
                Pair pair = resourceHolder.currentPair();
                Environment2 environment = pair != null ? (Environment2)pair.first : null;
                if (pair != null) {
                    timestamp = (Timestamp)pair.second;
                    result = timestamp;
                }
                // The dispatcher is built with the resource holder and the same context, tag 14.
                Binder.bind(drawScope, context, false, environment, timestamp, resourceHolder.options, new ContinuationDispatcher(resourceHolder, context, (byte)14));
                return Unit.INSTANCE;
            }
            case 19: {
                Chronology chronology = (Chronology)this.captured;
                Positioned firstItem = (Positioned)first;
                Positioned secondItem = (Positioned)second;
                // A null coordinates value makes that item a zero-size rectangle at the origin.
                Chronology firstCoordinates = firstItem.coordinates();
                Chronology secondCoordinates = secondItem.coordinates();
                long secondOffset = 0L;
                long firstOffset;
                long firstEnd;
                // Offsets and end points are packed as x in the high and y in the low 32 bits
                if (firstCoordinates != null) {
                    firstOffset = chronology.offsetOf(firstCoordinates, 0L);
                    // Right edge is the float x of the offset plus the int width in the high half
                    // of packedSize; bottom adds the int height in the low half. Both are repacked
                    // as raw float bits.
                    float right = Float.intBitsToFloat((int)(firstOffset >> 32)) + (int)(firstCoordinates.packedSize() >> 32);
                    float bottom = Float.intBitsToFloat((int)(firstOffset & 0xffffffffL)) + (int)(firstCoordinates.packedSize() & 0xffffffffL);
                    long rightBits = Float.floatToRawIntBits(right);
                    firstEnd = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                } else {
                    firstOffset = 0L;
                    firstEnd = 0L;
                }
                long secondEnd;
                if (secondCoordinates != null) {
                    secondOffset = chronology.offsetOf(secondCoordinates, 0L);
                    float right = Float.intBitsToFloat((int)(secondOffset >> 32)) + (int)(secondCoordinates.packedSize() >> 32);
                    float bottom = Float.intBitsToFloat((int)(secondOffset & 0xffffffffL)) + (int)(secondCoordinates.packedSize() & 0xffffffffL);
                    long rightBits = Float.floatToRawIntBits(right);
                    secondEnd = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                } else {
                    secondEnd = 0L;
                }
                int firstBottomBits = (int)(firstEnd & 0xffffffffL);
                float firstBottom = Float.intBitsToFloat(firstBottomBits);
                int firstTopBits = (int)(firstOffset & 0xffffffffL);
                float firstHeight = firstBottom - Float.intBitsToFloat(firstTopBits);
                int firstRightBits = (int)(firstEnd >> 32);
                float firstRight = Float.intBitsToFloat(firstRightBits);
                int firstLeftBits = (int)(firstOffset >> 32);
                float firstWidth = firstRight - Float.intBitsToFloat(firstLeftBits);
                int secondBottomBits = (int)(secondEnd & 0xffffffffL);
                float secondBottom = Float.intBitsToFloat(secondBottomBits);
                int secondTopBits = (int)(secondOffset & 0xffffffffL);
                float secondHeight = secondBottom - Float.intBitsToFloat(secondTopBits);
                int secondRightBits = (int)(secondEnd >> 32);
                float secondRight = Float.intBitsToFloat(secondRightBits);
                int secondLeftBits = (int)(secondOffset >> 32);
                float secondWidth = secondRight - Float.intBitsToFloat(secondLeftBits);
                // Overlap on each axis is the shared span, clamped at 0. Example: first item at
                // (0,0) size 100x40, second at (200,10) size 100x40 gives vertical overlap
                // min(40,50) - 10 = 30.
                float top = Math.max(Float.intBitsToFloat(firstTopBits), Float.intBitsToFloat(secondTopBits));
                float verticalOverlap = Math.max(0.0f, Math.min(Float.intBitsToFloat(firstBottomBits), Float.intBitsToFloat(secondBottomBits)) - top);
                float left = Math.max(Float.intBitsToFloat(firstLeftBits), Float.intBitsToFloat(secondLeftBits));
                // For the same items horizontal overlap is max(0, min(100,300) - 200) = 0.
                // Vertical 30 is at least half of 40 and horizontal 0 is under half of both
                // widths, so the items compare by left edge, 0 against 200, giving -1.
                float horizontalOverlap = Math.max(0.0f, Math.min(Float.intBitsToFloat(firstRightBits), Float.intBitsToFloat(secondRightBits)) - left);
                // Items sharing a row are ordered by x, all others by y
                return (!(verticalOverlap >= firstHeight * 0.5f) && !(verticalOverlap >= secondHeight * 0.5f) ? 0 : 1) != 0
                        && (!(horizontalOverlap < firstWidth * 0.5f) || !(horizontalOverlap < secondWidth * 0.5f) ? 0 : overlapFlag) != 0
                        ? ((Comparable)Float.valueOf(Float.intBitsToFloat(firstLeftBits)))
                        .compareTo((Object)Float.valueOf(Float.intBitsToFloat(secondLeftBits)))
                        : ((Comparable)Float.valueOf(Float.intBitsToFloat(firstTopBits)))
                        .compareTo((Object)Float.valueOf(Float.intBitsToFloat(secondTopBits)));
            }
            case 20: {
                ModeInfo modeInfo = (ModeInfo)this.captured;
                Composer composer = (Composer)first;
                LogFieldsList.render(modeInfo, composer, Bits.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                QuotaInfo quotaInfo = (QuotaInfo)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Falls back to the letter U when no first letter can be taken from the value.
                    String initial = Truncator.firstLetter(quotaInfo.value);
                    ChannelComponents.badge(initial == null ? "U" : initial, null, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            case 22: {
                ConnectHandler connectHandler = (ConnectHandler)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // One preference row is emitted per entry of LogFieldsList.links.
                    for (ExternalLink link : (List<ExternalLink>)LogFieldsList.links) {
                        String title = link.title;
                        // Only the titles Website and Docs are passed through localized; any other
                        // title is shown as stored.
                        if (title.equals("Website")) {
                            title = LocalizedStringsKt.localized("Website");
                        } else if (title.equals("Docs")) {
                            title = LocalizedStringsKt.localized("Docs");
                        }
                        String url = link.url;
                        // The remembered callback is rebuilt when either the handler instance or
                        // the link changed since the last composition.
                        boolean invalid = composer.changedInstance(connectHandler) | composer.changed(link);
                        Object callback = composer.nextSlot();
                        // An empty slot on first composition also forces creation; the new
                        // callback is written back so later passes reuse it.
                        if (invalid || callback == ComposerKeys.EMPTY) {
                            callback = new DispatchingTask(connectHandler, link, (byte)0);
                            composer.updateSlot(callback);
                        }
                        MiuixComponentsKt.preferenceRow(title, url, null, null, null, null, false, false, (ActionCallback)callback, false, null, null, composer, 100663296, 0, 7420);
                    }
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            case 23: {
                TimestampedItem timestampedItem = (TimestampedItem)this.captured;
                boolean enabled = timestampedItem.enabled;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    RowAlignment alignment = Alignments.rowAlignment;
                    // Items in the row are spaced 6 units apart using the tag-12 helper lambda.
                    UtilLambda spacingLambda = new UtilLambda((byte)12);
                    PaddingSpec spacing = new PaddingSpec(6.0f, true, spacingLambda);
                    BaseModifier modifier = BaseModifier.EMPTY;
                    RowPolicy policy = RememberedPairs.rowPolicy(spacing, alignment, composer, 54);
                    int groupKey = Long.hashCode(composer.groupKey);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = SizeConverter.materialize(composer, modifier);
                    NodeFactory factory = NodeFactories.factory;
                    // startNode with createNode or useNode picks between inserting a new layout
                    // node and reusing the existing one during recomposition.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and the compound key are set before commit, and the
                    // modifier after it.
                    Layout2.set(LayoutKeys.measurePolicy, composer, policy);
                    Layout2.set(LayoutKeys.locals, composer, locals);
                    Integer keyValue = groupKey;
                    Layout2.set(LayoutKeys.compoundKey, composer, keyValue);
                    Layout2.commit(composer);
                    Layout2.set(LayoutKeys.modifier, composer, materialized);
                    String status = timestampedItem.status;
                    String label;
                    // A disabled item always shows Off, whatever its status string.
                    if (!enabled) {
                        label = LocalizedStringsKt.localized("Off");
                    } else {
                        String lower;
                        if (status != null) {
                            // Lower-casing with Locale.ROOT makes the match independent of the
                            // device locale, so ERROR and error both match.
                            lower = status.toLowerCase(Locale.ROOT);
                        } else {
                            lower = null;
                        }
                        if (lower != null) {
                            // The hash comparison only preselects a branch; each branch then
                            // confirms the string with equals and otherwise shows Ready.
                            int hashCode = lower.hashCode();
                            if (hashCode != 3548) {
                                if (hashCode != 96784904) {
                                    if (hashCode == 2147444528 && lower.equals("skipped")) {
                                        label = LocalizedStringsKt.localized("Skipped");
                                    } else {
                                        label = LocalizedStringsKt.localized("Ready");
                                    }
                                } else if (lower.equals("error")) {
                                    label = LocalizedStringsKt.localized("Issue");
                                } else {
                                    label = LocalizedStringsKt.localized("Ready");
                                }
                            } else if (lower.equals("ok")) {
                                // The ok status shows the literal OK without localization, unlike
                                // every other label.
                                label = "OK";
                            } else {
                                label = LocalizedStringsKt.localized("Ready");
                            }
                        } else {
                            // A null status on an enabled item shows Ready.
                            label = LocalizedStringsKt.localized("Ready");
                        }
                    }
                    StatusTone tone;
                    if (!enabled) {
                        tone = StatusTone.Neutral;
                    } else {
                        String lower;
                        if (status != null) {
                            lower = status.toLowerCase(Locale.ROOT);
                        } else {
                            lower = null;
                        }
                        // Tone follows the same lower-cased status: error gives Danger, skipped
                        // gives Warning, anything else including null or ok gives Success.
                        tone = ComparisonUtil.areEqual(lower, "error") ? StatusTone.Danger : ComparisonUtil.areEqual(lower, "skipped") ? StatusTone.Warning : StatusTone.Success;
                    }
                    ChannelComponents.statusPill(label, tone, null, composer, 0);
                    IconRenderer.icon(IconFactory.defaultIcon(), null, SizeModifiers.size(modifier, 17.0f), ((Palette)composer.read(LocalColors.colors)).iconMuted, composer, 432, 0);
                    // Closes the node opened by startNode above; every call between must stay
                    // balanced with it.
                    composer.endGroup(true);
                } else {
                    composer.skip();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                IconsHelper iconsHelper = (IconsHelper)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                // Because noForce is false, this reduces to the same check as in tag 7.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : noForce)) {
                    IconView.render(iconsHelper.icon, 18.0f, null, composer, 48);
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            case 25: {
                WrappedText wrappedText = (WrappedText)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : noForce)) {
                    // Formatted text is shown with a line limit of 1; the remaining arguments are
                    // defaults selected by the trailing masks.
                    TextLabel.show(TextFormatter.format(wrappedText), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245758);
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            case 26: {
                ObserverMap observerMap = (ObserverMap)this.captured;
                Set changes = (Set)first;
                synchronized (observerMap.lock) {
                    // A null tracked set means the listener reacts to any overlap between the
                    // changes and the watched set.
                    ObjectSet tracked = observerMap.tracked;
                    if (tracked == null) {
                        if (IterableHelpers.intersects((Iterable)changes, observerMap.watched)) {
                            listener = observerMap.listener;
                            result = listener;
                        }
                    } else {
                        Object[] elements = tracked.elements;
                        long[] metadata = tracked.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan: while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // Otherwise the first tracked element found in the change
                                        // set is enough; the labeled break ends both loops at
                                        // once.
                                        if ((slots & 0xffL) < 128L && changes.contains(elements[(group << 3) + slot])) {
                                            listener = observerMap.listener;
                                            result = listener;
                                            break scan;
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // The listener is resumed outside the lock, and only when a match set result;
                // result mirrors listener so a null listener is never resumed.
                if (result != null) {
                    listener.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                VersionInfo versionInfo = (VersionInfo)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UtilLambda spacingLambda = new UtilLambda((byte)12);
                    // Children of the column are spaced 8 units apart and aligned to the start.
                    PaddingSpec spacing = new PaddingSpec(8.0f, true, spacingLambda);
                    BaseModifier modifier = BaseModifier.EMPTY;
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(spacing, Alignments.columnStart, composer, 6);
                    int groupKey = Long.hashCode(composer.groupKey);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = SizeConverter.materialize(composer, modifier);
                    NodeFactory factory = NodeFactories.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.measurePolicy, composer, policy);
                    Layout2.set(LayoutKeys.locals, composer, locals);
                    Integer keyValue = groupKey;
                    Layout2.set(LayoutKeys.compoundKey, composer, keyValue);
                    Layout2.commit(composer);
                    Layout2.set(LayoutKeys.modifier, composer, materialized);
                    String name = versionInfo.name;
                    LocalKey typographyKey = LocalColors.typographyKey;
                    TextStyleSpec titleStyle = ((ThemeTypography)composer.read(typographyKey)).titleStyle;
                    LocalKey colorsKey = LocalColors.colors;
                    TextLabel.show(name, null, ((Palette)composer.read(colorsKey)).textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 131066);
                    String description = versionInfo.description;
                    // Separate group keys for the absent and present description keep the group
                    // structure distinct between the two cases.
                    if (description == null) {
                        composer.startGroup(1477147769);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1477147770);
                        TextStyleSpec bodyStyle = ((ThemeTypography)composer.read(typographyKey)).bodyStyle;
                        TextLabel.show(description, null, ((Palette)composer.read(colorsKey)).textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    // Version and publisher rows always appear, followed by the fixed notice text.
                    DetailHelpers.row(LocalizedStringsKt.localized("Version"), versionInfo.version, composer, 0);
                    DetailHelpers.row(LocalizedStringsKt.localized("Publisher"), versionInfo.publisher, composer, 0);
                    String notice = LocalizedStringsKt.localized("The Gateway verifies this exact release with ClawHub before download. Review findings appear in the install result. Blocked releases or unavailable security verification prevent installation.");
                    TextStyleSpec noticeStyle = ((ThemeTypography)composer.read(typographyKey)).bodyStyle;
                    TextLabel.show(notice, null, ((Palette)composer.read(colorsKey)).textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle,
                            composer, 0, 0, 131066);
                    // Closes the layout node opened by startNode for the column.
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            case 28: {
                DetailHolder detailHolder = (DetailHolder)this.captured;
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The badge text comes from DetailHelpers.formatted applied to the detail.
                    ChannelComponents.badge(DetailHelpers.formatted(detailHolder.detail), null, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skip();
                return Unit.INSTANCE;
            }
            default: {
                ListenerHolder listenerHolder = (ListenerHolder)this.captured;
                // Here first is the change set; the pending reference may hold null, a single Set
                // or a List of change sets.
                Set changes = (Set)first;
                AtomicReference pending = listenerHolder.pending;
                // Merge the new changes into the pending notification atomically
                retry: while (true) {
                    Object current = pending.get();
                    Collection updated;
                    // With nothing pending the new change set itself becomes the pending value.
                    if (current == null) {
                        updated = (Collection)changes;
                    } else if (current instanceof Set) {
                        // A single pending Set is combined with the new one into one set built by
                        // setOfAll.
                        updated = CollectionsKt.setOfAll(new Set[]{(Set)current, changes});
                    } else {
                        // Any other pending type is reported and treated as unreachable; if that
                        // returns, the branch returns null.
                        if (!(current instanceof List)) {
                            ComposeInternals.reportError("Unexpected notification");
                            ThrowHelper.unreachable();
                            return result;
                        }
                        // A pending List gets the new change set appended as one more element.
                        updated = IterableHelpers.plus((Collection)current, CollectionsKt.listOfOne(changes));
                    }
                    // If compareAndSet fails because another thread replaced the value, the whole
                    // merge restarts from the fresh value; the inner loop retries only while the
                    // reference still holds the same object.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // A callback is posted to the executor only when shouldSchedule allows it,
                    // after the merged value is in place.
                    if (listenerHolder.shouldSchedule()) {
                        listenerHolder.executor.post(new DispatchingCallback(listenerHolder, (byte)18));
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            }
        }
    }
}
