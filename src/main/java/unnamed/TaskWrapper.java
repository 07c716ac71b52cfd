/*
 * One adapter class implements many unrelated callback interfaces over a single target object.
 * Each method casts target to the type that callback needs and, where several behaviours share a
 * method, branches on tag. Pairing a tag with a target of the wrong type throws ClassCastException
 * at call time. The two specialised constructors fix tag 4 for a SessionCommand and tag 23 for a
 * VideoStreamHolder; the general constructor accepts any pairing.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskWrapper implements ValueListener, ResultCallback, ValueProducer, StateObserver, EventConsumer, Collector, StepAction, MediaItemSink, BinaryOperation, Transformer, Dispatcher, Evaluator, Resolver {
    // Selects which body the shared callback methods run for this instance.
    public final byte tag;
    public final Object target;

    public TaskWrapper(final Object target, final byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 4 routes writeItem to writeSessionCommand for this command.
     */
    public TaskWrapper(final SessionCommand mapping) {
        this.tag = 4;
        final Bundle extras = Bundle.EMPTY;
        this.target = mapping;
    }

    /**
     * Tag 23 matches no case label, so fetchStream takes its default branch and registers for
     * stream updates on this holder.
     */
    public TaskWrapper(final Session sym, final VideoStreamHolder target) {
        this.tag = 23;
        this.target = target;
    }

    @Override
    public final void delegateAccept(final SurfaceEvent surfaceEvent, final RenderContext renderContext) {
        ((EventConsumer)this.target).accept(surfaceEvent);
    }

    @Override
    public final void accept(final Object o) {
        switch (tag) {
            default:
                ((ResultBuilder)target).addSegment((TimedSegment) o);
                break;
            case 6:
                final ValueHolder valueHolder = (ValueHolder)target;
                ((SurfaceEvent)o).applyTo(valueHolder);
                break;
        }
    }

    @Override
    public final Object apply(final Object o) {
        return (Void) ((DispatchingCallback)this.target).invoke(o);
    }

    /**
     * The read-append-write happens under SessionRegistry.lock, so concurrent callers holding that
     * lock do not lose each other's appended blocks.
     */
    public final void mergeIntoSession() {
        final SuspendBlock element = (SuspendBlock)target;
        synchronized (SessionRegistry.lock) {
            SessionRegistry.functions = ListOps.appended(SessionRegistry.functions, element);
        }
    }

    @Override
    public final void dispatch(final Object o) {
        switch (tag) {
            default:
                ((ResultSink)target).deliver(o);
                break;
            case 13:
                ((ActionDispatcher)target).invoke(o);
                break;
        }
    }

    @Override
    public final void setUpdateListener(final UpdateListener u) {
        ((UpdateTarget) target).updateListener = u;
    }

    @Override
    public final Object apply2(final Object o, final Object items) {
        final ListMapper mapper = (ListMapper)this.target;
        final List list = (List)(Collection)items;
        final MappingSource source = mapper.source;
        return CollectionUtils.mapAll(list, new MappingFunction(source, o));
    }

    @Override
    public final void writeItem(final BundleWriter bundleWriter, final int n) throws RemoteException {
        switch (tag) {
            default:
                bundleWriter.writeParcelItem(n, (ParcelItem)target);
                break;
            case 4:
                final SessionCommand command = (SessionCommand)target;
                final Bundle bundle = Bundle.EMPTY;
                bundleWriter.writeSessionCommand(n, command);
                break;
        }
    }

    @Override
    public final void setScale(final float n) {
        final ScaleController scaleController = (ScaleController)target;
        final ScaleState state = scaleController.scaleHolder.state;
        if (state.scale != n) {
            state.scale = n;
            state.notifyChanged(false);
        }
        scaleController.applyState(scaleController.pendingState);
    }

    @Override
    public final void applyFrame(final long n, final ByteStreamReader byteStreamReader) {
        final FrameSource frameSource = (FrameSource)target;
        switch (tag) {
            default:
                FrameDispatcher.forwardFrame(n, byteStreamReader, frameSource.outputs);
                break;
            case 18:
                FrameDispatcher.dispatchFrame(n, byteStreamReader, frameSource.outputs);
                break;
        }
    }

    @Override
    public final void onImage(final ImageEvent imageEvent) {
        switch (tag) {
            default:
                final ImageHandler imageHandler = (ImageHandler)target;
                try {
                    final ImageFrame e = imageEvent.acquireLatest();
                    if (e != null) {
                        imageHandler.consumer.process(e);
                    }
                }
                catch (final IllegalStateException ex) {
                    if (VectorLog.isEnabled(6, "CXCP")) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                    return;
                }
                break;
            // The pending count is raised under the holder's lock before handleImage runs, so the
            // count already includes this image while it is handled.
            case 10:
                final MediaItemHolder mediaItemHolder = (MediaItemHolder)target;
                synchronized (mediaItemHolder.lock) {
                    ++mediaItemHolder.pendingCount;
                }
                mediaItemHolder.handleImage(imageEvent);
                break;
        }
    }

    @Override
    public final void applyScreenFlash() {
        final CameraScreenFlashController cameraScreenFlashController = (CameraScreenFlashController)target;
        synchronized (cameraScreenFlashController.lock) {
            if (cameraScreenFlashController.pendingListener == null) {
                VectorLog.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            cameraScreenFlashController.clearPending();
        }
    }

    @Override
    public final Object runStep(final StepContext stepContext, final RenderContext renderContext, final int n) {
        switch (tag) {
            default:
                return stepContext.advance(renderContext, CueList.of((ViewHolderSource)target), -1, -9223372036854775807L);
            case 7:
                final SessionResultHolder d = SessionResultHolder.DEFAULT;
                final StepAction stepAction = (StepAction)target;
                if (!stepContext.isDone()) {
                    stepContext.markStarted();
                    stepAction.delegateAccept(stepContext.event, renderContext);
                    StepRunner.run(stepContext, renderContext, n, new SessionResult(0));
                }
                return d;
        }
    }

    @Override
    public final Object fetchStream(final FutureCompleter fd) {
        switch (tag) {
            default:
                final VideoStreamHolder videoStreamHolder = (VideoStreamHolder)target;
                // The completer's hash is stored under the stream-update option key, which ties
                // this request to the stream config.
                final Integer integer = fd.hashCode();
                ((OptionBundle)videoStreamHolder.streamSource.config).options.put("androidx.camera.video.VideoCapture.streamUpdate", integer);
                // The same cancelled flag is shared by the callback and the cancel task, so
                // cancellation seen on one side is visible to the other. The cancel listener is
                // attached before the stream listener is added.
                final AtomicBoolean cancelled = new AtomicBoolean(false);
                final StreamCallback streamCallback = new StreamCallback(cancelled, fd, videoStreamHolder);
                fd.addCancellationListener(new StreamCancelTask(cancelled, videoStreamHolder, streamCallback, (byte)8), InlineOrThreadExecutor.instance());
                videoStreamHolder.streamSource.addListener(streamCallback);
                // A completer with hash 255 yields
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(fd.hashCode()));
            case 1:
                final FetchTarget fetchTarget = (FetchTarget)target;
                // Tag 1 runs the fetch on the default scheduler and returns at once with a label
                // naming the target and the current uptime in milliseconds.
                final ScheduledExecutorService service = ConcurrencyUtils.defaultScheduler();
                final FetchTask fetchTask = new FetchTask(fetchTarget, fd, (byte)20);
                ((SchedulerExecutor)service).execute(fetchTask);
                return fetchTarget + " [fetch@" + SystemClock.uptimeMillis() + ']';
        }
    }
}
