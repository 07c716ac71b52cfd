/*
 * Single callback type whose kind byte selects one of thirty bodies that act on a stored target
 * and one argument. The bodies cover scroll offset packing, key matching, app label lookup,
 * progress stepping, queue draining, recomposer shutdown, state saving, capture-result matching
 * and drag offsets with fractional carry. Several bodies write into the target's own state, such
 * as a counter, a queue, a sink or a lock-guarded shutdown state, so the target must outlive the
 * callback. Casts are unchecked, and a mismatched target or argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CaptureResult;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

public final class LambdaDispatcher implements Callback3 {
    // Selects which body invoke runs.
    public final byte kind;
    /**
     * The object each body acts on. Its runtime type must match what the kind's case casts it to.
     */
    public final Object target;

    /**
     * Always kind 10 with the progress collector as target.
     */
    public LambdaDispatcher(ProgressCollector progressCollector, ScrollMotion scrollMotion) {
        this.kind = (byte) 10;
        this.target = progressCollector;
    }

    public LambdaDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        int i = 0;
        boolean z = false;
        float f = 0.0f;
        Object obj3 = null;
        boolean z2 = true;
        int i2 = 0;
        switch (this.kind) {
            case 0:
                ScrollParams scrollParams = (ScrollParams) obj2;
                DensityUnits density = (DensityUnits) obj;
                float current = scrollParams.state.offset.current();
                // A NaN offset means there is no current position. The result is then 0 when the
                // value is Open, and otherwise minus the default spacing in rounded pixels.
                if (!Float.isNaN(current)) {
                    i2 = NumericUtils.roundToInt(current);
                } else if (scrollParams.currentValue() != ScrollDirection.Open) {
                    i2 = -density.dpToRoundedPx(DefaultSpacing.DEFAULT);
                }
                // The int is shifted into the high 32 bits and the low half is left at zero. For
                // example, i2 = -16 packs to -16L << 32.
                return new PackedIntPair((long) i2 << 32);
            case 1:
                // Compares by reference, not with equals.
                if (((ItemEvent) obj).key != ((ItemKey) obj2)) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 2:
                ((Holder) obj2).add((Element2) obj);
                return Boolean.TRUE;
            case 3:
                ((StatusHolder) obj).getClass();
                return (StatusHolder) ((TextRunLayout) obj2).layout;
            case 4:
                StatusHolder statusHolder = (StatusHolder) obj;
                statusHolder.getClass();
                return StatusHolder.build(statusHolder, null, false, (NativeText) obj2, 3);
            case 5:
                StatusHolder statusHolder2 = (StatusHolder) obj;
                statusHolder2.getClass();
                return StatusHolder.build(statusHolder2, (HomeInfo) obj2, false, null, 6);
            case 6:
                PackageManager packageManager = (PackageManager) obj2;
                String packageName = (String) obj;
                packageName.getClass();
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                    applicationInfo.getClass();
                    // A label that is blank after trimming falls back to the package name.
                    String obj4 = TextUtil.trim(packageManager.getApplicationLabel(applicationInfo).toString()).toString();
                    if (obj4.length() == 0) {
                        obj4 = packageName;
                    }
                    // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so z marks system apps.
                    if ((applicationInfo.flags & 1) != 0) {
                        z = true;
                    }
                    obj3 = new AppEntry(obj4, packageName, z);
                } catch (Throwable th) {
                    obj3 = new ErrorResult(th);
                }
                // Any failure, including an unknown package, returns null instead of throwing.
                return obj3 instanceof ErrorResult ? null : obj3;
            case 7:
                ((ReceiverMarker) obj).getClass();
                return new DelayedRunnable((ExecutorService) obj2, (byte) 19);
            case 8:
                ((Context) obj).getClass();
                return obj2;
            case 9:
                ((ReceiverMarker) obj).getClass();
                return new DelayedRunnable((LifecycleCloseable) obj2, (byte) 18);
            case 10:
                ProgressCollector progressCollector = (ProgressCollector) obj2;
                float floatValue = ((Float) obj).floatValue();
                ProgressState progressState = progressCollector.state;
                // With a zero total, f stays 0 and the index does not move. For example, a delta
                // of 150 with a total of 100 gives f = 1.5, which is rounded and added to current.
                if (progressState.total() != 0) {
                    f = floatValue / progressState.total();
                }
                progressState.sink.emit(progressState.toIndex(progressState.current() + NumericUtils.roundToInt(f)));
                return UnitResult.INSTANCE;
            case 11:
                ValueSchema valueSchema = (ValueSchema) obj2;
                int intValue = ((Integer) obj).intValue();
                return valueSchema.nameOf(intValue) + ": " + valueSchema.fieldAt(intValue).describe();
            case 12:
                ((ViewAttachListener) ((TouchSource) obj2).listener()).dispatch((MotionEvent) obj);
                return UnitResult.INSTANCE;
            case 13:
                ((Deque2) ((TextRunLayout) obj2).holder).addLast(obj);
                return UnitResult.INSTANCE;
            case 14:
                ProviderRow providerRow = (ProviderRow) obj2;
                int intValue2 = ((Integer) obj).intValue();
                return "model:" + providerRow.id + ':' + intValue2 + ':' + ((ModelEntry) providerRow.models.get(intValue2)).name;
            case 15:
                CompletionSink completionSink = (ChannelHolder) obj2;
                completionSink.complete(UnitResult.INSTANCE);
                return UnitResult.INSTANCE;
            case 16:
                ((ChannelCancel) obj2).done.complete(UnitResult.INSTANCE);
                return UnitResult.INSTANCE;
            case 17:
                ActiveCamera activeCamera = (ActiveCamera) obj;
                activeCamera.getClass();
                FlowProcessor flowProcessor = (FlowProcessor) obj2;
                ((EventChannel) flowProcessor.queues.events).offer(new CameraClosed(activeCamera));
                return UnitResult.INSTANCE;
            case 18:
                ((Deque2) ((PendingQueues) obj2).queue).addLast(obj);
                return UnitResult.INSTANCE;
            case 19:
                ArrayList arrayList = new ArrayList();
                ChannelCloser channelCloser = (ChannelCloser) obj2;
                synchronized (channelCloser.lock) {
                    channelCloser.queue.clear(null);
                    while (true) {
                        // Each entry is polled until none is left. Only ClearCommand completions
                        // are kept, and other commands are dropped.
                        ChannelCommand command = (ChannelCommand) ChannelResults.firstOrNull(channelCloser.queue.poll());
                        if (command == null) {
                            break;
                        }
                        if (command instanceof ClearCommand) {
                            arrayList.add(((ClearCommand) command).completion);
                        }
                    }
                }
                // The collected completions are cancelled after the lock is released, so any code
                // those cancellations run does not execute while holding it.
                int size = arrayList.size();
                while (i < size) {
                    Object obj5 = arrayList.get(i);
                    i++;
                    ((ChannelHolder) obj5).cancel(null);
                }
                return UnitResult.INSTANCE;
            case 20:
                ((ValueSink) obj2).accept(obj);
                return UnitResult.INSTANCE;
            case 21:
                Throwable th2 = (Throwable) obj;
                // The cancellation wraps the job's failure cause so that it can be traced.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th2);
                RecomposerEffect recomposerEffect = (RecomposerEffect) obj2;
                synchronized (recomposerEffect.stateLock) {
                    TaskHandle taskHandle = recomposerEffect.job;
                    // With a live job, the state goes to ShuttingDown and the job is cancelled. A
                    // handle is then attached, so further work can happen once the job finishes.
                    if (taskHandle != null) {
                        ObservableState observableState = recomposerEffect.state;
                        LifecycleState lifecycleState = LifecycleState.ShuttingDown;
                        observableState.getClass();
                        observableState.setValue(null, lifecycleState);
                        taskHandle.cancelInternal(cancellationException);
                        recomposerEffect.shutdownHandle = null;
                        taskHandle.attachHandle(new ContinuationDispatcher(recomposerEffect, th2, (byte) 10));
                    } else {
                        // With no job, the close cause is recorded and the state goes straight to
                        // ShutDown.
                        recomposerEffect.closeCause = cancellationException;
                        ObservableState observableState2 = recomposerEffect.state;
                        LifecycleState lifecycleState2 = LifecycleState.ShutDown;
                        observableState2.getClass();
                        observableState2.setValue(null, lifecycleState2);
                    }
                }
                return UnitResult.INSTANCE;
            case 22:
                ((PendingRequestHandler) obj2).handle((PendingRequest) obj);
                return UnitResult.INSTANCE;
            case 23:
                StateMapper stateMapper = (StateMapper) obj2;
                MutableState2 mutableState = (MutableState2) obj;
                // A state that is not a SavableState only logs an error and returns null.
                if (mutableState instanceof SavableState) {
                    SavableState savableState = (SavableState) mutableState;
                    if (savableState.getValue() != null) {
                        Object value = savableState.getValue();
                        value.getClass();
                        // A null value is saved as null, but the policy is still wrapped with it.
                        obj3 = stateMapper.save(value);
                    }
                    StatePolicy statePolicy = savableState.policy();
                    statePolicy.getClass();
                    obj3 = new SavedValue(obj3, statePolicy);
                } else {
                    Logger3.error("Failed requirement.");
                }
                return obj3;
            case 24:
                DrawArea drawArea = (DrawArea) obj;
                drawArea.getClass();
                ReleaseHandle releaseHandle = ((DrawCallbacks) obj2).listener;
                if (releaseHandle != null) {
                    StateFlowFactory.attach(drawArea, releaseHandle);
                }
                return UnitResult.INSTANCE;
            case 25:
                CaptureState captureState = (CaptureState) obj;
                captureState.getClass();
                // True only when every expected key holds one of its listed values.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj2).entrySet()) {
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List list = (List) entry.getValue();
                    key.getClass();
                    if (!Equality.sameContents(list, captureState.result.get(key))) {
                        z2 = false;
                        break;
                    }
                }
                return Boolean.valueOf(z2);
            case 26:
                CacheUpdater cacheUpdater = (CacheUpdater) obj2;
                CacheStore cacheStore = (CacheStore) obj;
                cacheStore.getClass();
                CoroutineLauncher.launch(new CacheUpdateOp(cacheUpdater, cacheStore, null, (byte) 23));
                return UnitResult.INSTANCE;
            case 27:
                Source3 source3 = ((ItemConverter) obj2).source;
                return source3 != null ? source3.get(obj) : Boolean.TRUE;
            case 28:
                OffsetState offsetState = (OffsetState) obj2;
                float floatValue2 = ((Float) obj).floatValue();
                Counter counter = offsetState.counter;
                // The remainder left over from earlier calls is added before clamping, so
                // fractional movement builds up across calls.
                float target = counter.get() + floatValue2 + offsetState.remainder;
                // For example, counter 10, delta 2.4 and remainder 0.3 give a target of 12.7. With
                // a max of 20 it stays 12.7 and is not clamped.
                float k = FloatRanges.coerceIn(target, 0.0f, offsetState.bounds.max());
                boolean clamped = false;
                if (target != k) {
                    clamped = true;
                }
                float f2 = k - counter.get();
                int round = Math.round(f2);
                // In that example, f2 is 2.7, so the counter advances by 3 to 13 and the remainder
                // becomes -0.3.
                counter.set(counter.get() + round);
                offsetState.remainder = f2 - round;
                if (clamped) {
                    // When clamped, the reported delta is the distance actually applied. With a
                    // max of 12, f2 is 2, so 2 is returned instead of 2.4.
                    floatValue2 = f2;
                }
                return Float.valueOf(floatValue2);
            default:
                OffsetMapper offsetMapper = (OffsetMapper) obj2;
                PackedOffset packedOffset = (PackedOffset) obj;
                // The anchor and extent come from the mapper, and only the packed offset changes
                // per call.
                return new PackedOffset(offsetMapper.transform(offsetMapper.anchor, packedOffset.packed, offsetMapper.extent));
        }
    }
}
