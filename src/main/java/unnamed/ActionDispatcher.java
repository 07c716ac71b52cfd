/*
 * Packs many small callbacks into one class. A kind byte fixed at construction picks which branch
 * of invoke runs, and the three Object fields hold that branch's captured values, cast back to
 * concrete types on every call. The branches cover text-editing key commands and the text context
 * menu, search and schedule updates on the current chat session, a frame-driven mascot animator,
 * clipped layer drawing, lifecycle and saveable-key registration, and lock-guarded repository
 * calls. Kinds 11 through 19 go to private methods, and the rest run inline in invoke. The casts
 * are unchecked, so the objects given at construction must match what the chosen kind expects, or
 * the call fails with ClassCastException.
 */
package unnamed;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements ValueCallback through one invoke that dispatches on kind. Every field is final, so
 * any state a branch changes between calls lives inside the captured objects, such as the mascot
 * animator, the undo history or the change flags.
 */
public final class ActionDispatcher implements ValueCallback {

    /**
     * Branch selector read by invoke. The values 0 to 19 pick a named branch, and any other value
     * falls to the default branch, which submits a string to a KeyedRepository.
     */
    public final byte kind;

    /**
     * First captured value, whose type depends on kind. For example, it is the NodeViewModel for
     * kinds 10 to 12 and the EditCommand for kind 17.
     */
    public final Object first;

    /**
     * Second captured value, cast according to kind. Kind 8 uses it uncast, as the key it
     * registers.
     */
    public final Object second;

    /**
     * Third captured value, cast according to kind. Kind 17 uses it as the flag that reports
     * whether a single-line Enter or Tab was handled.
     */
    public final Object third;

    /**
     * Builds the kind 16 callback, which invoke serves through forwardList. The input session is
     * stored in third and the value reference in second, the reverse of the parameter order.
     */
    public ActionDispatcher(FileHolder fileHolder, InputSession inputSession, ValueRef valueRef) {
        this.kind = (byte) 16;
        this.first = fileHolder;
        this.third = inputSession;
        this.second = valueRef;
    }

