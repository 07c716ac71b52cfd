/*
 * Runs one of many small coroutine bodies inside a single suspend-lambda type, with resumeLabel
 * choosing the body in invoke, create and invokeSuspend alike. A call enters through invoke, which
 * has create build a fresh instance carrying the same label plus the captured state and dependency
 * (or, for some labels, the invoke argument as state), then runs that instance's invokeSuspend.
 * invokeSuspend switches on the label, and its bodies range from UI state updates and preference
 * writes to a Downloads CSV export, a camera list refresh and camera capture requests. The bodies
 * for labels 27 and 28 are split into applyZoomSettings and applyCaptureModes. Every throwable
 * leaving invokeSuspend is rethrown unchecked through sneakyThrow.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

// One suspend-lambda class shared by many call sites; resumeLabel picks the body that runs.
public final class CoroutineTask extends SuspendLambda2 implements Function2 {
    /**
     * Set when the instance is built and never reassigned; create copies it into each new
     * instance, so invoke, create and invokeSuspend agree on which body runs.
     */
    public final byte resumeLabel;
    /**
     * First captured value for most labels; for labels 7, 11, 13, 14, 15, 18, 19, 21 and 23 create
     * fills it with the argument passed to invoke instead, so it is null until create runs.
     */
    public Object state;
    /**
     * Second captured value, fixed at construction; create and each body cast it to the type their
     * label expects, so pairing a label with the wrong object fails with ClassCastException.
     */
    public final Object dependency;

    /**
     * Builds a fresh instance through create and runs it at once with Unit as the resumed value.
     * Labels 4, 7, 10, 11, 13, 14, 16, 19, 22, 23 and 24 return what invokeSuspend returns; every
     * other label, including the fallback after the switch, drops that value and returns Unit.
     * Most labels cast input to CoroutineScope, label 7 casts it to SharedAttachment, label 19 to
     * ActivityHolder, and label 21 passes it through uncast.
     */
    @Override
    public final Object invoke(Object input, Object completion) {
        byte kind = resumeLabel;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 5:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((CoroutineTask) create((Continuation) completion, (SharedAttachment) input)).invokeSuspend((Object) unit);
            case 8:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 11:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 12:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 14:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 15:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 18:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((CoroutineTask) create((Continuation) completion, (ActivityHolder) input)).invokeSuspend((Object) unit);
            case 20:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 21:
                ((CoroutineTask) create((Continuation) completion, input)).invokeSuspend(unit);
                return unit;
            case 22:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 23:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 24:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend((Object) unit);
            case 25:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 26:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 27:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
            case 28:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
                return unit;
        }
        ((CoroutineTask) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies the captured pair into a new instance with the same label and the given continuation,
     * without changing this one. For labels 7, 11, 13, 14, 15, 18, 19, 21 and 23 only dependency
     * is carried over and input becomes the new state. Labels 27 and 28 use the constructor that
     * takes the continuation first, and any label not listed falls through to a label-29 instance
     * holding a CameraStateHolder and a DetailedException.
     */
    @Override
    public final Continuation create(Continuation continuation, Object input) {
        byte kind = resumeLabel;
        Object held = dependency;
        switch (kind) {
            case 0:
                return new CoroutineTask((FlagHolder) state, (ActionBlock) held, continuation, (byte) 0);
            case 1:
                return new CoroutineTask((Tracker) state, (Event) held, continuation, (byte) 1);
            case 2:
                return new CoroutineTask((ListenerSet) state, (Event) held, continuation, (byte) 2);
            case 3:
                return new CoroutineTask((LoaderListener) state, (ResultSink) held, continuation, (byte) 3);
            case 4:
                return new CoroutineTask((ResourceLoader) state, (String) held, continuation, (byte) 4);
            case 5:
                return new CoroutineTask((MessageSelection) state, (PromptResult) held, continuation, (byte) 5);
            case 6:
                return new CoroutineTask((String) state, (BooleanState) held, continuation, (byte) 6);
            case 7: {
                CoroutineTask coroutineTask = new CoroutineTask((ContentResolver) held, continuation, (byte) 7);
                // The invoke argument becomes state here, so the body reads the SharedAttachment
                // passed to invoke rather than a captured one.
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 8:
                return new CoroutineTask((NodeViewModel) state, (String) held, continuation, (byte) 8);
            case 9:
                return new CoroutineTask((BooleanState) state, (BooleanState) held, continuation, (byte) 9);
            case 10:
                return new CoroutineTask((Context) state, (String) held, continuation, (byte) 10);
            case 11: {
                CoroutineTask coroutineTask = new CoroutineTask((File) held, continuation, (byte) 11);
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 12:
                return new CoroutineTask((FocusEnabled) state, (Releasable) held, continuation, (byte) 12);
            case 13: {
                CoroutineTask coroutineTask = new CoroutineTask((TaskSlot) held, continuation, (byte) 13);
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 14: {
                CoroutineTask coroutineTask = new CoroutineTask((ActionBlock) held, continuation, (byte) 14);
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 15: {
                CoroutineTask coroutineTask = new CoroutineTask((LifecycleDestroyObserver) held, continuation, (byte) 15);
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 16:
                return new CoroutineTask((CaptureOwner) state, (List) held, continuation, (byte) 16);
            case 18: {
                CoroutineTask coroutineTask = new CoroutineTask((NodeViewModel) held, continuation, (byte) 18);
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 19: {
                CoroutineTask coroutineTask = new CoroutineTask((ActivityHolder) held, continuation, (byte) 19);
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 20:
                return new CoroutineTask((PresenceSource) state, (Completer) held, continuation, (byte) 20);
            case 21: {
                CoroutineTask coroutineTask = new CoroutineTask((PruningProcessor) held, continuation, (byte) 21);
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 22:
                return new CoroutineTask((String) state, (ShareRequestHolder) held, continuation, (byte) 22);
            case 23: {
                CoroutineTask coroutineTask = new CoroutineTask((ShareRequestHolder) held, continuation, (byte) 23);
                coroutineTask.state = input;
                return coroutineTask;
            }
            case 24:
                return new CoroutineTask((Context) state, (LogRange) held, continuation, (byte) 24);
            case 25:
                return new CoroutineTask((NodeViewModel) state, (ShellTabSelection) held, continuation, (byte) 25);
            case 26:
                return new CoroutineTask((UpdateItem) state, (BooleanState) held, continuation, (byte) 26);
            case 27: {
                // Reads this.state and this.dependency directly, the same values as state and
                // held, but passes them in continuation-first order.
                CoroutineTask coroutineTask = new CoroutineTask(continuation, (Set) this.state, (CameraSession) dependency, (byte) 27);
                return coroutineTask;
            }
            case 28: {
                CoroutineTask coroutineTask = new CoroutineTask(continuation, (CameraSession) this.state, (Progress) dependency, (byte) 28);
                return coroutineTask;
            }
        }
        // Fallback for every label not matched above; the new instance gets label 29, which
        // invokeSuspend handles after its switch.
        return new CoroutineTask((CameraStateHolder) state, (DetailedException) held, continuation, (byte) 29);
    }

    /**
     * Sets only dependency; state stays null until create assigns the invoke argument. The arity 2
     * passed to super matches the two-argument invoke.
     */
    public CoroutineTask(Object object, Continuation continuation, byte kind) {
        resumeLabel = kind;
        dependency = object;
        super(2, continuation);
    }

    /**
     * Runs the body for resumeLabel and returns its value. Each branch calls throwOnFailure before
     * doing any work, so a failed resume value is rethrown; labels 7, 14, 19 and 20 read their
     * fields before that call. Anything thrown, checked or not, leaves through sneakyThrow
     * unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = resumeLabel;
            // Stays true unless a branch clears it; labels 9, 13 and 16 use it as their true
            // result.
            boolean flag = true;
            int index = 0;
            // Stays null, so the Downloads branch returns null when no entry could be created.
            Object output = null;
            switch (kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // The block runs only while the holder's match flag is set; otherwise the body
                    // does nothing.
                    if (((FlagHolder) state).match) {
                        ((ActionBlock) dependency).run();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    ((Tracker) state).dispatch(((Event) dependency).data);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Delivers the same event data to each listener in iteration order; an
                    // exception from one listener stops the rest.
                    Iterator iterator = ((ListenerSet) state).listeners.iterator();
                    while (iterator.hasNext()) {
                        ((LoaderConfig) iterator.next()).onEvent(((Event) dependency).data);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    LoaderListener listener = (LoaderListener) state;
                    // The listener and the sink may each be null and are handled independently;
                    // the listener is closed before the sink is completed with null.
                    if (listener != null) {
                        listener.close();
                    }
                    ResultSink sink = (ResultSink) dependency;
                    if (sink != null) {
                        sink.complete(null);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    return ((ResourceLoader) state).load((String) dependency);
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    MessageSelection selection = (MessageSelection) state;
                    Iterable entries = ((PromptResult) dependency).entries;
                    // The list is presized from the entries' size, or 10 when
                    // collectionSizeOrDefault cannot tell it.
                    ArrayList messages = new ArrayList<>(Lists.collectionSizeOrDefault(entries, 10));
                    for (SwitchSource source : (Iterable<SwitchSource>) entries) {
                        messages.add(MessageMapper.toMessage(source));
                    }
                    // Messages are appended rather than replacing earlier ones, and loaded is set
                    // only after the add.
                    selection.messages.addAll(messages);
                    selection.loaded = true;
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    String text = (String) state;
                    // Null or blank text leaves the target state untouched; any other string
                    // replaces its value.
                    if (text != null && !StringsKt.isBlank(text)) {
                        BooleanState target = (BooleanState) dependency;
                        List items = ChatComposables.items;
                        target.setValue(text);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    SharedAttachment attachment = (SharedAttachment) state;
                    ResultKt.throwOnFailure(result);
                    ContentResolver contentResolver = (ContentResolver) dependency;
                    return AttachmentResolver.resolve(contentResolver, attachment);
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    ((NodeViewModel) state).toggleModelFavorite((String) dependency);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    ValueState callbackState = (BooleanState) state;
                    List items = ChatComposables.items;
                    ((Callback3) callbackState.getValue())
                            .accept((ChatSelection) ((BooleanState) dependency).getValue() == null ? false : flag);
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Writes the CSV text into a pending Downloads entry, then publishes it.
                    ResultKt.throwOnFailure(result);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The name follows table-yyyyMMdd-HHmmss.csv in local time with US formatting,
                    // so two exports within the same second produce the same display name.
                    String fileName = StringBuilders.concat("table-",
                            new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date(currentTimeMillis)),
                            ".csv");
                    ContentResolver contentResolver = ((Context) state).getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", fileName);
                    contentValues.put("mime_type", "text/csv");
                    contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                    // is_pending 1 keeps the new entry hidden from other apps until the final
                    // update sets it to 0.
                    contentValues.put("is_pending", (Integer) 1);
                    Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    // A null Uri means the insert failed; the branch logs and returns null without
                    // throwing.
                    if (uri == null) {
                        Logger4.warn("could not create Downloads item");
                        return output;
                    }
                    OutputStream stream;
                    String csv;
                    try {
                        stream = contentResolver.openOutputStream(uri, "w");
                        if (stream == null) {
                            throw new IllegalStateException("could not open Downloads item");
                        }
                        csv = (String) dependency;
                    } catch (Throwable throwable) {
                        // Any failure after the insert deletes the entry so no empty pending item
                        // is left behind; the same holds for writing, closing and publishing
                        // below.
                        contentResolver.delete(uri, null, null);
                        throw throwable;
                    }
                    try {
                        // The CSV string is encoded as UTF-8 and written in one call.
                        Charset charset = Encodings.UTF8;
                        byte[] bytes = csv.getBytes(charset);
                        stream.write(bytes);
                    } catch (Throwable throwable) {
                        try {
                            // closeFinally closes the stream while keeping the write failure as
                            // the error; the outer catch then deletes the entry before rethrowing.
                            ComposeHelpers.closeFinally(stream, throwable);
                            throw throwable;
                        } catch (Throwable failure) {
                            contentResolver.delete(uri, null, null);
                            throw failure;
                        }
                    }
                    try {
                        stream.close();
                        ContentValues published = new ContentValues();
                        published.put("is_pending", (Integer) 0);
                        // Publishing must touch exactly one row; any other count is treated as a
                        // failure and the entry is deleted.
                        if (contentResolver.update(uri, published, null, null) != 1) {
                            throw new IllegalStateException("could not publish Downloads item");
                        }
                        // The display name is returned so the caller can report it; the Uri itself
                        // is not returned.
                        return fileName;
                    } catch (Throwable throwable) {
                        contentResolver.delete(uri, null, null);
                        throw throwable;
                    }
                }
                case 11: {
                    ResultKt.throwOnFailure(result);
                    File file = (File) dependency;
                    Serializable content;
                    try {
                        // Any throwable from reading, not only IOException, is captured as
                        // ErrorResult, so this label returns a ResultValue instead of throwing on
                        // read errors.
                        content = FileText.readText(file);
                    } catch (Throwable throwable) {
                        content = new ErrorResult(throwable);
                    }
                    return new ResultValue(content);
                }
                case 12: {
                    ResultKt.throwOnFailure(result);
                    // Focus is disabled before the releasable is released; a null releasable skips
                    // only the release.
                    FocusEnabled.disable((FocusEnabled) state);
                    Releasable releasable = (Releasable) dependency;
                    if (releasable != null) {
                        ((ThreadLocalReleaser) releasable).release();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) state;
                    TaskSlot slot = (TaskSlot) dependency;
                    // Takes the running handle out of the slot first; the launched job receives
                    // it, along with the slot, through LambdaContinuation.
                    TaskHandle previous = (TaskHandle) slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    LaunchedJob job = CoroutineStarters.launch(scope, null, null,
                            new LambdaContinuation(previous, slot, null, (byte) 4), 3);
                    // Store the new job only if no other job took the slot meanwhile.
                    while (!current.compareAndSet(null, job)) {
                        if (current.get() != null) {
                            flag = false;
                            break;
                        }
                    }
                    // True means the new job now owns the slot; false means another job already
                    // held it, and the new job was launched but not stored.
                    return flag;
                }
                case 14: {
                    CoroutineScope scope = (CoroutineScope) state;
                    ResultKt.throwOnFailure(result);
                    // Runs the block on the calling thread while an AwaitState is attached to the
                    // job found in the scope's context.
                    CoroutineContext context = scope.getCoroutineContext();
                    ActionBlock block = (ActionBlock) dependency;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        AwaitState awaitState = new AwaitState();
                        awaitState.handle = ExceptionUtils.attachJob(ExceptionUtils.jobOf(context), true, awaitState);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = AwaitState.STATE_OFFSET;
                            // States 0, 2 and 3 let the block run; any other value goes to
                            // AwaitState.fail. For state 0 the compare-and-swap writes the same 0
                            // back and loops again only if the value changed in between.
                            int currentState = unsafe.getIntVolatile(awaitState, offset);
                            if (currentState != 0) {
                                if (currentState != 2 && currentState != 3) {
                                    AwaitState.fail(currentState);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(awaitState, offset, currentState, 0)) {
                                continue;
                            }
                            try {
                                return block.run();
                            } finally {
                                // release runs whether the block returns or throws, so the
                                // AwaitState is released after every run.
                                awaitState.release();
                            }
                        }
                    } catch (InterruptedException interruptedException) {
                        // An interruption during the block is reported as a CancellationException
                        // with the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(interruptedException);
                    }
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) state;
                    LifecycleDestroyObserver observer = (LifecycleDestroyObserver) dependency;
                    LifecycleRegistry lifecycle = observer.lifecycle;
                    // The observer is added only when the lifecycle state compares at or above
                    // INITIALIZED; a lower state cancels the scope's context with no cause
                    // instead.
                    if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        ExceptionUtils.cancelScope(scope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ResultKt.throwOnFailure(result);
                    Iterable items = (List) dependency;
                    // Every item's range is fed into one collector, and the answer depends only on
                    // the built range's upper bound.
                    RangeCollector collector = new RangeCollector();
                    for (Item item : (Iterable<Item>) items) {
                        collector.add(item.range);
                    }
                    // True only when the upper bound exceeds 30: an upper bound of 30 gives false,
                    // 60 gives true.
                    return ((Number) collector.build().config.range().getUpper()).intValue() <= 30 ? false : flag;
                }
                // Label 17 (reading a share intent) moved unchanged to ShareIntentTask.
                case 18: {
                    ResultKt.throwOnFailure(result);
                    NodeViewModel viewModel = (NodeViewModel) dependency;
                    // A failure from currentSession is swallowed, so runtime starting is cleared
                    // afterwards either way.
                    try {
                        viewModel.currentSession();
                    } catch (Throwable throwable) {}
                    ((NodeViewModel) dependency).setRuntimeStarting(false);
                    return Unit.INSTANCE;
                }
                case 19: {
                    ActivityHolder current = (ActivityHolder) state;
                    ResultKt.throwOnFailure(result);
                    // True when the held activity differs from the captured one by areEqual.
                    return !ComparisonUtil.areEqual(current, (ActivityHolder) dependency);
                }
                case 20: {
                    Completer completer = (Completer) dependency;
                    PresenceSource source = (PresenceSource) state;
                    ResultKt.throwOnFailure(result);
                    try {
                        // Reads the ids straight from the camera manager each time, so the list
                        // reflects the hardware at this call.
                        String[] cameraIdList = source.cameraManager.getCameraIdList();
                        ArrayList cameras = new ArrayList<>();
                        int length = cameraIdList.length;
                        for (; index < length; index++) {
                            String cameraId = cameraIdList[index];
                            CameraIdentifier identifier;
                            try {
                                // An id that CameraIdentifiers.create rejects with
                                // IllegalArgumentException is logged and skipped, and the rest of
                                // the list is still built.
                                identifier = CameraIdentifiers.create(cameraId, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId,
                                        e);
                                identifier = null;
                            }
                            if (identifier != null) {
                                cameras.add(identifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + cameras);
                        // On both the success and the failure path the source is updated before
                        // the completer is resolved.
                        source.publishCameras(cameras, null);
                        completer.complete(cameras);
                    } catch (Exception exception) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", exception);
                        // Any Exception from listing publishes a null list with the error and
                        // fails the completer; throwables that are not Exceptions propagate
                        // instead.
                        source.publishCameras(null, exception);
                        completer.setException(exception);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultKt.throwOnFailure(result);
                    Object item = state;
                    PruningProcessor processor = (PruningProcessor) dependency;
                    Deque2 buffer = (Deque2) processor.buffer;
                    // The item passed to invoke goes in first, so it precedes anything taken from
                    // the channel.
                    buffer.addLast(item);
                    BufferedChannel channel = (BufferedChannel) processor.channel;
                    // Drain everything already queued so only the latest batch gets processed.
                    for (Object next = channel.receive(); !(next instanceof FailedResult); next = channel.receive()) {
                        // Each received value is checked by validate before it is buffered; the
                        // loop stops at the first FailedResult, which is not added.
                        ChannelResults.validate(next);
                        buffer.addLast(next);
                    }
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + buffer);
                    ((Callback3) processor.callback).accept(buffer);
                    return Unit.INSTANCE;
                }
                case 22: {
                    ResultKt.throwOnFailure(result);
                    // Moved to ShareClient.delete (the share-link delete request).
                    return ShareClient.delete((AgentInfo) dependency, (String) state);
                }
                case 23: {
                    ResultKt.throwOnFailure(result);
                    // Moved to ShareClient.list (the share-link list request).
                    return ShareClient.list((AgentInfo) dependency);
                }
                case 24: {
                    // Dumps logcat into a text file under the cache's exports directory (moved to LogRange.exportLogFile).
                    ResultKt.throwOnFailure(result);
                    return ((LogRange) dependency).exportLogFile((Context) state);
                }
                case 25: {
                    ResultKt.throwOnFailure(result);
                    NodeViewModel viewModel = (NodeViewModel) state;
                    ShellTabSelection selection = (ShellTabSelection) dependency;
                    // The tab and route are compared and stored as their name() strings.
                    String shellTab = selection.shellTab().name();
                    String settingsRoute = selection.settingsRoute().name();
                    SettingsStore settings = viewModel.settings;
                    SharedPreferences prefs = settings.prefs;
                    String savedTab = prefs.getString("appearance.lastShellTab", null);
                    String blank = "";
                    // A missing saved value counts as an empty string. The write is skipped only
                    // when both the saved tab and the saved route equal the new ones; a changed
                    // route alone still rewrites both keys.
                    if ((savedTab == null ? "" : savedTab).equals(shellTab)) {
                        String savedRoute = prefs.getString("appearance.lastSettingsRoute", null);
                        if ((savedRoute != null ? savedRoute : blank).equals(settingsRoute)) {
                            return Unit.INSTANCE;
                        }
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("appearance.lastShellTab", shellTab);
                    editor.putString("appearance.lastSettingsRoute", settingsRoute);
                    // apply writes asynchronously, so the branch returns before the values reach
                    // disk.
                    editor.apply();
                    return Unit.INSTANCE;
                }
                case 26: {
                    ResultKt.throwOnFailure(result);
                    BooleanState selectionState = (BooleanState) dependency;
                    List items = SelectionComposables.items;
                    // Nothing changes when no selection is set; otherwise the selection is cleared
                    // when its key differs from the item's id, and a null item counts as id null,
                    // which clears any selection with a non-null key.
                    if ((SelectionState) selectionState.getValue() != null) {
                        UpdateItem item = (UpdateItem) state;
                        String itemId = item != null ? item.id : null;
                        SelectionState selected = (SelectionState) selectionState.getValue();
                        if (!ComparisonUtil.areEqual(itemId, selected != null ? selected.key : null)) {
                            selectionState.setValue(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    return this.applyZoomSettings(result);
                }
                case 28: {
                    return this.applyCaptureModes(result);
                }
            }
            // Labels not matched by the switch, which means label 29 from create, update the
            // camera state holder with the exception's detail.
            ResultKt.throwOnFailure(result);
            ((CameraStateHolder) state).update(((DetailedException) dependency).detail);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks a zoom mode for the given cameras and pushes it to the session only when it changes;
     * an empty set does nothing. The mode is the zoom info's configured value when the zoom range
     * is valid and a value is set, otherwise 1: a configured value of 2 gives mode 2, while -1 or
     * an invalid range gives mode 1.
     */
    private final Object applyZoomSettings(Object result) {
        ResultKt.throwOnFailure(result);
        if (!((Set) this.state).isEmpty()) {
            Set cameras = (Set) this.state;
            int changed = 1;
            CameraStateHolder holder = new CameraStateHolder((Collection) cameras, true);
            boolean available = ((RangeCollector) holder.zoomRangeState.getValue()).isValid();
            Integer configured = null;
            ZoomInfo info;
            if (available) {
                info = (ZoomInfo) holder.zoomInfoState.getValue();
            } else {
                info = null;
            }
            int mode;
            if (info != null) {
                int zoomValue = info.config.zoomValue;
                Integer boxed = zoomValue;
                // -1 means no value was configured.
                if (zoomValue != -1) {
                    configured = boxed;
                }
                if (configured != null) {
                    mode = configured;
                } else {
                    mode = 1;
                }
            } else {
                mode = 1;
            }
            CameraSession session;
            // The compare and the write are done together under the session lock; applyZoom runs
            // after the lock is released and only when the mode changed.
            synchronized (((CameraSession) this.dependency).lock) {
                session = (CameraSession) this.dependency;
                if (session.mode != mode) {
                    session.mode = mode;
                } else {
                    changed = 0;
                }
            }
            if (changed != 0) {
                session.applyZoom();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds auto-exposure, autofocus and white-balance settings from the session's current values
     * and submits them as one request. It fails the session when no handler is active and does
     * nothing when the Progress generation no longer matches the session's. The submitted result
     * is wired to a listener holding a snapshot of the session callbacks.
     */
    private final Object applyCaptureModes(Object result) {
        ResultKt.throwOnFailure(result);
        CameraSession session = (CameraSession) this.state;
        long generation = ((Progress) dependency).generation;
        int enabled = 1;
        Integer autoMode = 1;
        RequestHandler handler = session.handler;
        if (handler == null) {
            session.fail(new CameraException("Camera is not active."));
        } else {
            int current;
            synchronized (session.lock) {
                current = generation == session.generation ? 1 : 0;
            }
            // Skip requests from a session generation that is no longer current.
            if (current != 0) {
                int aeMode;
                int mode;
                boolean awbLock;
                Integer exposureCompensation;
                // The four settings are read in one locked block, so they come from the same
                // moment of session state.
                synchronized (session.lock) {
                    aeMode = session.aeMode;
                    mode = session.mode;
                    awbLock = session.awbLock;
                    exposureCompensation = session.exposureCompensation;
                }
                int computedAeMode = session.computeAeMode(aeMode, awbLock, exposureCompensation);
                int afMode = 4;
                int requestedAfMode;
                // Mode 3 requests AF value 3; every other mode, 1 included, requests 4.
                if (mode != 1) {
                    requestedAfMode = 3;
                    if (mode != 3) {
                        requestedAfMode = 4;
                    }
                } else {
                    requestedAfMode = 4;
                }
                CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                Integer aeValue = Layout2.resolveAeMode(session.holder.repository, computedAeMode);
                MessageKey aeEntry = new MessageKey(aeKey, aeValue);
                CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                CameraRepository repository = session.holder.repository;
                // Falls back when the requested AF value is unsupported: 4 if supported, else 1 if
                // supported, else 0. For example, requesting 3 when only 1 and 4 are supported
                // gives 4.
                if (Layout2.afModes(repository).contains(requestedAfMode)) {
                    afMode = requestedAfMode;
                } else if (!Layout2.afModes(repository).contains(4)) {
                    afMode = Layout2.afModes(repository).contains(autoMode) ? 1 : 0;
                }
                Integer afValue = afMode;
                MessageKey afEntry = new MessageKey(afKey, afValue);
                CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                CameraRepository awbRepository = session.holder.repository;
                // White balance is 1 when the repository lists 1 among its AWB modes and 0
                // otherwise.
                int awbMode = !Layout2.awbModes(awbRepository).contains(autoMode)
                        && !Layout2.awbModes(awbRepository).contains(autoMode) ? 0 : enabled;
                MessageKey[] entries = new MessageKey[3];
                entries[0] = aeEntry;
                entries[1] = afEntry;
                Integer awbValue = awbMode;
                entries[2] = new MessageKey(awbKey, awbValue);
                // The three key-value pairs are combined into one map so they go out in a single
                // submit.
                Map settings = SessionMeta.mapOf(entries);
                try {
                    PendingResult pending = handler.submit(settings, RequestPriority.DEFAULT, RequestOptions.STANDARD);
                    List callbacks;
                    synchronized (session.lock) {
                        // Callbacks are copied under the lock, so later changes to the session's
                        // list do not reach this listener.
                        callbacks = CollectionsKt.toList(session.callbacks);
                    }
                    ContinuationCaptureRequestListener listener =
                            new ContinuationCaptureRequestListener(callbacks, session, (byte) 27);
                    ((ResultFuture) pending).onComplete(listener);
                } catch (Exception exception) {
                    // A submit failure fails the session rather than escaping the coroutine, and
                    // the listener is then never attached.
                    session.fail(exception);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills both fields with the captured state first; most labels in create use it.
     */
    public CoroutineTask(Object object, Object object2, Continuation continuation, byte kind) {
        resumeLabel = kind;
        state = object;
        dependency = object2;
        super(2, continuation);
    }

    /**
     * Same fields as the other two-value constructor but with the continuation first; only labels
     * 27 and 28 use it in create.
     */
    public CoroutineTask(Continuation continuation, Object object, Object object2, byte kind) {
        resumeLabel = kind;
        state = object;
        dependency = object2;
        super(2, continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
        // produced.
        throw (T) thrown;
    }
}
