/*
 * Packs many small one-off actions into a single ActionCallback. Each instance stores a byte kind
 * with a receiver and an argument, and run() switches on kind, casts both, and performs one
 * action. The actions include forwarding a value to a callback, swapping editor or selection
 * state, checking camera stream use-case support, and restoring a list's scroll position. Others
 * stop speech playback, release audio focus, fire a text-classification intent, or compute where a
 * text selection handle should be shown. A kind with no case of its own, such as 29 from the first
 * constructor, runs the default branch.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class DispatchingTask implements ActionCallback {
    /**
     * Selects the branch in run(). It also fixes which runtime types receiver and argument must
     * have, because each branch casts them without checking first.
     */
    public final byte kind;
    public final Object argument;
    public final Object receiver;

    /**
     * Builds kind 29, which has no case and so runs the default branch: the span's outcome, if it
     * is a success, is passed to the handler.
     */
    public DispatchingTask(ContextHolder contextHolder, LineSpan lineSpan, ConnectHandler connectHandler) {
        this.kind = (byte) 29;
        this.argument = lineSpan;
        this.receiver = connectHandler;
    }

    @Override
    public final Object run() {
        // Most branches return NoResult.INSTANCE, but kinds 18 and 25 return a boxed Boolean and
        // kind 28 a PackedOffset. flag stays 0 except in kind 18, and offset stays null except in
        // kind 28.
        byte kind = this.kind;
        PackedOffset offset = null;
        int flag = 0;
        switch (kind) {
            // This kind and kinds 2-4, 6, 8-16 and 19 only hand the argument, or one field of it,
            // to the receiver callback.
            case 0:
                ((ConnectHandler) this.receiver).handle(((ValueHolder) this.argument).value);
                return NoResult.INSTANCE;
            case 1:
                {
                    ScreenHost host = (ScreenHost) this.receiver;
                    EditorField field = (EditorField) this.argument;
                    field.getClass();
                    // The editor state may be written by others, so it is replaced through
                    // compareAndSet rather than set directly.
                    StateCell state = host.viewModel().editorState;
                    Object current;
                    EditorState next;
                    // retry until the state is swapped without a concurrent change
                    do {
                        Object value;
                        current = value = state.getValue();
                        next = (EditorState) value;
                        // A copy is built only when the focused field equals field. Otherwise next
                        // is the value just read, so the swap changes nothing and fails, forcing a
                        // reread, only if another writer changed the cell after getValue.
                        if (Equality.areEqual(next.focusedField, field)) {
                            next = EditorState.copy(next, null, false, null, null, 7);
                        }
                    } while (!state.compareAndSet(current, next));
                    return NoResult.INSTANCE;
                }
            case 2:
                {
                    ((Callback3) this.receiver).accept((ListEntry) this.argument);
                    return NoResult.INSTANCE;
                }
            case 3:
                {
                    ((Callback3) this.receiver).accept((MenuOption) this.argument);
                    return NoResult.INSTANCE;
                }
            case 4:
                {
                    ((Callback3) this.receiver).accept(((EntryHandle) this.argument).key);
                    return NoResult.INSTANCE;
                }
            case 5:
                {
                    PositionListener listener = (PositionListener) this.receiver;
                    Placement placement = (Placement) this.argument;
                    listener.onPosition(placement.start, placement.end);
                    return NoResult.INSTANCE;
                }
            case 6:
                {
                    ((Callback3) this.receiver).accept((SelectionItem) this.argument);
                    return NoResult.INSTANCE;
                }
            case 7:
                {
                    TagItem tag = (TagItem) this.receiver;
                    StateValue selected = (StateValue) this.argument;
                    // Example: with selection ["a", "b"], tag name "b" stores ["a"], while name
                    // "c" stores a list that also holds "c".
                    List value = (List) selected.getValue();
                    String name = tag.name;
                    value.getClass();
                    // toggle the tag in the selection
                    selected.setValue(value.contains(name) ? ListOps.minus(value, name) : ListOps.plus(value, name));
                    return NoResult.INSTANCE;
                }
            case 8:
                {
                    ((Callback3) this.receiver).accept(((TagItem) this.argument).name);
                    return NoResult.INSTANCE;
                }
            case 9:
                {
                    ((Callback3) this.receiver).accept(((ValueItem) this.argument).value);
                    return NoResult.INSTANCE;
                }
            case 10:
                {
                    ((Callback3) this.receiver).accept(((KeyItem) this.argument).value);
                    return NoResult.INSTANCE;
                }
            case 11:
                {
                    ((Callback3) this.receiver).accept((TagGroup) this.argument);
                    return NoResult.INSTANCE;
                }
            case 12:
                {
                    ((Callback3) this.receiver).accept(((IdItem) this.argument).id);
                    return NoResult.INSTANCE;
                }
            case 13:
                {
                    ((Callback3) this.receiver).accept((ActionItem) this.argument);
                    return NoResult.INSTANCE;
                }
            case 14:
                {
                    ((Callback3) this.receiver).accept((DetailItem) this.argument);
                    return NoResult.INSTANCE;
                }
            case 15:
                {
                    ((Callback3) this.receiver).accept((MediaItem) this.argument);
                    return NoResult.INSTANCE;
                }
            case 16:
                {
                    ((Callback3) this.receiver).accept((PromptItem) this.argument);
                    return NoResult.INSTANCE;
                }
            case 17:
                {
                    ScreenHost host = (ScreenHost) this.receiver;
                    TextPair pair = (TextPair) this.argument;
                    // The host is reset before the pair's two strings are submitted to its view
                    // model.
                    host.reset();
                    String first = pair.first;
                    String second = pair.second;
                    host.viewModel().submit(first, second);
                    return NoResult.INSTANCE;
                }
            case 18:
                {
                    StreamConfigurator configurator = (StreamConfigurator) this.receiver;
                    List configs = (List) this.argument;
                    CameraSetting setting = CameraDefaults.DEFAULT;
                    CameraDetails details = configurator.details;
                    details.getClass();
                    // The result is false unless the device runs API 33 or later and the camera
                    // reports a non-empty array of stream use cases.
                    if (Build.VERSION.SDK_INT >= 33) {
                        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                        key.getClass();
                        long[] useCases = (long[]) ((CharacteristicsReader) details).get(key);
                        if (useCases != null && useCases.length != 0) {
                            // Example: reported use cases {1, 4} with configs asking for 1 and 4
                            // give true, while a config asking for 2 ends the loop with flag still
                            // 0, giving false. An empty configs list gives true once the reported
                            // array is non-empty.
                            HashSet set = new HashSet<>();
                            for (long useCase : useCases) {
                                set.add(useCase);
                            }
                            // supported only if every requested use case is available
                            Iterator iterator = configs.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    flag = 1;
                                    break;
                                }
                            } while (set.contains(((SurfaceConfig) iterator.next()).spec.useCase));
                        }
                    }
                    return flag != 0;
                }
            case 19:
                {
                    ((Callback3) this.receiver).accept((RowItem) this.argument);
                    return NoResult.INSTANCE;
                }
            case 20:
                {
                    ListScroller scroller = (ListScroller) this.receiver;
                    List keys = (List) this.argument;
                    NoResult none = NoResult.INSTANCE;
                    // While the scroll lock is active this branch does nothing.
                    if (!scroller.scrollLock.isActive()) {
                        // Finds the visible item whose index equals the scroller's first visible
                        // index; o ends as null when none matches, and then nothing is scrolled.
                        List items = scroller.layoutInfo().visibleItems;
                        Iterator iterator = items.iterator();
                        Object o;
                        do {
                            if (!iterator.hasNext()) {
                                o = null;
                                break;
                            }
                            o = iterator.next();
                        } while (((VisibleItem) o).index != scroller.firstVisibleIndex());
                        VisibleItem firstItem = (VisibleItem) o;
                        if (firstItem != null) {
                            Object firstKey = firstItem.key;
                            check: {
                                // An empty key list skips this check and falls through to the
                                // search below, which then finds no match and returns.
                                if (keys == null || !keys.isEmpty()) {
                                    Iterator keyIterator = keys.iterator();
                                    do {
                                        if (!keyIterator.hasNext()) {
                                            break check;
                                        }
                                    } while (!((ListKey) keyIterator.next()).value.equals(firstKey));
                                    // first visible item is still present, nothing to restore
                                    return none;
                                }
                            }
                            // Otherwise each visible item, in layout order, is looked up in keys,
                            // and the first one found decides the scroll target.
                            for (VisibleItem item : (List<VisibleItem>) items) {
                                Iterator keyIterator = keys.iterator();
                                int index = 0;
                                while (true) {
                                    if (keyIterator.hasNext()) {
                                        ListKey listKey = (ListKey) keyIterator.next();
                                        // index counts every key passed, matching or not, so it is
                                        // the item's position in keys. Example: keys [H, A, B]
                                        // where H is not an ItemKey, with visible item B, gives
                                        // index 2.
                                        if (!(listKey instanceof ItemKey) || !listKey.value.equals(item.key)) {
                                            index++;
                                            continue;
                                        }
                                    } else {
                                        index = -1;
                                    }
                                    if (index >= 0) {
                                        // The item's offset is negated and used as the scroll
                                        // offset; for example, offset 30 at index 2 gives
                                        // scrollToItem(2, -30, false).
                                        int scrollOffset = -item.offset;
                                        if (scroller.scrollLock.isActive()) {
                                            Launcher.launch(((ScrollerScope) scroller.scopeState.getValue()).scope, null, null, new ScrollJob(scroller, null, (byte) 0), 3);
                                        }
                                        scroller.scrollToItem(index, scrollOffset, false);
                                        return none;
                                    }
                                    // No key matched this item, so index is -1 and the search
                                    // moves on to the next visible item.
                                    break;
                                }
                            }
                        }
                        return none;
                    }
                    return none;
                }
            case 21:
                {
                    TaskScope scope = (TaskScope) this.receiver;
                    ListScroller scroller = (ListScroller) this.argument;
                    Launcher.launch(scope, null, null, new ScrollJob(scroller, null, (byte) 1), 3);
                    return NoResult.INSTANCE;
                }
            case 22:
                {
                    ChannelHolder job = (ChannelHolder) this.receiver;
                    MediaPlayer player = (MediaPlayer) this.argument;
                    // The job is cancelled with a CancellationException carrying a fixed message
                    // first, and only then is the player halted.
                    job.cancel(new CancellationException("assistant speech cancelled"));
                    // stopping is best effort
                    try {
                        player.stop();
                    } catch (Throwable e) {}
                    return NoResult.INSTANCE;
                }
            case 23:
                {
                    ChannelHolder job = (ChannelHolder) this.receiver;
                    AudioTrack track = (AudioTrack) this.argument;
                    job.cancel(new CancellationException("assistant speech cancelled"));
                    // each step is best effort
                    try {
                        // Each call has its own try block, so a failure in pause() or flush()
                        // still lets the later calls run.
                        track.pause();
                    } catch (Throwable e) {}
                    try {
                        track.flush();
                    } catch (Throwable e) {}
                    try {
                        track.stop();
                    } catch (Throwable e) {}
                    return NoResult.INSTANCE;
                }
            case 24:
                {
                    ((AudioManager) this.receiver).abandonAudioFocusRequest((AudioFocusRequest) this.argument);
                    return NoResult.INSTANCE;
                }
            case 25:
                {
                    SelectionModel model = (SelectionModel) this.receiver;
                    Candidate candidate = (Candidate) this.argument;
                    // flag is always 0 here, so the result is true when the ids match and false
                    // otherwise.
                    return model.currentId == candidate.id ? true : flag != 0;
                }
            case 26:
                {
                    Context context = (Context) this.receiver;
                    TextClassification classification = (TextClassification) this.argument;
                    String text = classification.getText();
                    // The request code is the hashCode of the classified text, or 0 when getText()
                    // returns null. The flag constant is passed to getActivity as given, and the
                    // resulting PendingIntent goes to PendingIntentRunner.send.
                    PendingIntentRunner.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : flag, classification.getIntent(), 201326592));
                    return NoResult.INSTANCE;
                }
            case 27:
                {
                    TaskScope scope = (TaskScope) this.receiver;
                    Callback3 callback = (Callback3) this.argument;
                    // The CallbackJob wrapping callback is launched in scope with
                    // StartMode.UNDISPATCHED.
                    Launcher.launch(scope, null, StartMode.UNDISPATCHED, new CallbackJob(callback, null, (byte) 3), 1);
                    return NoResult.INSTANCE;
                }
            case 28:
                {
                    TextSelectionManager manager = (TextSelectionManager) this.receiver;
                    // size comes from the state's packed value, and its high 32 bits later limit
                    // how far the handle may sit from its line.
                    long size = ((PackedSize) ((StateValue) this.argument).getValue()).packed;
                    PackedOffset handle = manager.handlePosition();
                    // packed "unspecified" offset
                    long position = 9205357640488583168L;
                    // position keeps its initial value unless a handle position exists, the text
                    // is non-empty, a handle is being dragged, and layout and source text are both
                    // available.
                    if (handle != null) {
                        long handleOffset = handle.packed;
                        AnnotatedText currentText = manager.currentText();
                        if (currentText != null && currentText.text.length() != 0) {
                            HandleType value = (HandleType) manager.draggingHandle.getValue();
                            int mapped;
                            if (value == null) {
                                mapped = -1;
                            } else {
                                mapped = SelectionWhenMappings.$SwitchMap$unnamed$HandleType[value.ordinal()];
                            }
                            // When no handle is being dragged, mapped is -1 and the default
                            // position is kept.
                            if (mapped != -1) {
                                long bits;
                                // Mapped cases 1 and 2 use the high 32 bits of the selection
                                // range, and case 3 uses the low 32 bits; any other mapping
                                // reaches Failures.unreachable and the branch returns null.
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        Failures.unreachable();
                                        return offset;
                                    }
                                    long range = manager.selectionRange().packed;
                                    int rangeMarker = PackedTextRange.ZERO;
                                    bits = range & 0xffffffffL;
                                } else {
                                    long range = manager.selectionRange().packed;
                                    int rangeMarker = PackedTextRange.ZERO;
                                    bits = range >> 32;
                                }
                                int rangeOffset = (int) bits;
                                LayoutHolder holder = manager.layoutHolder;
                                if (holder != null) {
                                    TextLayout layout = holder.layoutResult();
                                    if (layout != null) {
                                        LayoutHolder sourceHolder = manager.layoutHolder;
                                        if (sourceHolder != null) {
                                            AnnotatedText source = (AnnotatedText) sourceHolder.source.value;
                                            if (source != null) {
                                                // The range offset is mapped through offsetMapper
                                                // and clamped to [0, source length]; for example, 12
                                                // in a 10-character source becomes 10, which selects
                                                // the last line.
                                                int clamped = Ranges.clampInt(manager.offsetMapper.toTransformed(rangeOffset), 0, source.text.length());
                                                // x is the handle's horizontal position, taken as
                                                // the float stored in the high 32 bits of the layout
                                                // position.
                                                float x = Float.intBitsToFloat((int) (layout.positionOf(handleOffset) >> 32));
                                                LayoutBounds bounds = layout.bounds;
                                                LineMetrics lines = bounds.lines;
                                                int line = lines.lineForOffset(clamped);
                                                float left = bounds.lineLeft(line);
                                                float right = bounds.lineRight(line);
                                                // Example: a line spanning 10 to 200 with x = 250
                                                // gives clampedX = 200, a distance of 50. If size's
                                                // high 32 bits, read as an int, are 80, the limit is
                                                // 40, so the handle counts as too far and position
                                                // keeps its default.
                                                float clampedX = Ranges.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // keep the handle on the line unless it was dragged too far away
                                                if (PackedSize.isEqual(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    // The result sits at the clamped x and the vertical
                                                    // middle of the line; a top of 20 and a bottom of 44
                                                    // give centerY 32.
                                                    float top = lines.lineTop(line);
                                                    float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    // x goes into the high 32 bits and y into the low 32
                                                    // bits; the mask stops a negative y's sign bits from
                                                    // overwriting x.
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    offset = new PackedOffset(position);
                    return offset;
                }
            default:
                {
                    LineSpan span = (LineSpan) this.argument;
                    ConnectHandler handler = (ConnectHandler) this.receiver;
                    Outcome outcome = (Outcome) span.outcome;
                    // Only a success outcome is forwarded; other outcomes are ignored, and an
                    // IllegalArgumentException thrown by the handler is swallowed.
                    if (outcome instanceof OutcomeSuccess) {
                        try {
                            handler.handle(((OutcomeSuccess) outcome).value);
                        } catch (IllegalArgumentException e) {}
                    }
                    return NoResult.INSTANCE;
                }
        }
    }

    /**
     * Generic constructor: receiver first, argument second, kind last. The kind must match the
     * types its case in run() casts to.
     */
    public DispatchingTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    public DispatchingTask(ChannelHolder channelHolder, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = channelHolder;
        this.argument = obj2;
    }
}
