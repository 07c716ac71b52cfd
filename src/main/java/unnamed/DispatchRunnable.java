/*
 * Runs one of many small deferred actions, chosen by the kind byte, on two operands fixed at
 * construction and cast inside run to whatever that kind expects. Many kinds forward the second
 * operand to a consumer or listener held by the first; others release surfaces, register a
 * connectivity receiver, classify the active network, or finish image-capture and file work. The
 * image-processing callbacks, kinds 10 to 12, check they are on the main thread, ignore a closed
 * pipeline and post follow-up work to the session's executor. Kinds 11 and 12 post new instances
 * of this class as kinds 22 and 21. The runnable's own fields are final.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.ResultReceiver;
import android.speech.SpeechRecognizer;
import android.telephony.TelephonyManager;
import android.view.Surface;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the case in run; values 0 to 28 have their own case and any other value falls to the
     * session-invalidation default.
     */
    public final byte kind;
    /**
     * The type of each operand depends on kind; a mismatch surfaces as a ClassCastException when
     * run casts it.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Set either from the holder or from a fallback in a catch block, then sent to the
        // receiver.
        SessionResult sessionResult;
        switch (this.kind) {
            case 0:
                SessionResultHolder sessionResultHolder = (SessionResultHolder) this.first;
                ResultReceiver resultReceiver = (ResultReceiver) this.second;
                try {
                    // lets the checked exceptions below be caught
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Reads the result stored in the holder and rejects a null one.
                    sessionResult = (SessionResult) sessionResultHolder.value;
                    Assertions.checkNotNull(sessionResult, "SessionResult must not be null");
                } catch (CancellationException e) {
                    Log2.logThrowable("MediaSessionLegacyStub", "Custom command cancelled", e);
                    // Cancellation is reported with result code 1, and failure or interruption
                    // with -1, so the receiver still gets a reply on those paths.
                    sessionResult = new SessionResult(1);
                } catch (ExecutionException | InterruptedException e2) {
                    Log2.logThrowable("MediaSessionLegacyStub", "Custom command failed", e2);
                    sessionResult = new SessionResult(-1);
                }
                resultReceiver.send(sessionResult.resultCode, sessionResult.extras);
                return;
            case 1:
                ((EventConsumer) this.first).accept((EventPayload) this.second);
                return;
            case 2:
                ((MediaItemSink) this.second).handle((MediaItemHolder) this.first);
                return;
            case 3:
                // Releases the surface before the texture it was built on.
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                surface.release();
                surfaceTexture.release();
                return;
            case 4:
                NetworkVersionTracker tracker = (NetworkVersionTracker) this.first;
                Context context = (Context) this.second;
                // The receiver is built with kind 4 and holds the tracker as its target, which
                // case 5 reads back.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new MultiActionReceiver(tracker, (byte) 4), intentFilter);
                return;
            case 5:
                MultiActionReceiver multiActionReceiver = (MultiActionReceiver) this.first;
                Context context2 = (Context) this.second;
                NetworkVersionTracker networkVersionTracker = (NetworkVersionTracker) multiActionReceiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                // i becomes the network class: 0 when there is no manager or reading it throws
                // SecurityException, 1 when info was read but no connected network exists, and a
                // mapped value otherwise.
                int i = 0;
                NetworkInfo activeNetworkInfo = null;
                if (connectivityManager != null) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        i = 1;
                    } catch (SecurityException unused) {
                        // network state not readable, stays 0
                    }
                }
                if (i == 1 && activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    int type = activeNetworkInfo.getType();
                    // Types 0, 4 and 5 are refined by subtype; type 1 gives 2, 6 gives 5, 9 gives
                    // 7 and any other type gives 8.
                    switch (type) {
                        case 0:
                        case 4:
                        case 5:
                            // For example subtype 13 gives 5, which sends the code down the
                            // telephony path below, while 18 gives 2, the same class as type 1;
                            // unlisted subtypes give 6.
                            int subtype = activeNetworkInfo.getSubtype();
                            switch (subtype) {
                                case 1:
                                case 2:
                                    i = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    i = 4;
                                    break;
                                case 13:
                                    i = 5;
                                    break;
                                case 18:
                                    i = 2;
                                    break;
                                case 20:
                                    i = 9;
                                    break;
                                default:
                                    i = 6;
                                    break;
                            }
                            break;
                        case 1:
                            i = 2;
                            break;
                        case 6:
                            i = 5;
                            break;
                        case 9:
                            i = 7;
                            break;
                        default:
                            i = 8;
                            break;
                    }
                }
                // Every class except 5 is stored directly; 5 is first handed to a telephony
                // callback built around the tracker.
                if (i != 5) {
                    networkVersionTracker.setVersion(i);
                    return;
                }
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                    // Throws NullPointerException when the phone service is missing, which the
                    // RuntimeException handler turns into storing 5.
                    telephonyManager.getClass();
                    NetworkTypeCallback networkTypeCallback = new NetworkTypeCallback(networkVersionTracker);
                    telephonyManager.registerTelephonyCallback(networkVersionTracker.executor, networkTypeCallback);
                    telephonyManager.unregisterTelephonyCallback(networkTypeCallback);
                    return;
                } catch (RuntimeException unused2) {
                    // Any failure to register the callback falls back to storing the class 5 found
                    // above.
                    i = 5;
                    networkVersionTracker.setVersion(i);
                    return;
                }
            case 6:
                ((ResultDispatcher) this.first).dispatch((TimeHolder) this.second, Unit.INSTANCE);
                return;
            case 7:
                ((BitmapConsumer) this.first).consume((Bitmap) this.second);
                return;
            case 8:
                ((ResultListener) this.first).deliver((ImageInfo) this.second);
                return;
            case 9:
                ProcessorHolder processorHolder = (ProcessorHolder) this.first;
                ImageInfo imageInfo = (ImageInfo) this.second;
                ((ImageProcessor) processorHolder.processor).link.send(imageInfo);
                return;
            case 10:
                ProcessingRequest processingRequest = (ProcessingRequest) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                VectorLog.logInfo("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + processingRequest.id);
                ProcessingPipeline pipeline = processingRequest.pipeline;
                // Must run on the main thread; a closed pipeline drops the bitmap without any
                // report.
                ThreadChecks.checkMainThread();
                if (!pipeline.closed) {
                    ProcessingSession processingSession1 = pipeline.session;
                    // Hands the bitmap to the session on its executor through a task of kind 6.
                    processingSession1.executor.execute(new TaskRunnable(processingSession1, bitmap, (byte) 6));
                    return;
                }
                return;
            case 11:
                ProcessingRequest processingRequest2 = (ProcessingRequest) this.first;
                OutputFileResults outputFileResults = (OutputFileResults) this.second;
                VectorLog.logInfo("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + processingRequest2.id);
                ProcessingPipeline pipeline2 = processingRequest2.pipeline;
                ThreadChecks.checkMainThread();
                // A closed pipeline ignores the result; otherwise the capture future must already
                // be done, the pipeline is released, and file handling continues on the session
                // executor as kind 22.
                if (pipeline2.closed) {
                    return;
                }
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", pipeline2.future.isDone());
                pipeline2.release();
                ProcessingSession processingSession = pipeline2.session;
                processingSession.executor.execute(new DispatchRunnable(processingSession, outputFileResults, (byte) 22));
                return;
            case 12:
                ProcessingRequest processingRequest3 = (ProcessingRequest) this.first;
                ProcessingException processingException = (ProcessingException) this.second;
                VectorLog.logWarningThrowable("ProcessingRequest", "onProcessFailure: request ID = " + processingRequest3.id, processingException);
                ProcessingPipeline pipeline3 = processingRequest3.pipeline;
                ThreadChecks.checkMainThread();
                // Same order as the final-result case, except the failure is posted as kind 21,
                // which deletes the file and resumes with an error.
                if (pipeline3.closed) {
                    return;
                }
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", pipeline3.future.isDone());
                pipeline3.release();
                ThreadChecks.checkMainThread();
                ProcessingSession processingSession4 = pipeline3.session;
                processingSession4.executor.execute(new DispatchRunnable(processingSession4, processingException, (byte) 21));
                return;
            case 13:
                ((CameraCallbacks) this.first).updateState((CameraState) this.second);
                return;
            case 14:
                ((Executor) this.first).execute((Runnable) this.second);
                return;
            case 15:
                ((MediaSessionCallback) this.first).eventSink.accept((MediaEvent) this.second);
                return;
            case 16:
                ((TypefaceConsumer) this.first).applyTypeface((Typeface) this.second);
                return;
            case 17:
                ((EventDispatcher) this.first).consumer.accept((ViewEvent) this.second);
                return;
            case 18:
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.first;
                SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.second;
                int flags = VideoSurfaceHolder.FLAGS;
                // Keeps the old texture and surface so they can be released after the swap.
                SurfaceTexture surfaceTexture3 = videoSurfaceHolder.texture;
                Surface surface2 = videoSurfaceHolder.surface;
                Surface surface3 = new Surface(surfaceTexture2);
                videoSurfaceHolder.texture = surfaceTexture2;
                videoSurfaceHolder.surface = surface3;
                // Every listener receives the new surface before the old texture and surface are
                // released, so listeners move to the new pair before the old one is freed.
                for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) videoSurfaceHolder.listeners) {
                    surfaceListener.target.onSurfaceAvailable(surface3);
                }
                if (surfaceTexture3 != null) {
                    surfaceTexture3.release();
                }
                if (surface2 != null) {
                    surface2.release();
                    return;
                }
                return;
            case 19:
                AtomicCallbackHolder callbackHolder = (AtomicCallbackHolder) this.first;
                ((Listener) ((AtomicReference) this.second).get()).accept(new CallbackWrapper(callbackHolder));
                return;
            case 20:
                ((ListenerRegistry) this.first).listeners.remove((ProcessingPipeline) this.second);
                return;
            case 21:
                ProcessingSession processingSession2 = (ProcessingSession) this.first;
                ProcessingException processingException2 = (ProcessingException) this.second;
                FileHolder fileHolder2 = processingSession2.files;
                ((File) fileHolder2.file).delete();
                ((CancellableContinuation) fileHolder2.continuation).resume(new ErrorResult(processingException2));
                return;
            case 22:
                ProcessingSession processingSession3 = (ProcessingSession) this.first;
                OutputFileResults outputFileResults2 = (OutputFileResults) this.second;
                FileHolder fileHolder = processingSession3.files;
                // A null result throws here, before the try, so the file is not deleted on that
                // path.
                Objects.requireNonNull(outputFileResults2);
                CancellableContinuation cancellableContinuation = (CancellableContinuation) fileHolder.continuation;
                File file = (File) fileHolder.file;
                try {
                    int readInt = new ExifReader(file.getAbsolutePath()).readInt(1, "Orientation");
                    byte[] readBytes = FileReader.readBytes(file);
                    // Resumes with the file bytes and the orientation value; any exception resumes
                    // with an error result instead, and the file is deleted either way.
                    cancellableContinuation.resume(new Pair2(readBytes, readInt));
                    return;
                } catch (Exception e3) {
                    cancellableContinuation.resume(new ErrorResult(e3));
                    return;
                } finally {
                    file.delete();
                }
            case 23:
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) this.first;
                ChannelHolder channelHolder = (ChannelHolder) this.second;
                try {
                    // Cancels before destroying; a failure in either step reaches the channel as
                    // an error instead of propagating.
                    speechRecognizer.cancel();
                    speechRecognizer.destroy();
                    channelHolder.succeed(Unit.INSTANCE);
                    return;
                } catch (Exception e4) {
                    channelHolder.fail(e4);
                    return;
                }
            case 24:
                SurfaceSession surfaceSession = (SurfaceSession) this.first;
                ImageInfo imageInfo2 = surfaceSession.currentInfo;
                ImageInfo imageInfo3 = (ImageInfo) this.second;
                // Clears the current info and surface only if the finished info is the same
                // instance, so a stale completion leaves newer state alone.
                if (imageInfo2 != null && imageInfo2 == imageInfo3) {
                    surfaceSession.currentInfo = null;
                    surfaceSession.surface = null;
                }
                Disposable disposable = surfaceSession.disposable;
                if (disposable == null) {
                    return;
                }
                // The disposable is disposed whether or not the info matched, and is nulled so a
                // second run skips it.
                disposable.dispose();
                surfaceSession.disposable = null;
                return;
            case 25:
                ObjectRef objectRef = (ObjectRef) this.first;
                ObjectRef objectRef2 = (ObjectRef) this.second;
                // Closes both scopes in order, passing no cause.
                Closeables.close((ScopeHolder) objectRef.element, null);
                Closeables.close((ScopeHolder) objectRef2.element, null);
                return;
            case 26:
                BlockingTask blockingTask = (BlockingTask) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    blockingTask.run();
                    return;
                } finally {
                    // Counts down in finally so waiting threads are released even when the task
                    // throws.
                    countDownLatch.countDown();
                }
            case 27:
                ScopedExecutor scopedExecutor = (ScopedExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                ThreadLocal threadLocal = scopedExecutor.marker;
                // Marks the current thread while runnable runs, and removes the mark in finally so
                // a pooled thread does not keep it.
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
            case 28:
                TaskHolder taskHolder = (TaskHolder) this.first;
                Future futureHolder = (FutureHolder) this.second;
                if (taskHolder.task instanceof CancelableTask) {
                    // Cancels without interrupting, and only when the task is a CancelableTask.
                    futureHolder.cancel(false);
                    return;
                }
                return;
            default:
                Session session = (Session) this.first;
                // Invalidates only when the token is the session's current one by reference, so a
                // superseded token does nothing.
                if (((SessionToken) this.second) == session.currentToken) {
                    session.invalidate();
                    return;
                }
                return;
        }
    }
}