    /**
     * General constructor. The three objects go to first, second and third in parameter order, and
     * b becomes kind, so each caller must pair a kind with the object types that kind's branch
     * casts to.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj3;
        this.second = obj2;
    }

    /**
     * Handles a toggle of the scheduled time window for the current session. Turning it on
     * normalizes both shown times and writes them as enabled, but only if the window is off now or
     * one of its bounds differs; a null from either normalization drops the request. Turning it
     * off writes the shown strings as disabled, but only if the window is enabled now. Each write
     * updates and persists under the store lock, and the change signal is emitted after the lock
     * is released.
     */
    private final Object applySelection(Object obj) {
        NodeViewModel nodeViewModel = (NodeViewModel) this.first;
        AnimatedState animatedState = (AnimatedState) this.second;
        AnimatedState animatedState2 = (AnimatedState) this.third;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) animatedState.getValue();
        String str2 = (String) animatedState2.getValue();
        ChatRepository currentSession = nodeViewModel.currentSession();
        // The settings are read before any write, so the comparison below sees the stored values
        // the toggle acts on.
        ScheduleSettings settings = currentSession.settings;
        if (booleanValue) {
            // A start time that does not normalize ends the call with nothing written and no
            // signal.
            String normalizeTime = TimeWindowFilter.normalizeTime(str);
            if (normalizeTime != null) {
                String normalizeTime2 = TimeWindowFilter.normalizeTime(str2);
                if (normalizeTime2 != null) {
                    // only rewrite the window when it is off or differs from the stored one
                    if (!((Boolean) settings.enabled.getValue()).booleanValue() || !Objects2.areEqual(settings.startTime.getValue(), normalizeTime) || !Objects2.areEqual(settings.endTime.getValue(), normalizeTime2)) {
                        StateStore store = currentSession.stateStore();
                        // The store lock is held across both the window update and the persist, so
                        // code that takes the same lock sees them as one step.
                        synchronized (store.lock) {
                            currentSession.settings.applyWindow(normalizeTime, normalizeTime2, true);
                            store.persist();
                        }
                        // The signal is emitted only after a change was written, and outside the
                        // lock, so subscribers are not called while it is held.
                        store.changes.tryEmit(Unit.INSTANCE);
                    }
                }
            }
        } else if (((Boolean) settings.enabled.getValue()).booleanValue()) {
            StateStore store2 = currentSession.stateStore();
            synchronized (store2.lock) {
                // The raw shown strings are stored here without normalization, because the
                // disabled path never checks them.
                currentSession.settings.applyWindow(str, str2, false);
                store2.persist();
            }
            store2.changes.tryEmit(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies a new search query to the current session. The typed text goes into the first state
     * holder and the second holder is set to null; then a blank query becomes null before
     * normalization. The three generation counters advance, the query flow gets the normalized
     * query with an empty list, loading is set to false, and the result, page, detail and error
     * slots are all emptied.
     */
    private final Object updateQuery(Object obj) {
        NodeViewModel nodeViewModel = (NodeViewModel) this.first;
        MutableState2 mutableState2 = (MutableState2) this.second;
        MutableState2 mutableState22 = (MutableState2) this.third;
        String str = (String) obj;
        // The field keeps the raw text, even when it is blank, while the session receives the null
        // query below.
        mutableState2.setValue(str);
        mutableState22.setValue(null);
        // Whitespace-only input, such as three spaces, counts as no query at all.
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        ChatRepository currentSession = nodeViewModel.currentSession();
        String normalized = ChatRepository.normalizeQuery(str);
        // The three counters advance on every call, even when the new normalized query equals the
        // old one.
        currentSession.searchGeneration.incrementAndGet();
        currentSession.pageGeneration.incrementAndGet();
        currentSession.detailGeneration.incrementAndGet();
        // Both flows are overwritten on every call, so the new query replaces any earlier one.
        currentSession.queryFlow.setValue(new UpdateList(normalized, EmptyList.INSTANCE));
        currentSession.loadingFlow.setValue(false);
        // Emptying all four slots means no result, page, detail or error from the earlier query
        // survives into the new one.
        currentSession.resultsSlot.set(null);
        currentSession.pageSlot.set(null);
        currentSession.detailSlot.set(null);
        currentSession.errorSlot.set(null);
        return Unit.INSTANCE;
    }

    /**
     * Turns frame timestamps in nanoseconds into an elapsed-seconds state that is published at a
     * limited rate. The long holder keeps the first timestamp seen, and the cache entry keeps the
     * last published one, with Long.MIN_VALUE meaning "none yet" in both. For example, a first
     * frame at 1,000,000,000 publishes 0.0, and a frame at 1,020,000,000 is skipped. A frame at
     * 1,040,000,000 is 40,000,000 ns past the last publish, so 0.04 is published.
     */
    private final Object throttleFrameTime(Object obj) {
        CacheEntry2 cacheEntry2 = (CacheEntry2) this.first;
        MutableLongStateHolder mutableLongStateHolder = (MutableLongStateHolder) this.second;
        MutableDoubleState elapsedState = (MutableDoubleState) this.third;
        long longValue = ((Long) obj).longValue();
        // The origin is captured only once, and every later frame measures its elapsed time from
        // it.
        if (mutableLongStateHolder.getLongValue() == Long.MIN_VALUE) {
            mutableLongStateHolder.setLongValue(longValue);
        }
        // publish at most once per ~33 ms of frame time
        if (cacheEntry2.value == Long.MIN_VALUE || longValue - cacheEntry2.value >= 33000000L) {
            cacheEntry2.value = longValue;
            // Dividing by 1.0E9 turns the nanosecond difference into seconds. Because the origin
            // never moves, the published value keeps growing instead of resetting.
            elapsedState.setDoubleValue((longValue - mutableLongStateHolder.getLongValue()) / 1.0E9d);
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps one span of a sequence and uses the change flag to carry state from the previous call.
     * A span is replaced only when the previous span equalled the reference span and this span
     * holds a TextStyleSpan with the reference's start and end. The replacement covers the same
     * range with the given default style, or with a freshly built style when none was given. Any
     * other span comes back unchanged, and calls must follow sequence order, because each call
     * overwrites the flag for the next one.
     */
    private final Object mergeResult(Object obj) {
        ChangeFlag changeFlag = (ChangeFlag) this.first;
        LineSpan lineSpan = (LineSpan) this.second;
        TextStyleSpan defaultStyle = (TextStyleSpan) this.third;
        LineSpan lineSpan2 = (LineSpan) obj;
        LineSpan result = lineSpan2;
        if (changeFlag.value) {
            Object item = lineSpan2.item;
            int i = lineSpan2.end;
            int i2 = lineSpan2.start;
            if ((item instanceof TextStyleSpan) && i2 == lineSpan.start && i == lineSpan.end) {
                TextStyleSpan style;
                // A null default is replaced by a new TextStyleSpan built on every rewrite; no
                // single instance is shared between rewrites.
                if (defaultStyle == null) {
                    style = new TextStyleSpan(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                } else {
                    style = defaultStyle;
                }
                result = new LineSpan(i2, i, style);
            }
        }
        // The flag is set after the decision, so it affects only the next span. For example, in
        // the sequence reference, then a style span over the reference range, only the second span
        // is rewritten.
        changeFlag.value = lineSpan.equals(lineSpan2);
        return result;
    }

    /**
     * Turns a list of edits into a TextFieldValue through the file holder. If the value reference
     * holds a notifier, that notifier is told about the new value, and then the callback receives
     * it. The notifier is read before processing, so a notifier stored during processing does not
     * hear about this value.
     */
    private final Object forwardList(Object obj) {
        FileHolder fileHolder = (FileHolder) this.first;
        ValueCallback callback = (ValueCallback) this.third;
        ValueRef valueRef = (ValueRef) this.second;
        List list = (List) obj;
        GuardedNotifier guardedNotifier = (GuardedNotifier) valueRef.value;
        TextFieldValue value = fileHolder.process(list);
        if (guardedNotifier != null) {
            // The notifier receives null as its first argument and the new value as its second,
            // before the callback runs.
            guardedNotifier.notifyChange(null, value);
        }
        callback.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Performs one editing key command on the selection controller, chosen by the command's
     * ordinal. Moves that do not select run from 0 to 16, and their selecting versions from 27 to
     * 42 also call selectMovement. Ordinals 17 to 19 use the clipboard, 20 to 25 delete, 26
     * selects all, 43 collapses to the end, 44 and 45 handle Enter and Tab, and 46 and 47 walk the
     * undo history. Most moves clear cachedX first and do nothing on empty text. Only 44 and 45
     * write the handled flag.
     */
    private final Object handleEditAction(Object obj) {
        EditCommand command = (EditCommand) this.first;
        KeyInputHandler handler = (KeyInputHandler) this.second;
        ChangeFlag handled = (ChangeFlag) this.third;
        TextSelectionController2 controller = (TextSelectionController2) obj;
        int ordinal = command.ordinal();
        Unit unit = Unit.INSTANCE;
        TextFieldValue restored = null;
        switch (ordinal) {
            case 0:
                // Case 0 steps left from a caret. With a range selected, it collapses instead: to
                // the lower offset in left-to-right text and to the higher one in right-to-left
                // text.
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    // For example, a caret at 4 steps once, while a range from 2 to 6 becomes a
                    // caret at 2 in left-to-right text.
                    if (Timestamp.isCollapsed(controller.selection)) {
                        controller.moveCursorLeft();
                        return unit;
                    }
                    boolean ltr = controller.isLtr();
                    long range = controller.selection;
                    if (ltr) {
                        int min = Timestamp.min(range);
                        controller.setSelection(min, min);
                        return unit;
                    }
                    int max = Timestamp.max(range);
                    controller.setSelection(max, max);
                }
                break;
            case 1:
                // Case 1 mirrors case 0. It steps right from a caret and otherwise collapses to
                // the higher offset in left-to-right text and the lower one in right-to-left text.
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    if (Timestamp.isCollapsed(controller.selection)) {
                        controller.moveCursorRight();
                        return unit;
                    }
                    boolean ltr = controller.isLtr();
                    long range = controller.selection;
                    if (ltr) {
                        int max = Timestamp.max(range);
                        controller.setSelection(max, max);
                        return unit;
                    }
                    int min = Timestamp.min(range);
                    controller.setSelection(min, min);
                    return unit;
                }
                break;
            case 2:
                {
                    // Word moves swap direction with the text direction. Case 2 takes the next
                    // word offset in left-to-right text and the previous one in right-to-left
                    // text, and a null offset leaves the selection unchanged.
                    SelectionState selectionState = controller.selectionState;
                    selectionState.cachedX = null;
                    Environment2 environment2 = controller.annotatedString;
                    String str = environment2.text;
                    String str2 = environment2.text;
                    if (str.length() > 0) {
                        if (controller.isLtr()) {
                            selectionState.cachedX = null;
                            if (str2.length() > 0) {
                                Number number = controller.nextWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    controller.setSelection(intValue, intValue);
                                    return unit;
                                }
                            }
                            break;
                        }
                        selectionState.cachedX = null;
                        if (str2.length() > 0) {
                            Number number = controller.previousWordOffset();
                            if (number != null) {
                                int intValue = number.intValue();
                                controller.setSelection(intValue, intValue);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    // Case 3 mirrors case 2. It takes the previous word in left-to-right text and
                    // the next word in right-to-left text.
                    SelectionState selectionState = controller.selectionState;
                    selectionState.cachedX = null;
                    Environment2 environment2 = controller.annotatedString;
                    String str = environment2.text;
                    String str2 = environment2.text;
                    if (str.length() > 0) {
                        if (controller.isLtr()) {
                            selectionState.cachedX = null;
                            if (str2.length() > 0) {
                                Number number = controller.previousWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    controller.setSelection(intValue, intValue);
                                    return unit;
                                }
                            }
                            break;
                        }
                        selectionState.cachedX = null;
                        if (str2.length() > 0) {
                            Number number = controller.nextWordOffset();
                            if (number != null) {
                                int intValue = number.intValue();
                                controller.setSelection(intValue, intValue);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 4:
                // Paragraph and line moves are handed whole to the controller, along with any
                // empty-text check and cachedX handling they need.
                controller.moveToNextParagraph();
                return unit;
            case 5:
                controller.moveToPreviousParagraph();
                return unit;
            case 6:
                controller.moveToLineStart();
                return unit;
            case 7:
                controller.moveToLineEnd();
                return unit;
            case 8:
                // Cases 8 and 9 map the visual line start and end onto the logical start or end by
                // text direction. In right-to-left text, case 8 moves to the logical line end.
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    if (controller.isLtr()) {
                        controller.moveToLineStart();
                        return unit;
                    }
                    controller.moveToLineEnd();
                    return unit;
                }
                break;
            case 9:
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    if (controller.isLtr()) {
                        controller.moveToLineEnd();
                        return unit;
                    }
                    controller.moveToLineStart();
                    return unit;
                }
                break;
            case 10:
                // Line moves need a layout result. Without one, or on empty text, nothing changes.
                // Unlike the horizontal moves, the line and page moves leave cachedX as it is.
                if (controller.annotatedString.text.length() > 0) {
                    LayoutResult layoutResult = controller.layoutResult;
                    if (layoutResult != null) {
                        int offset = controller.lineOffsetBy(layoutResult, -1);
                        controller.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 11:
                if (controller.annotatedString.text.length() > 0) {
                    LayoutResult layoutResult = controller.layoutResult;
                    if (layoutResult != null) {
                        int offset = controller.lineOffsetBy(layoutResult, 1);
                        controller.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 12:
            // Ordinals 12 and 48 are accepted and do nothing.
            case 48:
                break;
            case 13:
                // Page moves use the layout proxy instead of the layout result, and pass -1 or 1
                // for the direction, just as the line moves do.
                if (controller.annotatedString.text.length() > 0) {
                    LayoutProxy layoutProxy = controller.layoutProxy;
                    if (layoutProxy != null) {
                        int offset = controller.pageOffsetBy(layoutProxy, -1);
                        controller.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 14:
                if (controller.annotatedString.text.length() > 0) {
                    LayoutProxy layoutProxy = controller.layoutProxy;
                    if (layoutProxy != null) {
                        int offset = controller.pageOffsetBy(layoutProxy, 1);
                        controller.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 15:
                // Case 15 puts the caret at offset 0 and case 16 puts it at the text length; for
                // example, a five-character text gets a caret at 5.
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    controller.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16:
                {
                    controller.selectionState.cachedX = null;
                    Environment2 environment2 = controller.annotatedString;
                    if (environment2.text.length() > 0) {
                        int length = environment2.text.length();
                        controller.setSelection(length, length);
                        return unit;
                    }
                    break;
                }
            case 17:
                {
                    // Copy passes false to the selection manager, while paste and cut take no
                    // arguments. None of these three checks for empty text here.
                    handler.selectionManager.copy(false);
                    return unit;
                }
            case 18:
                handler.selectionManager.paste();
                return unit;
            case 19:
                handler.selectionManager.cut();
                return unit;
            case 20:
                {
                    // Each delete command gives deleteIfSelectedOr its own ActionMapper variant. A
                    // null list means there is nothing to delete, and only a non-null list is
                    // applied through the handler.
                    List list = controller.deleteIfSelectedOr(new ActionMapper((byte) 9));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 21:
                {
                    List list = controller.deleteIfSelectedOr(new ActionMapper((byte) 10));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 22:
                {
                    List list = controller.deleteIfSelectedOr(new ActionMapper((byte) 11));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 23:
                {
                    List list = controller.deleteIfSelectedOr(new ActionMapper((byte) 12));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 24:
                {
                    List list = controller.deleteIfSelectedOr(new ActionMapper((byte) 13));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 25:
                {
                    List list = controller.deleteIfSelectedOr(new ActionMapper((byte) 14));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 26:
                {
                    // Select all spans from 0 to the length, for example 0 to 5 for five
                    // characters. Empty text is left as it is.
                    controller.selectionState.cachedX = null;
                    Environment2 environment2 = controller.annotatedString;
                    if (environment2.text.length() > 0) {
                        controller.setSelection(0, environment2.text.length());
                        return unit;
                    }
                    break;
                }
            case 27:
                // From here through case 42 come the selecting variants: the same move as the
                // plain command, followed by selectMovement even when the move changed nothing.
                controller.moveCursorLeft();
                controller.selectMovement();
                return unit;
            case 28:
                controller.moveCursorRight();
                controller.selectMovement();
                return unit;
            case 29:
                // Unlike case 10, a missing layout or empty text still reaches selectMovement.
                if (controller.annotatedString.text.length() > 0) {
                    LayoutResult layoutResult = controller.layoutResult;
                    if (layoutResult != null) {
                        int offset = controller.lineOffsetBy(layoutResult, -1);
                        controller.setSelection(offset, offset);
                    }
                }
                controller.selectMovement();
                return unit;
            case 30:
                if (controller.annotatedString.text.length() > 0) {
                    LayoutResult layoutResult = controller.layoutResult;
                    if (layoutResult != null) {
                        int offset = controller.lineOffsetBy(layoutResult, 1);
                        controller.setSelection(offset, offset);
                    }
                }
                controller.selectMovement();
                return unit;
            case 31:
                if (controller.annotatedString.text.length() > 0) {
                    LayoutProxy layoutProxy = controller.layoutProxy;
                    if (layoutProxy != null) {
                        int offset = controller.pageOffsetBy(layoutProxy, -1);
                        controller.setSelection(offset, offset);
                    }
                }
                controller.selectMovement();
                return unit;
            case 32:
                if (controller.annotatedString.text.length() > 0) {
                    LayoutProxy layoutProxy = controller.layoutProxy;
                    if (layoutProxy != null) {
                        int offset = controller.pageOffsetBy(layoutProxy, 1);
                        controller.setSelection(offset, offset);
                    }
                }
                controller.selectMovement();
                return unit;
            case 33:
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    controller.setSelection(0, 0);
                }
                controller.selectMovement();
                return unit;
            case 34:
                {
                    controller.selectionState.cachedX = null;
                    Environment2 environment2 = controller.annotatedString;
                    if (environment2.text.length() > 0) {
                        int length = environment2.text.length();
                        controller.setSelection(length, length);
                    }
                    controller.selectMovement();
                    return unit;
                }
            case 35:
                {
                    // Case 35 is case 3 plus selectMovement, and case 36 is case 2 plus
                    // selectMovement. So case 35 takes the previous word first in left-to-right
                    // text, and case 36 takes the next word.
                    SelectionState selectionState = controller.selectionState;
                    selectionState.cachedX = null;
                    Environment2 environment2 = controller.annotatedString;
                    String str = environment2.text;
                    String str2 = environment2.text;
                    if (str.length() > 0) {
                        if (controller.isLtr()) {
                            selectionState.cachedX = null;
                            if (str2.length() > 0) {
                                Number number = controller.previousWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    controller.setSelection(intValue, intValue);
                                }
                            }
                        } else {
                            selectionState.cachedX = null;
                            if (str2.length() > 0) {
                                Number number = controller.nextWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    controller.setSelection(intValue, intValue);
                                }
                            }
                        }
                    }
                    controller.selectMovement();
                    return unit;
                }
            case 36:
                {
                    SelectionState selectionState = controller.selectionState;
                    selectionState.cachedX = null;
                    Environment2 environment2 = controller.annotatedString;
                    String str = environment2.text;
                    String str2 = environment2.text;
                    if (str.length() > 0) {
                        if (controller.isLtr()) {
                            selectionState.cachedX = null;
                            if (str2.length() > 0) {
                                Number number = controller.nextWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    controller.setSelection(intValue, intValue);
                                }
                            }
                        } else {
                            selectionState.cachedX = null;
                            if (str2.length() > 0) {
                                Number number = controller.previousWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    controller.setSelection(intValue, intValue);
                                }
                            }
                        }
                    }
                    controller.selectMovement();
                    return unit;
                }
            case 37:
                controller.moveToNextParagraph();
                controller.selectMovement();
                return unit;
            case 38:
                controller.moveToPreviousParagraph();
                controller.selectMovement();
                return unit;
            case 39:
                controller.moveToLineStart();
                controller.selectMovement();
                return unit;
            case 40:
                controller.moveToLineEnd();
                controller.selectMovement();
                return unit;
            case 41:
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    if (controller.isLtr()) {
                        controller.moveToLineStart();
                    } else {
                        controller.moveToLineEnd();
                    }
                }
                controller.selectMovement();
                return unit;
            case 42:
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    if (controller.isLtr()) {
                        controller.moveToLineEnd();
                    } else {
                        controller.moveToLineStart();
                    }
                }
                controller.selectMovement();
                return unit;
            case 43:
                // Collapses onto the low 32 bits of the packed selection. For example, a range
                // whose low half is 7 becomes a caret at 7, whatever the high half holds.
                controller.selectionState.cachedX = null;
                if (controller.annotatedString.text.length() > 0) {
                    long range = controller.selection;
                    int origin = Timestamp.ORIGIN;
                    // collapse onto the end of the current range
                    int end = (int) (range & 0xffffffffL);
                    controller.setSelection(end, end);
                    return unit;
                }
                break;
            case 44:
                {
                    // In a multi-line field, Enter inserts a newline. In a single-line field, the
                    // IME action runs instead, and its boolean result is stored in the handled
                    // flag.
                    if (!handler.singleLine) {
                        handler.apply(ListUtils.listOf(new InsertTextCommand("\n", 1)));
                        return unit;
                    }
                    InputSession inputSession = handler.textState.inputSession;
                    int imeAction = handler.imeAction;
                    // The flag is written only on this path, so the caller learns whether the IME
                    // action consumed the key.
                    handled.value = inputSession.controller.actionRunner.runAction(imeAction);
                    return unit;
                }
            case 45:
                // Tab inserts a tab character only in multi-line fields. Single-line fields report
                // the key as not handled.
                if (!handler.singleLine) {
                    handler.apply(ListUtils.listOf(new InsertTextCommand("\t", 1)));
                    return unit;
                }
                handled.value = false;
                return unit;
            case 46:
                {
                    // Undo first records the current text and selection. It then pops the top
                    // entry, but only when a node lies below it. The popped entry moves to the
                    // redo stack, and the entry below becomes the value passed to onValueChange.
                    // With one entry or none, nothing is restored.
                    handler.undoHistory.record(TextFieldValue.copyWith(controller.originalValue, controller.annotatedString, controller.selection, 4));
                    UndoHistory history = handler.undoHistory;
                    StackNode top = history.undoStack;
                    if (top != null) {
                        StackNode below = (StackNode) top.next;
                        if (below != null) {
                            history.undoStack = below;
                            // storedLength goes down by the popped entry's text length, for
                            // example by 12 for a 12-character entry, and redo raises it the same
                            // way.
                            history.storedLength -= ((TextFieldValue) top.item).annotatedString.text.length();
                            TextFieldValue undone = (TextFieldValue) top.item;
                            StackNode redoStack = history.redoStack;
                            // The new redo node links to the old redo stack, so repeated undos
                            // stack up in reverse order and redo replays them one at a time.
                            history.redoStack = new StackNode(redoStack, undone, (byte) 11);
                            restored = (TextFieldValue) below.item;
                        }
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored);
                        return unit;
                    }
                    break;
                }
            case 47:
                {
                    // Redo moves the top redo entry back onto the undo stack, adds its text length
                    // to storedLength, and restores that same entry. An empty redo stack changes
                    // nothing.
                    UndoHistory history = handler.undoHistory;
                    StackNode redoTop = history.redoStack;
                    if (redoTop != null) {
                        history.redoStack = (StackNode) redoTop.next;
                        TextFieldValue redone = (TextFieldValue) redoTop.item;
                        StackNode undoStack = history.undoStack;
                        history.undoStack = new StackNode(undoStack, redone, (byte) 11);
                        int storedLength = history.storedLength;
                        history.storedLength = redone.annotatedString.text.length() + storedLength;
                        restored = (TextFieldValue) redoTop.item;
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored);
                        return unit;
                    }
                    break;
                }
            default:
                // Any ordinal outside 0 to 48 fails through unreachable.
                Assertions2.unreachable();
                return null;
        }
        return unit;
    }

    /**
     * Fills the holder's menu with the text actions the current state allows, refreshing the
     * holder before and after. Cut needs a non-collapsed selection, an editable field, no password
     * mask and a clipboard. Copy drops the editable test. Paste needs an editable field, paste
     * availability and a clipboard. Select all appears while the selection does not cover the
     * whole text, and Autofill needs an editable field with a caret. Items are added in that fixed
     * order, each labelled from the platform string resources.
     */
    private final Object buildContextMenu(Object obj) {
        PushState pushState = (PushState) this.first;
        ScopeHolder scopeHolder = (ScopeHolder) this.second;
        Context context = (Context) this.third;
        Holder holder = (Holder) obj;
        holder.refresh();
        MenuItems items = holder.items;
        // A password-masked field never offers cut, even with a selection, because the mask test
        // sits in the condition.
        int i = !Timestamp.isCollapsed(pushState.currentValue().selection) && pushState.isEditable() && !(pushState.visualTransformation instanceof PasswordMask) && pushState.clipboard != null ? 1 : 0;
        ClipboardAction clipboardAction = new ClipboardAction(pushState, null, (byte) 1);
        // The clipboard action is wrapped with the scope holder, and the menu item runs that
        // wrapper rather than the action itself.
        DispatchingTask dispatchingTask = new DispatchingTask(scopeHolder, clipboardAction, (byte) 27);
        Resources resources = context.getResources();
        MenuItemAction menuAction = new MenuItemAction(dispatchingTask, null, (byte) 1);
        if (i != 0) {
            String string = resources.getString(android.R.string.cut);
            items.add(new MenuItem(MenuItemIds.CUT, string, android.R.attr.actionModeCutDrawable, menuAction));
        }
        // Copy leaves out isEditable, so a read-only field with a selection still offers it.
        int i2 = !Timestamp.isCollapsed(pushState.currentValue().selection) && !(pushState.visualTransformation instanceof PasswordMask) && pushState.clipboard != null ? 1 : 0;
        ClipboardAction clipboardAction2 = new ClipboardAction(pushState, null, (byte) 2);
        DispatchingTask dispatchingTask2 = new DispatchingTask(scopeHolder, clipboardAction2, (byte) 27);
        Resources resources2 = context.getResources();
        MenuItemAction menuAction2 = new MenuItemAction(dispatchingTask2, null, (byte) 1);
        if (i2 != 0) {
            String string = resources2.getString(android.R.string.copy);
            items.add(new MenuItem(MenuItemIds.COPY, string, android.R.attr.actionModeCopyDrawable, menuAction2));
        }
        // Paste ignores the selection entirely, so it shows with a caret or with a range.
        int i3 = pushState.isEditable() && ((Boolean) pushState.pasteAvailable.getValue()).booleanValue() && pushState.clipboard != null ? 1 : 0;
        ClipboardAction clipboardAction3 = new ClipboardAction(pushState, null, (byte) 3);
        DispatchingTask dispatchingTask3 = new DispatchingTask(scopeHolder, clipboardAction3, (byte) 27);
        Resources resources3 = context.getResources();
        MenuItemAction menuAction3 = new MenuItemAction(dispatchingTask3, null, (byte) 1);
        if (i3 != 0) {
            String string = resources3.getString(android.R.string.paste);
            items.add(new MenuItem(MenuItemIds.PASTE, string, android.R.attr.actionModePasteDrawable, menuAction3));
        }
        // Select all is offered only while the selection length differs from the text length.
        // Empty text hides it.
        int i4 = Timestamp.max(pushState.currentValue().selection) - Timestamp.min(pushState.currentValue().selection) != pushState.currentValue().annotatedString.text.length() ? 1 : 0;
        SelectionAction selectionAction = new SelectionAction(pushState, (byte) 0);
        SelectionAction selectionAction2 = new SelectionAction(pushState, (byte) 1);
        Resources resources4 = context.getResources();
        // Only this item passes a second action to MenuItemAction; every other item passes null.
        MenuItemAction menuAction4 = new MenuItemAction(selectionAction2, selectionAction, (byte) 1);
        if (i4 != 0) {
            String string = resources4.getString(android.R.string.selectAll);
            items.add(new MenuItem(MenuItemIds.SELECT_ALL, string, android.R.attr.actionModeSelectAllDrawable, menuAction4));
        }
        // Autofill shows only with a caret, never with a range, and is added with icon 0 instead
        // of a drawable attribute.
        int i5 = pushState.isEditable() && Timestamp.isCollapsed(pushState.currentValue().selection) ? 1 : 0;
        SelectionAction selectionAction3 = new SelectionAction(pushState, (byte) 2);
        Resources resources5 = context.getResources();
        MenuItemAction menuAction5 = new MenuItemAction(selectionAction3, null, (byte) 1);
        if (i5 != 0) {
            String string = resources5.getString(android.R.string.autofill);
            items.add(new MenuItem(MenuItemIds.AUTOFILL, string, 0, menuAction5));
        }
        // The holder is refreshed again after the items are added, so the menu reflects the new
        // list.
        holder.refresh();
        return Unit.INSTANCE;
    }

    /**
     * Starts a BackgroundTask in the scope holder on MaHelper.dispatchContext, carrying the
     * received worker scope plus the captured value reference and state. It returns Unit right
     * after launching and does not wait for the task.
     */
    private final Object launchInScope(Object obj) {
        ScopeHolder scopeHolder = (ScopeHolder) this.first;
        ValueRef valueRef = (ValueRef) this.second;
        MutableState2 mutableState2 = (MutableState2) this.third;
        WorkerScope workerScope = (WorkerScope) obj;
        TaskDispatcher dispatcher = IoDispatcher.DEFAULT;
        CoroutineStarters.launch(scopeHolder, MaHelper.dispatchContext, null, new BackgroundTask(workerScope, valueRef, mutableState2, null), 2);
        return Unit.INSTANCE;
    }

    /**
     * Single entry point: switches on kind and either runs a branch inline or hands obj to the
     * private method for kinds 11 to 19. Kinds 0 and 10 return a DisposeAction, kind 8 returns one
     * or null, kind 13 returns whatever the ProposalListCallback returns, and the other branches
     * return Unit, except where an unreachable ordinal returns null.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Only kind 8 assigns this, and it stays null when a key is reused.
        DisposeAction result = null;
        switch (kind) {
            case 0:
                {
                    // Kind 0 observes the host's lifecycle. It builds an observer from the target,
                    // a fresh value reference and the callback, adds it, and returns a
                    // DisposeAction that holds the host, the observer and the reference.
                    LifecycleHost host = (LifecycleHost) this.first;
                    ObserverTarget target = (ObserverTarget) this.second;
                    ValueCallback callback = (ValueCallback) this.third;
                    ValueRef valueRef = new ValueRef();
                    HostObserver observer = new HostObserver(target, valueRef, callback);
                    host.lifecycle().addObserver(observer);
                    return new DisposeAction(host, observer, valueRef, (byte) 3);
                }
            case 1:
                {
                    // Kind 1 launches the sheet animation toward the received float. A completion
                    // handler with the sheet state and callback is attached to the job that launch
                    // returns.
                    ScopeHolder scopeHolder = (ScopeHolder) this.first;
                    ModalSheetState modalSheetState = (ModalSheetState) this.second;
                    ActionCallback actionCallback = (ActionCallback) this.third;
                    float f = ((Float) obj).floatValue();
                    CoroutineStarters.launch(scopeHolder, null, null, new SheetAnimationTask(modalSheetState, f, null, (byte) 2), 3).invokeOnCompletion(new SheetCompletionHandler(modalSheetState, actionCallback, (byte) 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 gathers, for a key found in the set, every RegisteredNode the
                    // collector maps it to, and adds them to the list in found, which is created
                    // on first use. An entry is either a single node or a NodeSet. A key outside
                    // the set, or one without an entry, adds nothing and leaves found untouched.
                    Set set = (Set) this.first;
                    Collector collector = (Collector) this.second;
                    ValueRef found = (ValueRef) this.third;
                    if (set.contains(obj)) {
                        Object entry = collector.entries.get(obj);
                        if (entry != null) {
                            if (entry instanceof NodeSet) {
                                NodeSet nodeSet = (NodeSet) entry;
                                Object[] elements = nodeSet.elements;
                                long[] metadata = nodeSet.metadata;
                                // last is the index of the final metadata word that is read. With
                                // fewer than two words, the scan does nothing.
                                int last = metadata.length - 2;
                                if (last >= 0) {
                                    int group = 0;
                                    // walk every occupied slot, eight control bytes per group
                                    while (true) {
                                        long word = metadata[group];
                                        // A word that gives the constant under this mask test is
                                        // skipped whole. Any other word is scanned byte by byte.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // slots is 8 for every group before last and 7 for
                                            // group last, because the shifted value is 1 only when
                                            // group equals last. For example, with three words,
                                            // last is 1, group 0 scans 8 slots and group 1 scans
                                            // 7.
                                            int slots = 8 - (~(group - last) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A low control byte under 128 marks a filled slot,
                                                // and that slot's element sits at index group times
                                                // 8 plus slot.
                                                if ((0xffL & word) < 128L) {
                                                    RegisteredNode node = (RegisteredNode) elements[(group << 3) + slot];
                                                    Object list = found.value;
                                                    if (list == null) {
                                                        list = new ArrayList<>();
                                                        found.value = list;
                                                    }
                                                    ((List) list).add(node);
                                                }
                                                // Shifting right by 8 brings the next slot's control
                                                // byte into the low bits.
                                                word >>= 8;
                                            }
                                            // Only the last group scans fewer than 8 slots, so
                                            // this ends the loop once that group is done.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        // Skipped groups reach this check, so the loop also stops
                                        // at last when that final word was skipped.
                                        if (group == last) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                // A single-node entry is added in the same way as an element of a
                                // NodeSet.
                                RegisteredNode node = (RegisteredNode) entry;
                                Object list = found.value;
                                if (list == null) {
                                    list = new ArrayList<>();
                                    found.value = list;
                                }
                                ((List) list).add(node);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 sets the semantics title on every call. It also adds a dismiss action
                    // that runs a CloseTask, but only while the panel is open, so a closed panel
                    // gets no dismiss action.
                    String title = (String) this.first;
                    PanelState panelState = (PanelState) this.second;
                    ScopeHolder scopeHolder = (ScopeHolder) this.third;
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    SemanticsHelpers.setTitle(receiver, title);
                    if (panelState.currentValue() == PanelValue.Open) {
                        CloseTask closeTask = new CloseTask(panelState, scopeHolder, (byte) 7);
                        receiver.set(SemanticsKeys.DISMISS, new LabeledAction(null, closeTask));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Kind 4 runs the callback only while the request still matches the
                    // repository. The gateway generation and the gateway id must match, and when a
                    // profile key was given, the appearance profile must match too. All checks and
                    // the callback run under the repository lock.
                    ChatRepository chatRepository = (ChatRepository) this.first;
                    AppearanceRequest request = (AppearanceRequest) this.second;
                    ProfileKey profileKey = (ProfileKey) this.third;
                    ActionCallback actionCallback = (ActionCallback) obj;
                    boolean z = false;
                    synchronized (chatRepository.lock) {
                        if (request.generation == chatRepository.gatewayGeneration) {
                            GatewayInfo gateway = chatRepository.gateway;
                            if (Objects2.areEqual(gateway != null ? gateway.id : null, request.gatewayId)) {
                                if (profileKey != null) {
                                    ProfileInfo profile = chatRepository.appearanceProfile;
                                    if (!Objects2.areEqual(profile != null ? profile.profile : null, profileKey)) {
                                        // Thrown from inside the synchronized block; the lock is
                                        // released as the exception leaves it, and the callback
                                        // has not run.
                                        throw new StaleStateException("appearance profile changed");
                                    }
                                }
                                actionCallback.invoke();
                                z = true;
                            }
                        }
                    }
                    // A generation or gateway mismatch ends here, after the lock is released. That
                    // includes a null gateway checked against a non-null request id.
                    if (!z) {
                        throw new StaleStateException("appearance gateway changed");
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Kind 5 delivers the first non-blank text among the result entries to the
                    // callback at most once across all calls. It delivers only while active is
                    // true, and only on the call that flips delivered from false to true.
                    AtomicBoolean active = (AtomicBoolean) this.first;
                    AtomicBoolean delivered = (AtomicBoolean) this.second;
                    ValueCallback callback = (ValueCallback) this.third;
                    Iterable iterable = (List) obj;
                    Iterator iterator = iterable.iterator();
                    String text;
                    // first non-blank text among the results
                    do {
                        if (!iterator.hasNext()) {
                            text = null;
                            break;
                        }
                        text = ((ResultEntry) iterator.next()).source.text();
                        if (text == null || StringsKt.isBlank(text)) {
                            text = null;
                        }
                    } while (text == null);
                    // compareAndSet comes last in the condition, so a call with no text or an
                    // inactive state leaves delivered false for a later call.
                    if (text != null && active.get() && delivered.compareAndSet(false, true)) {
                        callback.invoke(text);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Kind 6 advances the mascot by one frame from a nanosecond timestamp. It
                    // updates the gesture, blink, look and snap schedules in the animator, builds
                    // a new pose from the mood, layers blinks and the active gesture on top,
                    // clamps every channel, and publishes the pose. Every timer is an absolute
                    // time in seconds compared against now.
                    MascotEffect sparkles = MascotEffect.Sparkles;
                    MascotMood attentive = MascotMood.Attentive;
                    MascotGesture sigh = MascotGesture.Sigh;
                    MascotGesture yawn = MascotGesture.Yawn;
                    MascotAnimator animator = (MascotAnimator) this.first;
                    MascotMood mood = (MascotMood) this.second;
                    MutableState2 poseState = (MutableState2) this.third;
                    // Frame time in seconds; for example, 3,500,000,000 ns becomes 3.5.
                    double now = ((Long) obj).longValue() / 1.0E9d;
                    // A mood change drops both queued and active gestures and moves the idle
                    // gesture to 6 to 12 seconds ahead. It may also start an entry gesture at
                    // once, chosen by mood ordinal; ordinals 0, 1, 2 and 8 get none.
                    if (mood != animator.mood) {
                        animator.mood = mood;
                        animator.queuedGesture = null;
                        animator.activeGesture = null;
                        animator.nextIdleGestureTime = animator.randomBetween(6.0d, 12.0d) + now;
                        MascotGesture entryGesture;
                        switch (mood.ordinal()) {
                            case 0:
                            case 1:
                            case 2:
                            case 8:
                                entryGesture = null;
                                break;
                            case 3:
                                entryGesture = MascotGesture.DonHardHat;
                                break;
                            case 4:
                                entryGesture = MascotGesture.Hop;
                                break;
                            case 5:
                                entryGesture = MascotGesture.Celebrate;
                                break;
                            case 6:
                                entryGesture = sigh;
                                break;
                            case 7:
                                entryGesture = yawn;
                                break;
                            default:
                                Assertions2.unreachable();
                                return null;
                        }
                        if (entryGesture != null) {
                            animator.activeGesture = entryGesture;
                            animator.gestureStart = now;
                        }
                    }
                    ArrayList blinkTimes = animator.blinkTimes;
                    // First frame only: sets the start and last times and schedules the blink,
                    // look, snap and idle timers after their own random delays. Idle, Curious and
                    // Happy also queue a Wave 0.9 seconds after the start.
                    if (animator.startTime == null) {
                        animator.startTime = now;
                        animator.lastTime = now;
                        animator.nextBlinkTime = animator.randomBetween(0.8d, 2.4d) + now;
                        animator.nextLookTime = animator.randomBetween(1.5d, 4.0d) + now;
                        animator.nextSnapTime = animator.randomBetween(2.0d, 5.0d) + now;
                        animator.nextIdleGestureTime = animator.randomBetween(6.0d, 12.0d) + now;
                        MascotMood startMood = animator.mood;
                        if (startMood == MascotMood.Idle || startMood == MascotMood.Curious || startMood == MascotMood.Happy) {
                            animator.queuedGesture = MascotGesture.Wave;
                            animator.queuedGestureTime = now + 0.9d;
                        }
                    }
                    // The frame step is floored at zero and capped at 0.1 seconds, so after a long
                    // pause the gaze blend moves no further than one 0.1-second step would.
                    double delta = MathUtils.clamp(now - animator.lastTime, 0.0d, 0.1d);
                    animator.lastTime = now;
                    // A blink is recorded as its start time. When a draw between 0 and 1 falls
                    // below 0.14, a double blink is armed, and its second half comes 0.34 seconds
                    // later. After that second half, or after a plain blink, the next blink waits
                    // 1.8 to 4 seconds when attentive and 2.2 to 5.5 otherwise.
                    if (now >= animator.nextBlinkTime) {
                        blinkTimes.add(Double.valueOf(now));
                        if (animator.doubleBlinkPending) {
                            animator.doubleBlinkPending = false;
                            double maxPause;
                            double minPause;
                            if (animator.mood == attentive) {
                                maxPause = 4.0d;
                                minPause = 1.8d;
                            } else {
                                maxPause = 5.5d;
                                minPause = 2.2d;
                            }
                            animator.nextBlinkTime = animator.randomBetween(minPause, maxPause) + now;
                        } else if (animator.randomBetween(0.0d, 1.0d) < 0.14d) {
                            animator.doubleBlinkPending = true;
                            animator.nextBlinkTime = 0.34d + now;
                        } else {
                            animator.nextBlinkTime = (animator.mood == attentive ? animator.randomBetween(1.8d, 4.0d) : animator.randomBetween(2.2d, 5.5d)) + now;
                        }
                    }
                    CollectionUtils.removeMatching(blinkTimes, new BlinkExpiredFilter(now));
                    // A new look target lies in a random direction at a radius of 0.5 to 1, with
                    // its vertical part scaled by 0.6; for example, angle 0 and radius 0.8 give
                    // (0.8, 0). It is held until lookEndTime and then replaced by a new default
                    // Vector2. The next look waits 1.6 to 4 seconds for mood ordinal 1, 1.2 to 3
                    // for ordinal 2, and 3 to 8 otherwise.
                    if (now >= animator.nextLookTime) {
                        double radius = animator.randomBetween(0.5d, 1.0d);
                        double angle = animator.randomBetween(0.0d, 6.283185307179586d);
                        double lookX = Math.cos(angle) * radius;
                        double lookY = Math.sin(angle) * radius;
                        animator.lookTarget = new Vector2(lookX, lookY * 0.6d);
                        double lookEnd = animator.randomBetween(0.7d, 1.9d) + now;
                        animator.lookEndTime = lookEnd;
                        int lookOrdinal = animator.mood.ordinal();
                        double pause;
                        if (lookOrdinal != 1) {
                            if (lookOrdinal != 2) {
                                pause = animator.randomBetween(3.0d, 8.0d);
                            } else {
                                pause = animator.randomBetween(1.2d, 3.0d);
                            }
                        } else {
                            pause = animator.randomBetween(1.6d, 4.0d);
                        }
                        animator.nextLookTime = lookEnd + pause;
                    } else if (now >= animator.lookEndTime) {
                        animator.lookTarget = new Vector2();
                    }
                    // The snap timer reschedules 4 to 9 seconds ahead whether or not a ClawSnap
                    // starts. A ClawSnap starts only when no gesture is active and the mood is
                    // neither Sad nor Working.
                    if (now >= animator.nextSnapTime) {
                        if (animator.activeGesture == null) {
                            MascotMood snapMood = animator.mood;
                            if (snapMood != MascotMood.Sad && snapMood != MascotMood.Working) {
                                animator.activeGesture = MascotGesture.ClawSnap;
                                animator.gestureStart = now;
                            }
                        }
                        animator.nextSnapTime = animator.randomBetween(4.0d, 9.0d) + now;
                    }
                    // Idle gestures depend on mood ordinal: 3 wipes the brow, 6 sighs, 7 yawns,
                    // and the others do nothing. The timer reschedules in every case.
                    if (now >= animator.nextIdleGestureTime) {
                        if (animator.activeGesture == null) {
                            int idleOrdinal = animator.mood.ordinal();
                            if (idleOrdinal != 3) {
                                if (idleOrdinal != 6) {
                                    if (idleOrdinal == 7) {
                                        animator.activeGesture = yawn;
                                        animator.gestureStart = now;
                                    }
                                } else {
                                    animator.activeGesture = sigh;
                                    animator.gestureStart = now;
                                }
                            } else {
                                animator.activeGesture = MascotGesture.WipeBrow;
                                animator.gestureStart = now;
                            }
                        }
                        animator.nextIdleGestureTime = animator.randomBetween(6.0d, 12.0d) + now;
                    }
                    MascotGesture queued = animator.queuedGesture;
                    // A queued gesture waits until both its time has come and any active gesture
                    // has ended.
                    if (queued != null && now >= animator.queuedGestureTime && animator.activeGesture == null) {
                        animator.queuedGesture = null;
                        animator.activeGesture = queued;
                        animator.gestureStart = now;
                    }
                    MascotMood currentMood = animator.mood;
                    MascotPose pose = new MascotPose();
                    int moodOrdinal = currentMood.ordinal();
                    // Starting claw angle for the ordinal 3 hammering cycle; no other mood reads
                    // it.
                    double clawAngle = -6.0d;
                    // Each mood sets its own subset of pose channels, and any channel it does not
                    // set keeps its MascotPose default.
                    switch (moodOrdinal) {
                        case 0:
                            // 1 minus cos always lies between 0 and 2, so this bounce stays
                            // between 0 and -9.6, inside the final clamp.
                            pose.bounce = (1.0d - Math.cos(MotionUtils.phase(now, 4.0d) * 6.283185307179586d)) * -4.8d;
                            pose.sway = Math.sin(MotionUtils.phase(now, 2.0d) * 6.283185307179586d) * -3.0d;
                            break;
                        case 1:
                            pose.bounce = (1.0d - Math.cos(MotionUtils.phase(now, 3.4d) * 6.283185307179586d)) * -4.2d;
                            pose.sway = Math.sin(MotionUtils.phase(now, 1.7d) * 6.283185307179586d) * -4.0d;
                            pose.tilt = Math.sin(MotionUtils.phase(now, 5.2d) * 6.283185307179586d) * 1.6d;
                            break;
                        case 2:
                            pose.bounce = (1.0d - Math.cos(MotionUtils.phase(now, 5.0d) * 6.283185307179586d)) * -3.2d;
                            pose.sway = Math.sin(MotionUtils.phase(now, 1.3d) * 6.283185307179586d) * -5.0d;
                            pose.tilt = Math.sin(MotionUtils.phase(now, 6.0d) * 6.283185307179586d) * 2.0d;
                            pose.glow = Math.sin(MotionUtils.phase(now, 0.8d) * 6.283185307179586d) * 0.1d + 0.9d;
                            break;
                        case 3:
                            {
                                // hammering cycle: wind up, strike, recoil
                                double cycle = MotionUtils.phase(now, 0.95d);
                                // Below 0.05 the angle holds at -6. Up to 0.6 an eased 0 to 28 is
                                // subtracted, up to 0.72 it follows 46 s squared minus 34, and
                                // after that it recoils from 12. With s between 0 and 1, the
                                // strike runs from -34 to 12; for example, s = 0.5 gives 46 * 0.25
                                // - 34 = -22.5.
                                if (!(cycle < 0.05d)) {
                                    double swing;
                                    if (cycle < 0.6d) {
                                        swing = MotionUtils.ease((cycle - 0.05d) / 0.55d) * 28.0d;
                                        clawAngle -= swing;
                                    } else if (cycle < 0.72d) {
                                        double strike = MotionUtils.clamp01((cycle - 0.6d) / 0.12d);
                                        clawAngle = 46.0d * strike * strike + -34.0d;
                                    } else {
                                        swing = MotionUtils.ease((cycle - 0.72d) / 0.28d) * 18.0d;
                                        clawAngle = 12.0d;
                                        clawAngle -= swing;
                                    }
                                }
                                pose.rightClaw = clawAngle;
                                pose.leftClaw = Math.sin(cycle * 6.283185307179586d) * 2.0d + 4.0d;
                                double sinceStrike = cycle - 0.72d;
                                double impact = MotionUtils.smooth(MotionUtils.clamp01(sinceStrike / 0.14d));
                                // impact adds up to 0.8 of bounce after the strike on top of a
                                // slow bob, and the squash below shrinks by at most 0.03.
                                pose.bounce = 0.8d * impact + (1.0d - Math.cos(MotionUtils.phase(now, 3.8d) * 6.283185307179586d)) * -2.0d;
                                pose.squash = 1.0d - impact * 0.03d;
                                pose.tilt = Math.sin(MotionUtils.phase(now, 5.0d) * 6.283185307179586d) * 0.6d + 2.2d;
                                if (cycle >= 0.72d) {
                                    double recoil = MotionUtils.clamp01(sinceStrike / 0.28d);
                                    pose.sway = Math.sin(recoil * 3.0d * 3.141592653589793d) * ((1.0d - recoil) * 6.0d);
                                }
                                pose.leftEye = 0.85d;
                                pose.rightEye = 0.85d;
                                pose.smile = 0.18d;
                                pose.hat = 1.0d;
                                pose.effect = MascotEffect.Sparks;
                                // Wrapped into the range 0 to 1, with negative values shifted up.
                                // For example, cycle 0.5 gives -0.22, which becomes 0.78.
                                double wrapped = sinceStrike % 1.0d;
                                pose.effectProgress = wrapped < 0.0d ? wrapped + 1.0d : wrapped;
                                break;
                            }
                        case 4:
                            pose.bounce = (1.0d - Math.cos(MotionUtils.phase(now, 3.0d) * 6.283185307179586d)) * -6.0d;
                            pose.sway = Math.sin(MotionUtils.phase(now, 1.6d) * 6.283185307179586d) * -4.5d;
                            pose.smile = Math.sin(MotionUtils.phase(now, 3.0d) * 6.283185307179586d) * 0.1d + 0.55d;
                            pose.excitement = 0.35d;
                            break;
                        case 5:
                            {
                                // abs of sin peaks twice per turn of the phase angle, so each peak
                                // lifts the bounce to -9 and stretches squash to 1.03.
                                double abs = Math.abs(Math.sin(MotionUtils.phase(now, 1.6d) * 6.283185307179586d));
                                pose.bounce = abs * -9.0d;
                                pose.squash = abs * 0.03d + 1.0d;
                                pose.sway = Math.sin(MotionUtils.phase(now, 0.8d) * 6.283185307179586d) * -6.0d;
                                double clawWave = Math.sin(MotionUtils.phase(now, 0.9d) * 6.283185307179586d) * 8.0d;
                                pose.leftClaw = clawWave + 20.0d;
                                pose.rightClaw = clawWave + -20.0d;
                                pose.smile = 0.9d;
                                pose.mouthOpen = 0.35d;
                                pose.excitement = 0.7d;
                                pose.eyeScale = 1.1d;
                                pose.effect = sparkles;
                                pose.effectProgress = MotionUtils.phase(now, 2.2d);
                                break;
                            }
                        case 6:
                            pose.bounce = (1.0d - Math.cos(MotionUtils.phase(now, 5.5d) * 6.283185307179586d)) * -2.4d;
                            pose.sway = Math.sin(MotionUtils.phase(now, 3.0d) * 6.283185307179586d) * -1.5d;
                            pose.droop = 0.75d;
                            pose.smile = -0.55d;
                            pose.glow = 0.6d;
                            break;
                        case 7:
                            pose.bounce = (1.0d - Math.cos(MotionUtils.phase(now, 6.0d) * 6.283185307179586d)) * -2.0d;
                            pose.droop = 0.35d;
                            // Both eyes share one value of 0.22 plus or minus 0.08, so the sleepy
                            // mood keeps them mostly closed.
                            pose.rightEye = pose.leftEye = Math.sin(MotionUtils.phase(now, 3.0d) * 6.283185307179586d) * 0.08d + 0.22d;
                            pose.glow = 0.5d;
                            pose.eyelid = 0.15d;
                            pose.tilt = Math.sin(MotionUtils.phase(now, 6.0d) * 6.283185307179586d) * 2.5d;
                            pose.effect = MascotEffect.Zzz;
                            pose.effectProgress = MotionUtils.phase(now, 3.0d);
                            break;
                        case 8:
                            pose.bounce = (1.0d - Math.cos(MotionUtils.phase(now, 4.0d) * 6.283185307179586d)) * -3.0d;
                            pose.sway = Math.sin(MotionUtils.phase(now, 2.0d) * 6.283185307179586d) * -2.5d;
                            pose.smile = 0.25d;
                            break;
                        default:
                            Assertions2.unreachable();
                            return null;
                    }
                    Vector2 gazeTarget;
                    // Gaze target by mood: ordinals 0, 1, 4 and 5 follow the random look target,
                    // and 6 and 8 keep 0.3 or 0.5 of its x with a fixed y. Ordinals 2 and 3 trace
                    // their own small paths, and 7 holds the fixed point (0, 0.4).
                    switch (animator.mood.ordinal()) {
                        case 0:
                        case 1:
                        case 4:
                        case 5:
                            gazeTarget = animator.lookTarget;
                            break;
                        case 2:
                            {
                                double gazeX = Math.sin(MotionUtils.phase(now, 3.8d) * 6.283185307179586d) * 0.4d;
                                gazeTarget = new Vector2(gazeX, -0.55d);
                                break;
                            }
                        case 3:
                            {
                                double gazeX = Math.sin(MotionUtils.phase(now, 4.6d) * 6.283185307179586d) * 0.04d + 0.55d;
                                double gazeY = Math.cos(MotionUtils.phase(now, 3.9d) * 6.283185307179586d) * 0.02d + 0.45d;
                                gazeTarget = new Vector2(gazeX, gazeY);
                                break;
                            }
                        case 6:
                            {
                                double gazeX = animator.lookTarget.x * 0.3d;
                                gazeTarget = new Vector2(gazeX, 0.5d);
                                break;
                            }
                        case 7:
                            gazeTarget = new Vector2(0.0d, 0.4d);
                            break;
                        case 8:
                            {
                                double gazeX = animator.lookTarget.x * 0.5d;
                                gazeTarget = new Vector2(gazeX, 0.35d);
                                break;
                            }
                        default:
                            Assertions2.unreachable();
                            return null;
                    }
                    // ease the gaze toward its target at a frame-rate independent speed
                    double blend = 1.0d - Math.exp(-delta * 9.0d);
                    Vector2 lookPosition = animator.lookPosition;
                    double currentX = lookPosition.x;
                    double blendedX = (gazeTarget.x - currentX) * blend + currentX;
                    double currentY = lookPosition.y;
                    double blendedY = (gazeTarget.y - currentY) * blend + currentY;
                    // The blended position is stored back in the animator, so the next frame eases
                    // on from here.
                    pose.gaze = animator.lookPosition = new Vector2(blendedX, blendedY);
                    // Blinks are skipped at excitement 0.6 or above. At this point only mood
                    // ordinal 5 reaches that, at 0.7, because gestures are layered later.
                    if (!(pose.excitement >= 0.6d)) {
                        int size = blinkTimes.size();
                        int index = 0;
                        while (index < size) {
                            Object blinkTime = blinkTimes.get(index);
                            index++;
                            // Each blink lasts 0.16 seconds; for example, 0.08 seconds after its
                            // start the progress is 0.5. Both eyes close to at most 1 minus the
                            // smoothed progress, and glow is scaled by that openness, but never by
                            // less than 0.3.
                            double blinkProgress = (now - ((Number) blinkTime).doubleValue()) / 0.16d;
                            if (!(blinkProgress < 0.0d) && !(blinkProgress > 1.0d)) {
                                double closed = MotionUtils.smooth(blinkProgress);
                                double leftEye = pose.leftEye;
                                double open = 1.0d - closed;
                                pose.leftEye = Math.min(leftEye, open);
                                pose.rightEye = Math.min(pose.rightEye, open);
                                double glow = pose.glow;
                                pose.glow = Math.max(0.3d, open) * glow;
                            }
                        }
                    }
                    MascotGesture active = animator.activeGesture;
                    if (active != null) {
                        double elapsed = now - animator.gestureStart;
                        double duration;
                        // Gesture durations in seconds, by gesture ordinal. For example, with a
                        // 1.5-second duration and 0.75 seconds elapsed, the progress is 0.5.
                        switch (active.ordinal()) {
                            case 0:
                                duration = 1.5d;
                                break;
                            case 1:
                                duration = 0.7d;
                                break;
                            case 2:
                                duration = 2.4d;
                                break;
                            case 3:
                                duration = 1.8d;
                                break;
                            case 4:
                            case 7:
                                duration = 2.0d;
                                break;
                            case 5:
                                duration = 0.6d;
                                break;
                            case 6:
                                duration = 1.0d;
                                break;
                            default:
                                Assertions2.unreachable();
                                return null;
                        }
                        double rawProgress = elapsed / duration;
                        // On the frame where progress reaches 1, the gesture is cleared without
                        // being layered, so that frame shows the mood pose alone.
                        if (rawProgress >= 1.0d) {
                            animator.activeGesture = null;
                        } else {
                            double progress = MotionUtils.clamp01(rawProgress);
                            switch (active.ordinal()) {
                                case 0:
                                    {
                                        double envelope = MotionUtils.envelope(progress, 0.18d, 0.82d);
                                        double rightClaw = pose.rightClaw;
                                        // The sine completes three swings over the gesture around
                                        // an offset of -28, and the envelope fades it in and out
                                        // at both ends.
                                        pose.rightClaw = (Math.sin(progress * 6.0d * 3.141592653589793d) * 9.0d + -28.0d) * envelope + rightClaw;
                                        pose.tilt = -2.0d * envelope + pose.tilt;
                                        pose.smile = Math.max(pose.smile, envelope * 0.5d);
                                        break;
                                    }
                                case 1:
                                    {
                                        double lift = MotionUtils.smooth(MotionUtils.clamp01((progress - 0.2d) / 0.6d));
                                        // The hop lifts the bounce by up to -9 between progress
                                        // 0.2 and 0.8, with squash dips at takeoff and landing.
                                        pose.bounce = -9.0d * lift + pose.bounce;
                                        double squash = pose.squash;
                                        pose.squash = 0.045d * lift - MotionUtils.smooth(MotionUtils.clamp01(progress / 0.2d)) * 0.1d
                                                - MotionUtils.smooth(MotionUtils.clamp01((progress - 0.82d) / 0.18d)) * 0.06d + squash;
                                        pose.smile = Math.max(pose.smile, lift * 0.4d);
                                        break;
                                    }
                                case 2:
                                    {
                                        double envelope = MotionUtils.envelope(progress, 0.12d, 0.88d);
                                        // abs of sin at four times pi times progress gives four
                                        // hops across the gesture.
                                        double abs = Math.abs(Math.sin(progress * 4.0d * 3.141592653589793d));
                                        pose.bounce = -11.0d * abs * envelope + pose.bounce;
                                        pose.squash = abs * 0.035d * envelope + pose.squash;
                                        pose.leftClaw = 38.0d * envelope + pose.leftClaw;
                                        pose.rightClaw = -38.0d * envelope + pose.rightClaw;
                                        pose.excitement = Math.max(pose.excitement, envelope);
                                        pose.smile = Math.max(pose.smile, envelope);
                                        pose.mouthOpen = Math.max(pose.mouthOpen, MotionUtils.smooth(progress) * 0.6d);
                                        pose.droop = 0.0d;
                                        pose.eyeScale = Math.max(pose.eyeScale, envelope * 0.2d + 1.0d);
                                        pose.effect = sparkles;
                                        pose.effectProgress = progress;
                                        break;
                                    }
                                case 3:
                                    {
                                        double rise = MotionUtils.ease(MotionUtils.clamp01(progress / 0.3d));
                                        double lookUp = MotionUtils.ease(MotionUtils.clamp01((progress - 0.3d) / 0.45d));
                                        double squash = pose.squash;
                                        // The squash term uses the eased look-up and fades out
                                        // during the last 15% of progress.
                                        pose.squash = rise * 0.025d - (1.0d - MotionUtils.clamp01((progress - 0.85d) / 0.15d)) * (0.08d * lookUp) + squash;
                                        double gazeX = pose.gaze.x;
                                        pose.gaze = new Vector2(gazeX, lookUp * 0.5d);
                                        pose.droop = Math.min(1.0d, lookUp * 0.15d + pose.droop);
                                        break;
                                    }
                                case 4:
                                    {
                                        double envelope = MotionUtils.envelope(progress, 0.3d, 0.75d);
                                        double eyelid = pose.eyelid;
                                        // The eyelid closes to at most 0.9 under the envelope, and
                                        // both eyes are capped at the matching openness.
                                        double lidClose = envelope * 0.9d;
                                        pose.eyelid = Math.max(eyelid, lidClose);
                                        double leftEye = pose.leftEye;
                                        double open = 1.0d - lidClose;
                                        pose.leftEye = Math.min(leftEye, open);
                                        pose.rightEye = Math.min(pose.rightEye, open);
                                        pose.squash = 0.03d * envelope + pose.squash;
                                        pose.tilt = envelope * -2.0d + pose.tilt;
                                        break;
                                    }
                                case 5:
                                    {
                                        double leftClaw = pose.leftClaw;
                                        // The right claw starts its drop 0.25 later than the left,
                                        // so the two lower one after the other by up to 8 each.
                                        pose.leftClaw = MotionUtils.smooth(MotionUtils.clamp01(progress / 0.7d)) * -8.0d + leftClaw;
                                        double rightClaw = pose.rightClaw;
                                        pose.rightClaw = MotionUtils.smooth(MotionUtils.clamp01((progress - 0.25d) / 0.7d)) * -8.0d + rightClaw;
                                        break;
                                    }
                                case 6:
                                    {
                                        double hatIn = MotionUtils.ease(MotionUtils.clamp01(progress / 0.55d));
                                        pose.hat = Math.min(pose.hat, hatIn);
                                        if (progress < 0.55d) {
                                            // Below progress 0.55 the gaze is forced to x 0, and
                                            // its y moves from -0.9 at the start to -0.405 at
                                            // 0.55.
                                            pose.gaze = new Vector2(0.0d, (1.0d - progress) * -0.9d);
                                        }
                                        pose.squash -= MotionUtils.smooth(MotionUtils.clamp01((progress - 0.5d) / 0.2d)) * 0.04d;
                                        double settle = MotionUtils.smooth(MotionUtils.clamp01((progress - 0.7d) / 0.3d));
                                        pose.leftClaw = -8.0d * settle + pose.leftClaw;
                                        pose.rightClaw = settle * 8.0d + pose.rightClaw;
                                        break;
                                    }
                                case 7:
                                    {
                                        double envelope = MotionUtils.envelope(progress, 0.2d, 0.8d);
                                        double leftClaw = pose.leftClaw;
                                        // remaining scales claws, tilt and gaze toward zero as the
                                        // envelope rises. The left claw then gets its own wave of
                                        // up to 38 on top.
                                        double remaining = 1.0d - envelope;
                                        double scaledLeftClaw = pose.leftClaw = leftClaw * remaining;
                                        pose.rightClaw *= remaining;
                                        pose.leftClaw = (Math.sin(progress * 5.0d * 3.141592653589793d) * 0.1d + 0.9d) * (38.0d * envelope) + scaledLeftClaw;
                                        pose.tilt *= remaining;
                                        pose.squash = envelope * 0.02d + pose.squash;
                                        pose.excitement = Math.max(pose.excitement, envelope * 0.7d);
                                        pose.smile = Math.max(pose.smile, envelope * 0.5d);
                                        Vector2 gaze = pose.gaze;
                                        double gazeX = gaze.x * remaining;
                                        double gazeY = gaze.y * remaining;
                                        pose.gaze = new Vector2(gazeX, gazeY);
                                        pose.effect = MascotEffect.Sweat;
                                        pose.effectProgress = progress;
                                        break;
                                    }
                                default:
                                    Assertions2.unreachable();
                                    return null;
                            }
                        }
                    }
                    // The final clamps bound every channel whatever the mood and gesture added;
                    // for example, bounce is held to -12..2 and squash to 0.86..1.05.
                    pose.bounce = MathUtils.clamp(pose.bounce, -12.0d, 2.0d);
                    pose.sway = MathUtils.clamp(pose.sway, -14.0d, 14.0d);
                    pose.droop = MathUtils.clamp(pose.droop, 0.0d, 1.0d);
                    pose.leftClaw = MathUtils.clamp(pose.leftClaw, -45.0d, 45.0d);
                    pose.rightClaw = MathUtils.clamp(pose.rightClaw, -45.0d, 45.0d);
                    pose.glow = MathUtils.clamp(pose.glow, 0.0d, 1.0d);
                    pose.eyeScale = MathUtils.clamp(pose.eyeScale, 0.5d, 1.6d);
                    pose.leftEye = MathUtils.clamp(pose.leftEye, 0.0d, 1.0d);
                    pose.rightEye = MathUtils.clamp(pose.rightEye, 0.0d, 1.0d);
                    pose.excitement = MathUtils.clamp(pose.excitement, 0.0d, 1.0d);
                    double clampedX = MathUtils.clamp(pose.gaze.x, -1.2d, 1.2d);
                    double clampedY = MathUtils.clamp(pose.gaze.y, -1.2d, 1.2d);
                    pose.gaze = new Vector2(clampedX, clampedY);
                    pose.smile = MathUtils.clamp(pose.smile, -1.0d, 1.0d);
                    pose.mouthOpen = MathUtils.clamp(pose.mouthOpen, 0.0d, 1.0d);
                    pose.eyelid = MathUtils.clamp(pose.eyelid, 0.0d, 1.0d);
                    pose.blush = MathUtils.clamp(pose.blush, 0.0d, 1.0d);
                    pose.hat = MathUtils.clamp(pose.hat, 0.0d, 1.0d);
                    pose.tilt = MathUtils.clamp(pose.tilt, -8.0d, 8.0d);
                    pose.squash = MathUtils.clamp(pose.squash, 0.86d, 1.05d);
                    PoseConfig poseConfig = PoseDefaults.config;
                    // A new pose object is built every frame, so the state receives a new value on
                    // each call.
                    poseState.setValue(pose);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 draws the content clipped to a horizontal band around a box of the
                    // provided size. The box is aligned in the canvas, padded by 4 on each side
                    // after conversion to pixels, and kept inside the canvas. With a width of zero
                    // or less, the content is drawn without a clip.
                    SizeProvider sizeProvider = (SizeProvider) this.first;
                    InsetValues insets = (InsetValues) this.second;
                    Aligner aligner = (Aligner) this.third;
                    LayerDrawScope layerDrawScope = (LayerDrawScope) obj;
                    long packedSize = ((PackedSize) sizeProvider.get()).packed;
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits, each as float bits.
                    float width = Float.intBitsToFloat((int) (packedSize >> 32));
                    if (width > 0.0F) {
                        float margin = layerDrawScope.toPx(4.0F);
                        CanvasDrawScope drawScope = layerDrawScope.drawScope;
                        float startInset = layerDrawScope.toPx(insets.start(layerDrawScope.getLayoutDirection()));
                        float endInset = layerDrawScope.toPx(insets.end(layerDrawScope.getLayoutDirection()));
                        // The box is aligned within the canvas width minus both insets and then
                        // shifted by the start inset. For example, width 100 and left 20 with a
                        // 4-pixel margin give a center of 70 and a clip from 16 to 124, capped at
                        // the canvas width.
                        float left = aligner.align(NumericUtils.roundToInt(width),
                                NumericUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - startInset - endInset), layerDrawScope.getLayoutDirection())
                                + startInset;
                        float halfWidth = width / 2.0F;
                        float center = left + halfWidth;
                        float rawLeft = center - halfWidth - margin;
                        float clipLeft = rawLeft < 0.0F ? 0.0F : rawLeft;
                        float rawRight = center + halfWidth + margin;
                        float canvasWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                        float clipRight = rawRight > canvasWidth ? canvasWidth : rawRight;
                        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                        // Vertically, the clip spans half the height above and below the origin
                        // rather than the canvas height.
                        float clipTop = -height / 2.0F;
                        float clipBottom = height / 2.0F;
                        DrawContext drawContext = drawScope.drawContext;
                        long savedSize = drawContext.getSize();
                        // The canvas is saved before the clip, and the finally block restores it
                        // with the saved size even when drawContent2 throws.
                        drawContext.getCanvas().save();
                        // draw the content clipped to the aligned horizontal band
                        try {
                            ((DrawContext) ((DrawTransform) drawContext.transform).drawContext).getCanvas().clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            layerDrawScope.drawContent2();
                        } finally {
                            DrawHelpers.restore(drawContext, savedSize);
                        }
                    } else {
                        layerDrawScope.drawContent2();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Kind 8 registers a saveable entry under a key. A new key is removed from the
                    // pending-removal set, stored, and answered with a DisposeAction. A key
                    // already present is reported as an error and null is returned, so the first
                    // entry stays in place.
                    Converter converter = (Converter) this.first;
                    Object key = this.second;
                    SaveableEntry saveableEntry = (SaveableEntry) this.third;
                    ScopeMap entries = converter.entries;
                    if (!entries.contains(key)) {
                        converter.pendingRemoval.remove(key);
                        entries.put(key, saveableEntry);
                        result = new DisposeAction(converter, key, saveableEntry, (byte) 4);
                    } else {
                        ErrorReporter2.reportError("Key ", key, " was used multiple times ");
                    }
                    return result;
                }
            case 9:
                {
                    // Kind 9 consumes the snapshot and raises the flag when the sink accepts its
                    // key with the given flag. Nothing here ever lowers the flag, so a single
                    // acceptance keeps it true.
                    CaptureStreamSink captureStreamSink = (CaptureStreamSink) this.first;
                    Flag flag = (Flag) this.second;
                    ChangeFlag changeFlag = (ChangeFlag) this.third;
                    Snapshot2 snapshot2 = (Snapshot2) obj;
                    if (captureStreamSink.accepts(snapshot2.key, flag)) {
                        snapshot2.consume();
                        changeFlag.value = true;
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    NodeViewModel nodeViewModel = (NodeViewModel) this.first;
                    Activity activity = (Activity) this.second;
                    String name = (String) this.third;
                    // Kind 10 only builds the DisposeAction from the view model, activity and
                    // name; nothing is registered at this point.
                    return new DisposeAction(nodeViewModel, activity, name, (byte) 5);
                }
            case 11:
                // Kinds 11 through 19, except 13, hand obj to the matching private method with
                // this instance's captured fields.
                return applySelection(obj);
            case 12:
                return updateQuery(obj);
            case 13:
                // Opening a Skill Workshop proposal: moved to ProposalListCallback (kind 13).
                return new ProposalListCallback(this.first, this.second, this.third, (byte) 13).invoke(obj);
            case 14:
                return throttleFrameTime(obj);
            case 15:
                return mergeResult(obj);
            case 16:
                return forwardList(obj);
            case 17:
                return handleEditAction(obj);
            case 18:
                return buildContextMenu(obj);
            case 19:
                return launchInScope(obj);
            default:
                {
                    // Any kind outside 0 to 19 submits the received string to the repository with
                    // the captured channel key and name.
                    KeyedRepository keyedRepository = (KeyedRepository) this.first;
                    ChannelKey channelKey = (ChannelKey) this.second;
                    String name = (String) this.third;
                    keyedRepository.submit((String) obj, channelKey, name);
                    return Unit.INSTANCE;
                }
        }
    }
}
