/*
 * Packs many short coroutine bodies into one suspend lambda class, where the stage byte picks the
 * body and target holds the object that body acts on. invoke calls create to get a fresh instance
 * bound to the given continuation with the same target and stage, then runs invokeSuspend on it.
 * invokeSuspend switches on stage and runs one body, such as closing sessions and connections,
 * starting a MediaPlayer, creating a text classification session, maintaining a journal, pruning
 * and creating export directories, decoding images or, for stage 18, starting a camera graph and
 * setting up its capture surfaces. Each body first calls ResultKt.throwOnFailure on the incoming
 * result and then returns its value directly without suspending.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ai.openclaw.app.MainActivity;
import ai.openclaw.app.NodeApp;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Trace;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CameraSessionTask extends SuspendLambda implements Function2 {
    /**
     * Selects the body in invokeSuspend and the cast applied to target; create passes it on
     * unchanged, except that any unlisted stage becomes 20.
     */
    public final byte stage;
    /**
     * Its runtime type must match what the stage casts it to, or the body throws
     * ClassCastException.
     */
    public final Object target;

    public CameraSessionTask(Continuation continuation, Object target, byte stage) {
        super(2, continuation);
        this.stage = stage;
        this.target = target;
    }

    /**
     * Same effect as the other constructor; only the order of the first two parameters differs,
     * and create uses both forms.
     */
    public CameraSessionTask(Object target, Continuation continuation, byte stage) {
        super(2, continuation);
        this.stage = stage;
        this.target = target;
    }

    /**
     * Body of stage 18; target is a CameraUseCaseState.
     */
    private final Object setUpCaptureSession(Object object) {
        ResultKt.throwOnFailure(object);
        // A use case closed before this runs makes the whole setup a no-op that returns Unit.
        if (((CameraUseCaseState) this.target).closeState.isClosed()) {
            if (CameraLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
            }
            return Unit.INSTANCE;
        }
        // The graph is read once here, and that same instance is later started and handed to the
        // surface setup job.
        CameraGraph cameraGraph = ((CameraUseCaseState) this.target).graphHolder.getGraph();
        GraphHolder graphHolder = ((CameraUseCaseState) this.target).graphHolder;
        graphHolder.graphRef.graph = graphHolder.getGraph();
        GraphStateHolder graphStateHolder = graphHolder.graphState;
        CameraGraph cameraGraph2 = graphHolder.getGraph();
        // Under the state lock, any graph that is not yet CLOSED is moved through CLOSING and then
        // CLOSED before the new graph is recorded, so the holder always starts the new graph from
        // CLOSED.
        synchronized (graphStateHolder.lock) {
            if (CameraLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "Camera graph updated from " + graphStateHolder.graph + " to " + cameraGraph2);
            }
            if (graphStateHolder.state != GraphState.CLOSED) {
                graphStateHolder.transition(GraphState.CLOSING, null);
                graphStateHolder.transition(GraphState.CLOSED, null);
            }
            graphStateHolder.graph = cameraGraph2;
            graphStateHolder.state = GraphState.CLOSED;
        }
        // A graph whose lifecycle is already closed cannot be started; the case is reported
        // through ErrorHelpers.illegalState and null is returned if that call comes back.
        if (cameraGraph.lifecycle.isClosed()) {
            ErrorHelpers.illegalState("Cannot start ", cameraGraph, " after calling close()");
            return null;
        }
        // Listeners see STARTING before the runner starts, and the trace section brackets the
        // notification and the start.
        Trace.beginSection(cameraGraph + "#start");
        Log.i("CXCP", "Starting " + cameraGraph);
        GraphListeners listeners = cameraGraph.listeners;
        Log.d("CXCP", listeners + " onGraphStarting");
        listeners.state.update(GraphStatus.STARTING);
        for (GraphListenerEntry entry : (List<GraphListenerEntry>) listeners.entries) {
            entry.listener.onStatusChanged(entry.key(), GraphStatus.STARTING);
        }
        GraphRunner runner = cameraGraph.runner;
        synchronized (runner.lock) {
            // The runner is started under its own lock.
            runner.start();
        }
        Trace.endSection();
        Map streamMap = (Map) ((CameraUseCaseState) this.target).graphHolder.streamMap.getValue();
        CameraUseCaseState cameraUseCaseState = (CameraUseCaseState) this.target;
        SurfaceState activeState = (SurfaceState) cameraUseCaseState.surfaceState.getValue();
        // The session config is only taken while the active flag is set; otherwise it is null and
        // the token lookup below is skipped.
        SessionConfig sessionConfig = ((ActiveFlag) activeState.surfaceActive.getValue()).isActive() ? (SessionConfig) activeState.sessionConfig.getValue() : null;
        if (sessionConfig != null) {
            Object object2;
            List list = Collections.unmodifiableList(sessionConfig.repeatingSurfaces.deferrableSurfaces);
            Iterator iterator = sessionConfig.getTokens().iterator();
            // first token that is not one of the repeating surfaces
            do {
                if (!iterator.hasNext()) {
                    object2 = null;
                    break;
                }
                object2 = iterator.next();
            } while (list.contains((SessionToken) object2));
            SessionToken sessionToken = (SessionToken) object2;
            // When a token outside the repeating surfaces exists, the graph holder is asked to
            // acquire it as a one-element list.
            if (sessionToken != null) {
                SurfaceLease surfaceLease = (SurfaceLease) IterableExt.first(cameraUseCaseState.graphHolder.acquire(ListBuilders.listOf(sessionToken)));
            }
        }
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
        }
        // The active flag is read again; when it is not set, no surfaces are set up and only an
        // error is logged.
        if (((ActiveFlag) ((SurfaceState) ((CameraUseCaseState) this.target).surfaceState.getValue()).surfaceActive.getValue()).isActive()) {
            SurfaceManager surfaceManager = (SurfaceManager) ((CameraUseCaseState) this.target).surfaceManager.getValue();
            SurfaceState surfaceState = (SurfaceState) ((CameraUseCaseState) this.target).surfaceState.getValue();
            Deferred setupResult;
            // Under the manager lock, setup may happen once and never after a stop or close job
            // exists; each of the three cases throws IllegalStateException.
            synchronized (surfaceManager.lock) {
                if (surfaceManager.setupJob != null) {
                    throw new IllegalStateException("Surfaces should only be set up once!");
                }
                if (surfaceManager.stopJob != null) {
                    throw new IllegalStateException("Surfaces being setup after stopped!");
                }
                if (surfaceManager.closeJob != null) {
                    throw new IllegalStateException("Check failed.");
                }
                List surfaces = (List) surfaceState.surfaceList.getValue();
                setup: {
                    try {
                        // Raises the use count of every surface before the setup job uses them. If
                        // any surface is already closed, a cleanup coroutine is launched and the
                        // result is a Deferred already completed with FALSE; setupJob stays null
                        // on this path.
                        DeferrableSurfaceUtils.incrementAll(surfaces);
                    } catch (SurfaceClosedException e) {
                        if (CameraLog.isLoggable(5, "CXCP")) {
                            Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                        }
                        CoroutineStarters.launch(surfaceManager.scope.coroutineScope, null, null, new SurfaceCleanupTask(surfaceState, e, null, (byte) 29), 3);
                        setupResult = Deferreds.completed(Boolean.FALSE);
                        break setup;
                    }
                    // The setup job runs asynchronously in the manager's scope. The handler added
                    // on completion releases the surfaces counted above, and storing the job as
                    // setupJob makes a second setup attempt throw.
                    DeferredCoroutine setupJob = CoroutineStarters.async(surfaceManager.scope.coroutineScope, null, new SurfaceSetupTask(surfaceState, surfaceManager, surfaces, streamMap, cameraGraph, null), 3);
                    setupResult = setupJob;
                    setupResult.invokeOnCompletion(new SurfaceReleaseHandler(surfaces, (byte) 22));
                    surfaceManager.setupJob = setupJob;
                }
            }
            // Added outside the lock to whichever result was produced, the failed one or the
            // running job.
            setupResult.invokeOnCompletion(CompletionHandlers.DEFAULT);
        } else if (CameraLog.isLoggable(6, "CXCP")) {
            Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every stage creates a fresh task and runs its body with Unit. Stages 0, 2, 3, 6, 8, 10,
        // 12, 14 and 15 return the body's result, for example the file contents for stage 3, while
        // the others discard it and return Unit.
        byte stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (stage) {
            case 0:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 1:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 3:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 4:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 7:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 9:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 11:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 13:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 15:
                return ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
            case 16:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 17:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 18:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 19:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((CameraSessionTask) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // Copies target and stage into a new instance bound to the given continuation; the scope
        // argument is not used. The default branch always produces stage 20 with a StateHolderImpl
        // target.
        switch (this.stage) {
            default: {
                return new CameraSessionTask((StateHolderImpl) this.target, continuation, (byte) 20);
            }
            case 19: {
                return new CameraSessionTask((AttachStateListener) this.target, continuation, (byte) 19);
            }
            case 18: {
                return new CameraSessionTask(continuation, (CameraUseCaseState) this.target, (byte) 18);
            }
            case 17: {
                return new CameraSessionTask((MediaPlayer) this.target, continuation, (byte) 17);
            }
            case 16: {
                return new CameraSessionTask((SessionConfig) this.target, continuation, (byte) 16);
            }
            case 15: {
                return new CameraSessionTask((TextClassifierSource) this.target, continuation, (byte) 15);
            }
            case 14: {
                return new CameraSessionTask((MainActivity) this.target, continuation, (byte) 14);
            }
            case 13: {
                return new CameraSessionTask((GatewayResult) this.target, continuation, (byte) 13);
            }
            case 12: {
                return new CameraSessionTask((EncodedFrame) this.target, continuation, (byte) 12);
            }
            case 11: {
                return new CameraSessionTask((ScreenFlashHolder) this.target, continuation, (byte) 11);
            }
            case 10: {
                return new CameraSessionTask((JournalWriter) this.target, continuation, (byte) 10);
            }
            case 9: {
                return new CameraSessionTask(continuation, (ResourceHolder) this.target, (byte) 9);
            }
            case 8: {
                return new CameraSessionTask((Context) this.target, continuation, (byte) 8);
            }
            case 7: {
                return new CameraSessionTask((PermissionRequester) this.target, continuation, (byte) 7);
            }
            case 6: {
                return new CameraSessionTask((GatewayLoadedImage) this.target, continuation, (byte) 6);
            }
            case 5: {
                return new CameraSessionTask((ClientManager) this.target, continuation, (byte) 5);
            }
            case 4: {
                return new CameraSessionTask((LoaderListener) this.target, continuation, (byte) 4);
            }
            case 3: {
                return new CameraSessionTask((FilePayload) this.target, continuation, (byte) 3);
            }
            case 2: {
                return new CameraSessionTask((File) this.target, continuation, (byte) 2);
            }
            case 1: {
                return new CameraSessionTask((ImageLoadController) this.target, continuation, (byte) 1);
            }
            case 0: {
                return new CameraSessionTask((ImageSource) this.target, continuation, (byte) 0);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.stage) {
            // Cancels the binding's job first, then removes the observer and the binding from the
            // registry when each is present, and finally clears the field, so a later run finds no
            // binding and only clears it again.
            case 19: {
                ResultKt.throwOnFailure(object);
                AttachStateListener attachStateListener = (AttachStateListener) this.target;
                Binding binding = attachStateListener.binding;
                if (binding != null) {
                    Registry registry = binding.registry;
                    binding.job.cancel(null);
                    Listener listener = binding.observer;
                    if (listener != null && registry != null) {
                        registry.remove(listener);
                    }
                    if (registry != null) {
                        registry.remove(binding);
                    }
                }
                attachStateListener.binding = null;
                return Unit.INSTANCE;
            }
            case 18: {
                return this.setUpCaptureSession(object);
            }
            case 17: {
                ResultKt.throwOnFailure(object);
                ((MediaPlayer) this.target).start();
                return Unit.INSTANCE;
            }
            case 16: {
                ResultKt.throwOnFailure(object);
                SessionConfig sessionConfig = (SessionConfig) this.target;
                // The target may be null, in which case nothing is notified.
                if (sessionConfig != null) {
                    SessionConfigListener listener = sessionConfig.listener;
                    if (listener != null) {
                        listener.onConfigChanged(sessionConfig);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwOnFailure(object);
                TextClassifierSource textClassifierSource = (TextClassifierSource) this.target;
                Context context = textClassifierSource.context;
                TextWidgetType type = textClassifierSource.type;
                TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and 1 to "textview"; any other ordinal goes to
                // ErrorHelpers.noWhenBranchMatched and returns null if that call comes back.
                int ordinal = type.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorHelpers.noWhenBranchMatched();
                        return null;
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                TextClassifier classifier = manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(),
                        widgetType).build());
                // The new classifier is stored on the source as well as returned.
                textClassifierSource.classifier = classifier;
                return classifier;
            }
            case 14: {
                ResultKt.throwOnFailure(object);
                Application application = ((MainActivity) this.target).getApplication();
                // The activity's Application must be a NodeApp, or the cast throws.
                return (NodeRuntime) ((NodeApp) application).runtime.getValue();
            }
            case 13: {
                ResultKt.throwOnFailure(object);
                ClientRequest request = ((GatewayResult) this.target).request;
                request.close();
                return Unit.INSTANCE;
            }
            case 12: {
                ResultKt.throwOnFailure(object);
                EncodedFrame encodedFrame = (EncodedFrame) this.target;
                // Builds the image from the frame's format and bytes, with 256 passed as the first
                // argument.
                return ImageDefaults.build(256, encodedFrame.format, encodedFrame.bytes);
            }
            case 11: {
                ResultKt.throwOnFailure(object);
                ScreenFlash screenFlash = ((ScreenFlashHolder) this.target).flash;
                if (screenFlash != null) {
                    screenFlash.clear();
                }
                if (CameraLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(object);
                JournalWriter writer = (JournalWriter) this.target;
                // Nothing runs once the writer is uninitialized or closed, and both steps run
                // under the writer's lock.
                synchronized (writer.lock) {
                    if (!writer.initialized || writer.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // lets the IOException thrown by the journal methods be caught
                        if (false) {
                            throw (IOException) null;
                        }
                        writer.processJournal();
                    } catch (IOException iOException) {
                        // A failure while processing the journal only sets hasError, and the
                        // rebuild check below still runs.
                        writer.hasError = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Rebuilds once the size reaches 2000 entries; for example a size of 2000
                        // rebuilds, while 1999 does not.
                        if (writer.size >= 2000) {
                            writer.rebuildJournal();
                        }
                    } catch (IOException iOException) {
                        // After a failed rebuild, hasFailure is set and later writes go to a sink
                        // backed by an in-memory Buffer.
                        writer.hasFailure = true;
                        Buffer buffer = new Buffer();
                        writer.sink = new BufferedSinkImpl(buffer);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(object);
                SessionResource sessionResource = ((ResourceHolder) this.target).resource;
                if (sessionResource != null) {
                    sessionResource.close();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(object);
                // Works in the "exports" folder under the app's cache directory.
                File file = new File(((Context) this.target).getCacheDir(), "exports");
                long currentTimeMillis = System.currentTimeMillis();
                Clock clock = Clocks.DEFAULT;
                File[] files = file.listFiles();
                Iterable directories;
                // listFiles returns null when the folder is missing or unreadable; that case
                // becomes an empty list, so no directory counts as newest and nothing is deleted.
                if (files != null) {
                    ArrayList list = new ArrayList<>();
                    directories = list;
                    for (File child : files) {
                        if (child.isDirectory()) {
                            list.add(child);
                        }
                    }
                } else {
                    directories = null;
                }
                if (directories == null) {
                    directories = EmptyList.INSTANCE;
                }
                Iterator iterator = directories.iterator();
                Long newest;
                if (!iterator.hasNext()) {
                    newest = null;
                } else {
                    newest = ((File) iterator.next()).lastModified();
                    while (iterator.hasNext()) {
                        Long lastModified = ((File) iterator.next()).lastModified();
                        if (newest.compareTo(lastModified) < 0) {
                            newest = lastModified;
                        }
                    }
                }
                // removes export directories older than a day, always keeping the newest one
                if (newest != null) {
                    long newestModified = newest;
                    ArrayList stale = new ArrayList<>();
                    for (Object directory : directories) {
                        long lastModified = ((File) directory).lastModified();
                        // Example: with now at 100,000,000 ms the cutoff is 13,600,000; a
                        // directory modified at 10,000,000 that is not the newest is deleted,
                        // while one modified at 50,000,000 is kept.
                        if (lastModified < newestModified && lastModified < currentTimeMillis - 86400000L) {
                            stale.add(directory);
                        }
                    }
                    int size = stale.size();
                    int index = 0;
                    while (index < size) {
                        Object directory = stale.get(index);
                        index++;
                        FileReader.deleteRecursively((File) directory);
                    }
                }
                // A new directory with a random UUID name is created for each call; mkdirs also
                // creates the exports folder if it is missing.
                File exportDir = new File(file, UUID.randomUUID().toString());
                if (exportDir.mkdirs()) {
                    return exportDir;
                }
                Logger3.warn("could not create widget export directory");
                return null;
            }
            case 7: {
                ResultKt.throwOnFailure(object);
                ((PermissionRequester) this.target).reset();
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(object);
                // Bytes that do not decode to a bitmap give null instead of a holder.
                Bitmap bitmap = BitmapFactoryHelper.decodeBitmap(((GatewayLoadedImage) this.target).bytes);
                if (bitmap != null) {
                    return new BitmapHolder(bitmap);
                }
                return null;
            }
            case 5: {
                ResultKt.throwOnFailure(object);
                ClientScope clientScope = ((ClientManager) this.target).scope;
                // Under the scope's lock, the machine channels of running and pending sessions are
                // closed and every queued request is closed.
                synchronized (clientScope) {
                    Iterator iterator = ((ArrayDeque) clientScope.sessions).iterator();
                    while (iterator.hasNext()) {
                        ((ClientSession) iterator.next()).machineChannel.close();
                    }
                    Iterator pending = ((ArrayDeque) clientScope.pendingSessions).iterator();
                    while (pending.hasNext()) {
                        ((ClientSession) pending.next()).machineChannel.close();
                    }
                    Iterator requests = ((ArrayDeque) clientScope.requests).iterator();
                    while (requests.hasNext()) {
                        ((ClientRequest) requests.next()).close();
                    }
                }
                ConnectionSet connectionSet = (ConnectionSet) ((ClientManager) this.target).connectionPool.pool;
                Iterator iterator = ((ConcurrentLinkedQueue) connectionSet.connections).iterator();
                while (iterator.hasNext()) {
                    PooledConnection pooledConnection = (PooledConnection) iterator.next();
                    Socket socket;
                    synchronized (pooledConnection) {
                        // Only idle connections, those with an empty queue, are removed and marked
                        // closed; busy ones stay in the pool.
                        if (pooledConnection.queue.isEmpty()) {
                            iterator.remove();
                            pooledConnection.closed = true;
                            socket = pooledConnection.socket;
                        } else {
                            socket = null;
                        }
                    }
                    // The socket is closed after leaving the connection's lock.
                    if (socket != null) {
                        IoUtils.closeQuietly(socket);
                    }
                }
                // The releaser is called only when no connection remains after the sweep.
                if (((ConcurrentLinkedQueue) connectionSet.connections).isEmpty()) {
                    ((PoolReleaser) connectionSet.releaser).release();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(object);
                ((LoaderListener) this.target).setFinished(true);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(object);
                return FileReader.readFile(((FilePayload) this.target).file);
            }
            case 2: {
                ResultKt.throwOnFailure(object);
                // Returns the result of File.delete, false when the file could not be removed.
                return ((File) this.target).delete();
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                ((ImageLoadController) this.target).reset();
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(object);
                ImageSource imageSource = (ImageSource) this.target;
                // A null result from decoding gives a null image; otherwise the image is built
                // from the MIME type and bytes, with 256 passed as the first argument.
                byte[] bytes = ImageLoader.decodeBase64(imageSource.encoded);
                if (bytes != null) {
                    return ImageDefaults.build(256, imageSource.mimeType, bytes);
                }
                return null;
            }
            default: {
                ResultKt.throwOnFailure(object);
                ((Callback) ((StateHolderImpl) this.target).callback).run();
                return Unit.INSTANCE;
            }
        }
    }
}
