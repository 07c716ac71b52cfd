package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class ChatComposables {
    public static final List emptyList;
    public static final Lazy defaultStyle;

    /**
     * Renders the chat for session key str. i2 and i3 carry the caller's change flags. Per-session
     * state is remembered in the composer and rebuilt when str changes.
     */
    public static final void renderChat(java.lang.String str, JumpReturn jumpReturn, long j, long j2, Callback3 callback3,
            SessionEntry sessionEntry, List list, RecapInfo recapInfo, boolean z, int i, java.lang.String str2,
            java.lang.String str3, Long l, List list2, Map map, ArrayList list3, java.lang.String str4,
            java.lang.String str5, List list4, Callback3 callback32, boolean z2, boolean z3, ArrayList list5,
            ArrayList list6, Callback3 callback33, Callback3 callback34, Function2 function2, Function2 function22,
            Callback3 callback35, Callback3 callback36, Callback3 callback37,
            TextSelectionController textSelectionController, boolean z4, Callback3 callback38, Callback3 callback39,
            Set set, Function2 function23, Callback3 callback310, SpeechState speechState, Function2 function24,
            boolean z5, ContentLambda3 composableLambda2, Function2 function25, SuspendFunction4 suspendFunction4,
            Modifier3 modifier3, Modifier3 modifier32, Modifier3 modifier33, Modifier3 modifier34,
            RowDensity rowDensity, float f, ChatTheme chatTheme, ComposableLambda2 composableLambda2_2,
            ChatListState chatListState, ChatActions chatActions, List list7, ComposableLambda2 composableLambda2_3,
            ComposableLambda2 composableLambda2_4, ComposableLambda2 composableLambda2_5, Composer composer, int i2,
            int i3) {
        composer.startRestartGroup(-920614545);
        // Change flags for every parameter, packed in slots of three bits.
        int dirty = i2 | (composer.changed(str) ? 4 : 2);
        dirty |= composer.changed(jumpReturn) ? 32 : 16;
        dirty |= composer.changed(j) ? 256 : 128;
        dirty |= composer.changed(j2) ? 2048 : 1024;
        dirty |= composer.changedInstance(callback3) ? 16384 : 8192;
        dirty |= composer.changed(sessionEntry) ? 131072 : 65536;
        dirty |= composer.changed(list) ? 1048576 : 524288;
        dirty |= composer.changed(recapInfo) ? 8388608 : 4194304;
        dirty |= composer.changed(z) ? 67108864 : 33554432;
        dirty |= composer.changed(i) ? 536870912 : 268435456;
        // Slot 9 is preset to 0x30000000, which reads as unchanged under the mask at 102.
        // callback32 is never compared, and the wrapper built from it at 109 is remembered with no
        // key.
        int dirty1 = 0x30000000 | (composer.changed(str2) ? 4 : 2) | (composer.changed(str3) ? 32 : 16)
                | (composer.changed(l) ? 256 : 128) | (composer.changed(list2) ? 2048 : 1024)
                | (composer.changed(map) ? 16384 : 8192) | (composer.changed(list3) ? 131072 : 65536)
                | (composer.changed(str4) ? 1048576 : 524288) | (composer.changed(str5) ? 8388608 : 4194304)
                | (composer.changed(list4) ? 67108864 : 33554432);
        int dirty2 = (composer.changed(z2) ? 4 : 2) | (composer.changed(z3) ? 32 : 16)
                | (composer.changed(list5) ? 256 : 128) | (composer.changed(list6) ? 2048 : 1024)
                | (composer.changedInstance(callback33) ? 16384 : 8192)
                | (composer.changedInstance(callback34) ? 131072 : 65536)
                | (composer.changedInstance(function2) ? 1048576 : 524288)
                | (composer.changedInstance(function22) ? 8388608 : 4194304)
                | (composer.changedInstance(callback35) ? 67108864 : 33554432)
                | (composer.changedInstance(callback36) ? 536870912 : 268435456);
        // 0x40 sits in the textSelectionController slot but outside the mask at 102, so it never
        // forces execution. Because it is always present, dirty3 & 0x70 at 502 is 80 or 96 and
        // never 32. The checks at 503 and 525 therefore always fall through to changedInstance.
        int dirty3 = 0x40 | (composer.changedInstance(callback37) ? 4 : 2)
                | (composer.changedInstance(textSelectionController) ? 32 : 16) | (composer.changed(z4) ? 256 : 128)
                | (composer.changedInstance(callback38) ? 2048 : 1024)
                | (composer.changedInstance(callback39) ? 16384 : 8192) | (composer.changed(set) ? 131072 : 65536)
                | (composer.changedInstance(function23) ? 1048576 : 524288)
                | (composer.changedInstance(callback310) ? 8388608 : 4194304)
                | (composer.changed(speechState) ? 67108864 : 33554432)
                | (composer.changedInstance(function24) ? 536870912 : 268435456);
        int dirty4 = (composer.changed(z5) ? 4 : 2) | (composer.changed(composableLambda2) ? 32 : 16)
                | (composer.changed(function25) ? 256 : 128) | (composer.changed(suspendFunction4) ? 2048 : 1024)
                | (composer.changed(modifier3) ? 16384 : 8192) | (composer.changed(modifier32) ? 131072 : 65536)
                | (composer.changed(modifier33) ? 1048576 : 524288) | (composer.changed(modifier34) ? 8388608 : 4194304);
        // rowDensity is compared by ordinal, with null mapped to -1 so it differs from every
        // constant.
        dirty4 = dirty4 | (composer.changed(rowDensity == null ? -1 : rowDensity.ordinal()) ? 67108864 : 33554432)
                | (composer.changed(f) ? 536870912 : 268435456);
        // i3 arrives with flags for the last eight parameters. A slot the caller already filled is
        // kept as is and not compared again. For chatListState, chatActions and list7, the bit
        // just above the slot (0x200, 0x1000, 0x8000) selects changedInstance instead of changed.
        int dirty5 = i3;
        if ((i3 & 6) == 0) {
            dirty5 |= composer.changed(chatTheme) ? 4 : 2;
        }
        if ((i3 & 0x30) == 0) {
            dirty5 |= composer.changedInstance(composableLambda2_2) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            dirty5 |= ((i3 & 0x200) == 0 ? composer.changed(chatListState) : composer.changedInstance(chatListState))
                    ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            dirty5 |= ((i3 & 0x1000) == 0 ? composer.changed(chatActions) : composer.changedInstance(chatActions))
                    ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            dirty5 |= ((0x8000 & i3) == 0 ? composer.changed(list7) : composer.changedInstance(list7)) ? 16384 : 8192;
        }
        if ((i3 & 0x30000) == 0) {
            dirty5 |= composer.changedInstance(composableLambda2_3) ? 131072 : 65536;
        }
        if ((i3 & 0x180000) == 0) {
            dirty5 |= composer.changedInstance(composableLambda2_4) ? 1048576 : 524288;
        }
        if ((i3 & 0xc00000) == 0) {
            dirty5 |= composer.changedInstance(composableLambda2_5) ? 8388608 : 4194304;
        }
        // Execute unless every tracked parameter reports unchanged. 0x12492493 keeps bit 0 and the
        // "unchanged" bit (value 2 within its slot) of each three-bit slot. 306783378 (0x12492492)
        // is that mask with every slot reading unchanged and bit 0 clear. dirty5 tracks only eight
        // slots, hence the shorter 0x492493 and 4793490. A slot left at zero makes the comparison
        // fail, so the body always runs.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x492493) != 4793490)) {
            Object rememberedCallback = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (rememberedCallback == empty) {
                // Built once per composition position and never rebuilt, whatever callback32 later
                // is.
                rememberedCallback = new ForwardingCallback(callback32, (byte) 1);
                composer.updateRememberedValue(rememberedCallback);
            }
            Callback3 forwardingCallback = (Callback3) rememberedCallback;
            // Index of the last user message, and of the last assistant message with visible text.
            ListIterator userIterator = list.listIterator(list.size());
            int lastUserIndex;
            while (true) {
                if (!userIterator.hasPrevious()) {
                    lastUserIndex = -1;
                    break;
                }
                if (StringChecks.isEqual(((ChatMessage) userIterator.previous()).role, "user")) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    lastUserIndex = userIterator.nextIndex();
                    break;
                }
            }
            int lastAssistantIndex = -1;
            ListIterator assistantIterator = list.listIterator(list.size());
            search: while (assistantIterator.hasPrevious()) {
                ChatMessage message = (ChatMessage) assistantIterator.previous();
                if (StringChecks.isEqual(message.role, "assistant")) {
                    List content = message.content;
                    if (content == null || !content.isEmpty()) {
                        for (ContentBlock block : (List<ContentBlock>) content) {
                            if (ComparisonUtil.areEqual(block.type, "text")) {
                                java.lang.String text = block.text;
                                if (text != null && !StringsKt.isBlank(text)) {
                                    lastAssistantIndex = assistantIterator.nextIndex();
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            // A reply is awaited when a user message exists and no assistant message with visible
            // text follows it. Roles user, assistant with text, user give indices 2 and 1, so
            // true. An assistant turn holding only non-text blocks does not count. An empty list
            // gives -1 and false.
            boolean awaitingReply = lastUserIndex >= 0 && lastAssistantIndex <= lastUserIndex;
            Iterable activities = (Iterable) map.values();
            boolean anyActive = false;
            // An empty collection skips the loop; one active subagent activity is enough for
            // anyActive.
            if (!(activities instanceof Collection) || !((Collection) activities).isEmpty()) {
                for (Object activity : activities) {
                    if (((ChatSubagentActivity) activity).isActive()) {
                        anyActive = true;
                        break;
                    }
                }
            }
            // Pattern 4 in slot 0 means str, the session key, changed. Every value remembered
            // under this test (loaded flag, turn cache, selection, skip state, draft, scroll
            // state) is then rebuilt, so nothing carries over from the previous session.
            int sessionKeyBits = dirty & 0xe;
            Object rememberedLoaded = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedLoaded == empty) {
                rememberedLoaded = StateFlowFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoaded);
            }
            MutableState2 loadedState = (MutableState2) rememberedLoaded;
            Boolean boxedAwaitingReply = awaitingReply;
            Integer boxedCount = i;
            Boolean boxedAnyActive = anyActive;
            // The effect is rebuilt when awaitingReply, the loaded state, i (slot 9 of dirty
            // reading 0x20000000) or anyActive change. Its launch keys are awaitingReply, i and
            // anyActive.
            boolean effectChanged = composer.changed(awaitingReply) | composer.changed(loadedState);
            int countBits = dirty & 0x70000000;
            effectChanged = effectChanged | countBits == 536870912 | composer.changed(anyActive);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new RenderChatEffect(awaitingReply, i, anyActive, loadedState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeRuntimeHelpers.launchedEffect(boxedAwaitingReply, boxedCount, boxedAnyActive,
                    (Function2) rememberedEffect, composer);
            boolean loaded = (Boolean) loadedState.getValue();
            int str4Bits = 0x380000 & dirty1;
            // Each term tests one packed slot for "changed". Together they match the arguments of
            // buildPrompt at 185: i, list, list2, map, list3, str4, str5 and list4 here, list5 and
            // list6 at 181, plus the loaded flag. A new buildPrompt argument needs a term here, or
            // the remembered prompt keeps its old contents.
            boolean promptInputsChanged = countBits == 536870912 | (dirty & 0x380000) == 1048576
                    | (dirty1 & 0x1c00) == 2048 | (0xe000 & dirty1) == 16384 | (dirty1 & 0x70000) == 131072
                    | str4Bits == 1048576 | (0x1c00000 & dirty1) == 8388608 | (dirty1 & 0xe000000) == 67108864;
            boolean promptChanged = composer.changed(loaded) | promptInputsChanged | (dirty2 & 0x380) == 256
                    | (dirty2 & 0x1c00) == 2048;
            Object rememberedPrompt = composer.rememberedValue();
            if (promptChanged || rememberedPrompt == empty) {
                rememberedPrompt = MessageMapper.buildPrompt(list, i, list2, str4, str5, list4,
                        (Boolean) loadedState.getValue(), map, list5, list6, list3);
                composer.updateRememberedValue(rememberedPrompt);
            }
            PromptResult promptResult = (PromptResult) rememberedPrompt;
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // A turn is shown while i is positive or once the loaded flag is set; otherwise
            // turnEntry stays null.
            boolean showTurn = i > 0 || (Boolean) loadedState.getValue();
            Object rememberedTurns = composer.rememberedValue();
            // A new session gets a new cache, so its turn timing starts from scratch.
            if (sessionKeyBits == 4 || rememberedTurns == empty) {
                rememberedTurns = new TurnEntryCache(str);
                composer.updateRememberedValue(rememberedTurns);
            }
            TurnEntryCache turnEntryCache = (TurnEntryCache) rememberedTurns;
            java.lang.String turnId = promptResult.turnId;
            // Key priority: "turn:" plus the prompt's turn id (id "7" gives "turn:7"), then str3,
            // then the session key with ":active".
            java.lang.String turnKey;
            if (turnId != null) {
                turnKey = "turn:".concat(turnId);
            } else {
                turnKey = str3;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TurnEntry turnEntry;
            if (!showTurn) {
                turnEntry = null;
            } else {
                if (turnKey == null) {
                    turnKey = StringUtil.concat(turnEntryCache.sessionKey, ":active");
                }
                TurnEntry current = turnEntryCache.current;
                java.lang.String currentKey;
                // The same key keeps startedAt, so elapsed time runs on across label or record
                // changes; the entry is replaced, not mutated, when either differs. A new key
                // restarts at the current elapsedRealtime, which is monotonic and unaffected by
                // wall-clock changes.
                if (current != null && (currentKey = current.key).equals(turnKey)) {
                    if (!ComparisonUtil.areEqual(current.label, str2) || !ComparisonUtil.areEqual(current.recordId, l)) {
                        turnEntryCache.current = new TurnEntry(currentKey, current.startedAt, str2, l);
                    }
                    turnEntry = turnEntryCache.current;
                } else {
                    turnEntry = turnEntryCache.current = new TurnEntry(turnKey, elapsedRealtime, str2, l);
                }
            }
            // Not keyed on the session, so recap entries survive switching sessions; each is
            // stored under its session key in entries.
            Object rememberedCache = composer.rememberedValue();
            if (rememberedCache == empty) {
                rememberedCache = new ChatCache();
                composer.updateRememberedValue(rememberedCache);
            }
            ChatCache chatCache = (ChatCache) rememberedCache;
            java.lang.String recapSession = recapInfo != null ? recapInfo.sessionKey : null;
            java.lang.String recapConsumedToken = recapInfo != null ? recapInfo.consumedToken : null;
            Long recapSequence = recapInfo != null ? recapInfo.sequence : null;
            java.lang.String recapCurrentToken = recapInfo != null ? recapInfo.currentToken : null;
            RecapKey recapKey = new RecapKey(recapSequence, recapSession, recapConsumedToken, recapCurrentToken);
            LinkedHashMap entries = chatCache.entries;
            RecapEntry entry = (RecapEntry) entries.get(str);
            Long turnSeq;
            if (sessionEntry != null) {
                turnSeq = sessionEntry.turnSeq;
            } else {
                turnSeq = null;
            }
            // Per-session recap bookkeeping; yields the summary to show at the top of the list, if any.
            RecapSummary recapSummary;
            resolved: {
                noSummary: {
                    // While a turn is shown, no summary appears; the entry is only armed. A hidden
                    // or absent entry is replaced by a visible, token-gated one. A visible entry
                    // records the first session sequence, or flags a later change of sequence.
                    if (showTurn) {
                        if (entry != null && entry.visible) {
                            if (!entry.hasSession) {
                                if (sessionEntry != null) {
                                    entry.hasSession = true;
                                    entry.sessionSeq = turnSeq;
                                }
                            } else if (turnSeq != null) {
                                long seq = turnSeq;
                                Long knownSeq = entry.sessionSeq;
                                if (knownSeq == null || seq != knownSeq.longValue()) {
                                    entry.sessionSeq = turnSeq;
                                    entry.sessionChanged = true;
                                }
                            }
                        } else {
                            entries.put(str, new RecapEntry(true, sessionEntry != null, turnSeq, false, null, null, null,
                                    null, null, true));
                        }
                    } else if (entry != null) {
                        // Once the turn ends the entry is hidden. A stored summary stays shown
                        // unless three things hold: it is token gated, the recap info names this
                        // session, and its consumed token differs from the token the summary was
                        // stored with.
                        boolean tokenGated = entry.tokenGated;
                        entry.visible = false;
                        recapSummary = entry.summary;
                        java.lang.String consumedToken = recapKey.consumedToken;
                        java.lang.String keySession = recapKey.sessionKey;
                        if (recapSummary != null) {
                            if (!tokenGated || !ComparisonUtil.areEqual(keySession, str)
                                    || ComparisonUtil.areEqual(entry.summaryToken, consumedToken)) {
                                break resolved;
                            }
                            entries.remove(str);
                        } else if (!entry.sessionChanged && entry.hasSession) {
                            Long hiddenAt = entry.hiddenAt;
                            ActionCallback clock = chatCache.clock;
                            expiry: {
                                // The first hidden render stamps hiddenAt from the cache clock.
                                // The entry is dropped once more than 30000 clock units pass
                                // without a summary.
                                if (hiddenAt == null) {
                                    entry.hiddenAt = (Long) clock.invoke();
                                } else {
                                    long now = ((Number) clock.invoke()).longValue();
                                    Number since = entry.hiddenAt;
                                    if (since == null) {
                                        Errors.illegalState("Required value was null.");
                                        break noSummary;
                                    }
                                    if (now - since.longValue() > 30000L) {
                                        entries.remove(str);
                                        break expiry;
                                    }
                                }
                                sequenceCheck: {
                                    // A summary needs a sequence newer than the one recorded while
                                    // the turn was shown. Until then nothing is shown and the
                                    // entry is kept. turnSeq is non-null only when sessionEntry
                                    // is, which the reads below rely on.
                                    if (turnSeq != null) {
                                        if (entry.sessionSeq != null) {
                                            long seq = turnSeq;
                                            Number knownSeq = entry.sessionSeq;
                                            if (knownSeq == null) {
                                                Errors.illegalState("Required value was null.");
                                                break expiry;
                                            }
                                            if (seq <= knownSeq.longValue()) {
                                                break sequenceCheck;
                                            }
                                        }
                                        Long recapStartId = sessionEntry.recapStartId;
                                        // Only a session with status "done" and a recap start id
                                        // yields a summary; any other state drops the entry.
                                        if (ComparisonUtil.areEqual(sessionEntry.status, "done") && recapStartId != null) {
                                            long startId = recapStartId;
                                            Long recapEndId = sessionEntry.recapEndId;
                                            recapSummary = new RecapSummary(startId, recapEndId);
                                            Long pendingSeq = entry.pendingSeq;
                                            // A summary parked for a different sequence no longer
                                            // applies, so the entry is dropped.
                                            if (pendingSeq != null) {
                                                long seq = turnSeq;
                                                if (pendingSeq.longValue() != seq) {
                                                    entries.remove(str);
                                                    break noSummary;
                                                }
                                            }
                                            matchesKey: {
                                                // A token-gated entry shows nothing until recapInfo
                                                // names this session with the same sequence.
                                                // Meanwhile the summary and its sequence are parked
                                                // in the entry.
                                                if (tokenGated) {
                                                    if (ComparisonUtil.areEqual(keySession, str)) {
                                                        long seq = turnSeq;
                                                        Long keySeq = recapKey.sequence;
                                                        if (keySeq != null && keySeq.longValue() == seq) {
                                                            break matchesKey;
                                                        }
                                                    }
                                                    entry.pendingSummary = recapSummary;
                                                    entry.pendingSeq = turnSeq;
                                                    break noSummary;
                                                }
                                            }
                                            // The summary is shown once the consumed token equals
                                            // the current one. The entry is re-put holding the
                                            // summary, with a parked summary winning over the
                                            // fresh one. Its summaryToken becomes the current
                                            // token, which the check at 273 later compares
                                            // against.
                                            if (!tokenGated || ComparisonUtil.areEqual(consumedToken, recapKey.currentToken)) {
                                                entries.remove(str);
                                                RecapSummary pending = entry.pendingSummary;
                                                if (pending != null) {
                                                    recapSummary = pending;
                                                }
                                                entries.put(str, new RecapEntry(entry.visible, entry.hasSession,
                                                        entry.sessionSeq, entry.sessionChanged, entry.hiddenAt, pending,
                                                        entry.pendingSeq, recapSummary, recapKey.currentToken,
                                                        entry.tokenGated));
                                                break resolved;
                                            }
                                            entries.remove(str);
                                        } else {
                                            entries.remove(str);
                                        }
                                    }
                                }
                            }
                        } else {
                            entries.remove(str);
                        }
                    }
                }
                recapSummary = null;
            }
            boolean mergedChanged = composer.changed(promptResult) | composer.changed(recapSummary)
                    | countBits == 536870912 | sessionKeyBits == 4;
            Object rememberedMerged = composer.rememberedValue();
            if (mergedChanged || rememberedMerged == empty) {
                PromptResult merged = ResultMerger.merge(promptResult, list, i > 0, str);
                if (recapSummary == null) {
                    rememberedMerged = merged;
                } else {
                    // The recap row goes first. The anchor index shifts by one to keep pointing at
                    // the same item, and the list key gains the recap range: key "k", start 5, end
                    // 9 gives "k:recap=5:9". A null end gives "k:recap=5:".
                    ArrayList mergedItems = CollectionUtil.concat(ListFactory.listOf(new RecapItem(recapSummary)),
                            merged.items);
                    Integer anchorIndex = merged.anchorIndex;
                    Integer shiftedAnchor = anchorIndex != null ? Integer.valueOf(anchorIndex.intValue() + 1) : null;
                    java.lang.String listKey = merged.listKey;
                    long startId = recapSummary.startId;
                    Object endId = recapSummary.endId;
                    Object endIdText = endId == null ? "" : endId;
                    rememberedMerged = PromptResult.copy(merged, mergedItems, shiftedAnchor,
                            new StringBuilder(listKey).append(":recap=").append(startId).append(":").append(endIdText)
                                    .toString(), 24);
                }
                composer.updateRememberedValue(rememberedMerged);
            }
            PromptResult prompt = (PromptResult) rememberedMerged;
            Object rememberedSelection = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedSelection == empty) {
                rememberedSelection = new MessageSelection();
                composer.updateRememberedValue(rememberedSelection);
            }
            MessageSelection messageSelection = (MessageSelection) rememberedSelection;
            List items = prompt.items;
            int itemCount = items.size();
            // Recomputed only when the item count or the session changes; an update that keeps the
            // count keeps the previous selection.
            boolean selectionChanged = composer.changed(itemCount) | sessionKeyBits == 4;
            Object rememberedSelected = composer.rememberedValue();
            if (selectionChanged || rememberedSelected == empty) {
                ArrayList keys = new ArrayList<>(ListFactory.sizeOrDefault(items, 10));
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    keys.add(MessageMapper.itemKey((ChatListItem) itemIterator.next()));
                }
                // selected is cleared first, so picks from an earlier item set never carry over.
                HashSet selected = messageSelection.selected;
                selected.clear();
                ArrayList unseen = new ArrayList<>();
                int keyCount = keys.size();
                int keyIndex = 0;
                while (keyIndex < keyCount) {
                    Object key = keys.get(keyIndex);
                    keyIndex++;
                    if (!messageSelection.seen.contains((java.lang.String) key)) {
                        unseen.add(key);
                    }
                }
                if (messageSelection.enabled) {
                    int unseenCount = unseen.size();
                    // Auto-selection needs selection enabled and one to three unseen keys. Zero,
                    // or four and more, leave the selection empty.
                    if (1 <= unseenCount && unseenCount < 4) {
                        selected.addAll(unseen);
                    }
                }
                rememberedSelected = CollectionUtil.toSet(selected);
                composer.updateRememberedValue(rememberedSelected);
            }
            Set selectedKeys = (Set) rememberedSelected;
            Integer boxedItemCount = itemCount;
            boolean syncChanged = composer.changedInstance(messageSelection) | composer.changedInstance(prompt);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new CoroutineTask(messageSelection, prompt, null, (byte) 5);
                composer.updateRememberedValue(rememberedSync);
            }
            // Relaunched when the session or the item count changes; the task is rebuilt when the
            // selection or prompt instance changes.
            ComposeRuntimeHelpers.launchedEffect(str, boxedItemCount, (Function2) rememberedSync, composer);
            Object rememberedSkip = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedSkip == empty) {
                rememberedSkip = new SkipState();
                composer.updateRememberedValue(rememberedSkip);
            }
            SkipState skipState = (SkipState) rememberedSkip;
            // Id of the first assistant message in the list that has visible text.
            Iterator promptIterator = items.iterator();
            java.lang.String assistantMessageId;
            // An assistant message with a null id does not end the search; the loop moves on to
            // the next item.
            do {
                if (!promptIterator.hasNext()) {
                    assistantMessageId = null;
                    break;
                }
                ChatListItem item = (ChatListItem) promptIterator.next();
                MessageWrapper wrapper;
                if (item instanceof MessageWrapper) {
                    wrapper = (MessageWrapper) item;
                } else {
                    wrapper = null;
                }
                if (wrapper != null) {
                    ChatMessage message = wrapper.message;
                    hasText: {
                        if (StringChecks.isEqual(message.role, "assistant")) {
                            List content = message.content;
                            if (content == null || !content.isEmpty()) {
                                for (ContentBlock block : (List<ContentBlock>) content) {
                                    if (ComparisonUtil.areEqual(block.type, "text")) {
                                        java.lang.String text = block.text;
                                        if (text != null && !StringsKt.isBlank(text)) {
                                            break hasText;
                                        }
                                    }
                                }
                            }
                        }
                        message = null;
                    }
                    if (message != null) {
                        assistantMessageId = message.id;
                        continue;
                    }
                }
                assistantMessageId = null;
            } while (assistantMessageId == null);
            Object rememberedDraft = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedDraft == empty) {
                rememberedDraft = StateFlowFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedDraft);
            }
            MutableState2 draftText = (MutableState2) rememberedDraft;
            boolean str4Changed = str4Bits == 1048576;
            // Rebuilt when the draft state instance or str4 changes; the effect is keyed on str4.
            boolean draftChanged = composer.changed(draftText) | str4Changed;
            Object rememberedDraftEffect = composer.rememberedValue();
            if (draftChanged || rememberedDraftEffect == empty) {
                rememberedDraftEffect = new CoroutineTask(str4, draftText, null, (byte) 6);
                composer.updateRememberedValue(rememberedDraftEffect);
            }
            ComposeRuntimeHelpers.launchedEffect((Function2) rememberedDraftEffect, composer, str4);
            Object rememberedScroll = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedScroll == empty) {
                rememberedScroll = new ScrollState();
                composer.updateRememberedValue(rememberedScroll);
            }
            ScrollState scrollState = (ScrollState) rememberedScroll;
            // This line only sets armed; a session change supplies a fresh ScrollState.
            if (i > 0) {
                scrollState.armed = true;
            }
            ToolCallResult toolCallResult = ToolCallResults.rememberFor(str, prompt, z, composer,
                    sessionKeyBits | 0x40 | ((dirty >> 18) & 0x380));
            int selectionBits = dirty3 & 0x70;
            boolean taskChanged = (selectionBits == 32 || composer.changedInstance(textSelectionController))
                    | composer.changedInstance(toolCallResult);
            Object rememberedTask = composer.rememberedValue();
            if (taskChanged || rememberedTask == empty) {
                rememberedTask = new TaskRunner(textSelectionController, toolCallResult, (byte) 2);
                composer.updateRememberedValue(rememberedTask);
            }
            // The task is rebuilt when the controller or tool result instance changes, and runs
            // after each successful composition.
            ComposeRuntimeHelpers.sideEffect(composer, (ActionCallback) rememberedTask);
            boolean recapCallbackChanged = composer.changedInstance(chatCache) | sessionKeyBits == 4;
            Object rememberedRecapCallback = composer.rememberedValue();
            if (recapCallbackChanged || rememberedRecapCallback == empty) {
                rememberedRecapCallback = new SessionRecapCallback(chatCache, str, (byte) 27);
                composer.updateRememberedValue(rememberedRecapCallback);
            }
            // Disposed and started again when the session key or the cache changes.
            ComposeRuntimeHelpers.disposableEffect(str, chatCache, (Callback3) rememberedRecapCallback, composer);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ComposeRuntimeHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Back presses go to the dismiss action only while text is selected.
            boolean hasSelection = (java.lang.String) textSelectionController.selectedText.getValue() != null;
            boolean dismissChanged = selectionBits == 32 || composer.changedInstance(textSelectionController);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new SelectionDismissAction(textSelectionController, (byte) 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            ComposeBackIcons.backHandler(hasSelection, (ActionCallback) rememberedDismiss, composer, 0, 0);
            // True for any non-null set, including an empty one.
            boolean hasSelectedIds = set != null;
            boolean itemsChanged = composer.changed(items);
            Object rememberedSourceIds = composer.rememberedValue();
            if (itemsChanged || rememberedSourceIds == empty) {
                // Items are walked last to first through the reverse iterator's delegate, so for a
                // repeated sourceId the latest message is the one kept. Null source ids are
                // dropped after deduplication.
                ReversedList reversedList = new ReversedList(items);
                ArrayList messages = new ArrayList<>();
                Iterator reversedIterator = reversedList.iterator();
                while (true) {
                    ListIterator delegate = (ListIterator) ((ReverseIterator) reversedIterator).delegate;
                    if (!delegate.hasPrevious()) {
                        break;
                    }
                    ChatMessage message = ChatShareComponents.messageOf((ChatListItem) delegate.previous());
                    if (message != null) {
                        messages.add(message);
                    }
                }
                HashSet seenIds = new HashSet<>();
                ArrayList distinctMessages = new ArrayList<>();
                int messageCount = messages.size();
                int messageIndex = 0;
                while (messageIndex < messageCount) {
                    Object message = messages.get(messageIndex);
                    messageIndex++;
                    if (seenIds.add(((ChatMessage) message).sourceId)) {
                        distinctMessages.add(message);
                    }
                }
                ArrayList sourceIds = new ArrayList<>();
                int distinctCount = distinctMessages.size();
                int distinctIndex = 0;
                while (distinctIndex < distinctCount) {
                    Object message = distinctMessages.get(distinctIndex);
                    distinctIndex++;
                    java.lang.String sourceId = ((ChatMessage) message).sourceId;
                    if (sourceId != null) {
                        sourceIds.add(sourceId);
                    }
                }
                rememberedSourceIds = CollectionUtil.toSet(sourceIds);
                composer.updateRememberedValue(rememberedSourceIds);
            }
            Set presentIds = (Set) rememberedSourceIds;
            // Keeps only selected ids still present in the list: set {a, b} with present {b, c}
            // gives {b}. A null set yields EmptySets.instance.
            boolean idsChanged = (dirty3 & 0x70000) == 131072 | composer.changed(presentIds);
            Object rememberedRetained = composer.rememberedValue();
            if (idsChanged || rememberedRetained == empty) {
                LinkedHashSet retained;
                if (set != null) {
                    retained = CollectionUtil.intersect((Iterable) set, (Iterable) presentIds);
                } else {
                    retained = null;
                }
                if (retained == null) {
                    rememberedRetained = EmptySets.instance;
                } else {
                    rememberedRetained = retained;
                }
                composer.updateRememberedValue(rememberedRetained);
            }
            Set retainedIds = (Set) rememberedRetained;
            Density density = (Density) composer.consume(CompositionLocalsKt.localDensity);
            int bodyHeight = measureTextHeight(bodyTextStyle(composer), composer);
            int rowHeight = measureTextHeight(labelTextStyle(composer), composer) + bodyHeight;
            int inputHeight = measureTextHeight(((ThemeTokens) composer.consume(LocalColors.tokens)).textStyle, composer);
            composer.startReplaceGroup(53025556);
            CompositionKey providerKey = LocalColors.provider;
            composer.consume(providerKey);
            // Touch-size floor: the larger of 48 dp in pixels and the measured label-plus-body
            // height, converted back to dp. At density 2 an 80 px row gives max(96, 80) = 96 px,
            // which is 48 dp.
            float rowMinHeight = density.toDp(Math.max(density.roundToPx(48.0F), rowHeight));
            composer.endReplaceGroup();
            composer.startReplaceGroup(53029844);
            composer.consume(providerKey);
            // Same 48 dp floor, applied to the input text height.
            float inputMinHeight = density.toDp(Math.max(density.roundToPx(48.0F), inputHeight));
            composer.endReplaceGroup();
            // chatListState is provided as a composition local to the whole content.
            ComposeHost.provide(IndicatorComponents.local.provides(chatListState),
                    ComposeUtils.composableLambda(631377455,
                    new ChatContent(modifier3, rowDensity, chatActions, list7, rowMinHeight, inputMinHeight, modifier34,
                    modifier32, modifier33, f, composableLambda2_3, composableLambda2_2, composableLambda2_4,
                    toolCallResult, chatTheme, textSelectionController, list, jumpReturn, j, j2, callback3, prompt,
                    selectedKeys, messageSelection, hasSelectedIds, context, function23, presentIds, retainedIds,
                    callback310, assistantMessageId, scrollState, i, draftText, callback37, coroutineScope, z4,
                    callback38, callback39, speechState, function24, z5, z2, composableLambda2, function25,
                    suspendFunction4, forwardingCallback, callback33, callback34, callback32, skipState, function22,
                    function2, callback35, turnEntry, z, z3, callback36, composableLambda2_5), composer),
                    composer, 56);
        } else {
            // Nothing changed, so the body is skipped and all remembered values keep their
            // contents.
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart receives the caller's original i2 and i3, not the computed flags, so
            // each recomposition compares afresh.
            recomposeScope.updateScope(new RenderChatRestart(str, jumpReturn, j, j2, callback3, sessionEntry, list,
                    recapInfo, z, i, str2, str3, l, list2, map, list3, str4, str5, list4, callback32, z2, z3, list5,
                    list6, callback33, callback34, function2, function22, callback35, callback36, callback37,
                    textSelectionController, z4, callback38, callback39, set, function23, callback310, speechState,
                    function24, z5, composableLambda2, function25, suspendFunction4, modifier3, modifier32, modifier33,
                    modifier34, rowDensity, f, chatTheme, composableLambda2_2, chatListState, chatActions, list7,
                    composableLambda2_3, composableLambda2_4, composableLambda2_5, i2, i3));
        }
    }
}
