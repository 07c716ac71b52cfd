/*
 * Packs fourteen separate suspend jobs into one Function2 coroutine body and picks the job by
 * resumeState, a code fixed by the constructor. The jobs include writing chat media to a cache
 * file, dropping subscriber ids from a shared link map, saving a bitmap as PNG to a file or to
 * MediaStore Downloads, launching paired coroutines, reconnecting a gateway from a draft, checking
 * permissions, preparing a MediaPlayer, stopping a gateway service and writing length-prefixed
 * frames. A caller builds one instance with the arguments. invoke then makes a fresh copy through
 * create, bound to the given completion, and runs invokeSuspend on that copy. firstArg, secondArg
 * and thirdArg carry each job's inputs, and their types change with the code.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class MediaSaveJob extends SuspendLambda2 implements Function2 {
    /**
     * Selects the job. Codes 0 to 12 have their own branch in invoke, create and invokeSuspend,
     * and any other value takes the default frame-writing branch in all three. It is final, so
     * every copy made by create is constructed with a code.
     */
    public final byte resumeState;
    /**
     * secondArg and firstArg stay mutable because create assigns one of them after construction.
     * Code 4 puts the object received by create into firstArg, where invokeSuspend reads it as the
     * CoroutineScope, and code 9 puts it into secondArg.
     */
    public Object secondArg;
    public Object firstArg;
    public final Object thirdArg;

    /**
     * Code 4 constructor. firstArg stays null here, so only the copy made by create holds a scope
     * to launch into.
     */
    public MediaSaveJob(LaunchSource secondArg, LaunchTarget thirdArg, Continuation completion) {
        super(2, completion);
        this.resumeState = 4;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Code 9 constructor; secondArg stays null until create copies the received object into it.
     */
    public MediaSaveJob(Context firstArg, Uri thirdArg, Continuation completion) {
        super(2, completion);
        this.resumeState = 9;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Code 11 constructor. The parameter names are crossed with the fields: the LateRef goes into
     * secondArg and the File into firstArg, which matches how invokeSuspend reads them and how
     * create passes them back.
     */
    public MediaSaveJob(LateRef firstArg, File secondArg, CancellableContinuation thirdArg, Continuation completion) {
        super(2, completion);
        this.resumeState = 11;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Code 12 constructor: the stop reason string goes into thirdArg and the LateRef that holds
     * the finishing job goes into secondArg.
     */
    public MediaSaveJob(GatewayService firstArg, String thirdArg, LateRef secondArg, Continuation completion) {
        super(2, completion);
        this.resumeState = 12;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Generic constructor that create uses for the other codes. b is stored as resumeState without
     * a check, so a code that no switch names sends the job to the default branch.
     */
    public MediaSaveJob(Object firstArg, Object secondArg, Object thirdArg, Continuation completion, byte b) {
        super(2, completion);
        this.resumeState = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Starts a run. It casts the first argument to the scope and the second to the completion,
     * builds a fresh copy bound to that completion, and runs the copy's body with Unit as the
     * resume value. Codes 1, 3, 5, 6, 10 and the default discard the body's result and return
     * Unit. The others return what invokeSuspend produced, such as the temp File for code 0 or the
     * permission list for code 8.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.resumeState;
        Unit unit = Unit.INSTANCE;
        // Both casts throw ClassCastException for anything but a CoroutineScope and a
        // Continuation; null passes them.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
            case 1:
                ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
            case 3:
                ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
            case 5:
                ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
            case 8:
                return ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
            case 9:
                return ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
            case 10:
                ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
            case 12:
                return ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
            default:
                ((MediaSaveJob) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies this instance's arguments into a new job bound to completion and keeps the same code.
     * The casts restate each code's argument types, so a job built through the generic constructor
     * with mismatched types fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        Continuation create;
        byte b = this.resumeState;
        switch (b) {
            case 0:
                create = new MediaSaveJob((Context) this.firstArg, (LateRef) this.secondArg, (byte[]) this.thirdArg, completion, (byte) 0);
                break;
            case 1:
                create = new MediaSaveJob((Set) this.firstArg, (NodeViewModel) this.secondArg, (SessionRef) this.thirdArg, completion, (byte) 1);
                break;
            case 2:
                create = new MediaSaveJob((File) this.firstArg, (String) this.secondArg, (Bitmap) this.thirdArg, completion, (byte) 2);
                break;
            case 3:
                create = new MediaSaveJob((Context) this.firstArg, (String) this.secondArg, (Bitmap) this.thirdArg, completion, (byte) 3);
                break;
            case 4: {
                // Code 4 keeps obj, the scope from invoke, and stores it as firstArg, where
                // invokeSuspend launches into it.
                MediaSaveJob cameraIntegrationHelper = new MediaSaveJob((LaunchSource) this.secondArg, (LaunchTarget) this.thirdArg, completion);
                cameraIntegrationHelper.firstArg = obj;
                create = cameraIntegrationHelper;
                break;
            }
            case 5:
                create = new MediaSaveJob((CameraSettings) this.firstArg, (VideoCaptureCodecHelper) this.secondArg, (GatewayEndpoint) this.thirdArg, completion, (byte) 5);
                break;
            case 6:
                create = new MediaSaveJob((BooleanState) this.firstArg, (BooleanState) this.secondArg, (BooleanState) this.thirdArg, completion, (byte) 6);
                break;
            case 7:
                create = new MediaSaveJob((PermissionManager) this.firstArg, (ActivityHolder) this.secondArg, (ArrayList) this.thirdArg, completion, (byte) 7);
                break;
            case 8:
                create = new MediaSaveJob((PermissionManager) this.firstArg, (ActivityHolder) this.secondArg, (LinkedHashMap) this.thirdArg, completion, (byte) 8);
                break;
            case 9: {
                // Code 9 keeps obj as well, in secondArg.
                MediaSaveJob decodeJob = new MediaSaveJob((Context) this.firstArg, (Uri) this.thirdArg, completion);
                decodeJob.secondArg = obj;
                create = decodeJob;
                break;
            }
            case 10:
                create = new MediaSaveJob((ActionBlock) this.firstArg, (BooleanState) this.secondArg, (DerivedState) this.thirdArg, completion, (byte) 10);
                break;
            case 11:
                // Codes 11 and 12 go through their own constructors, so the arguments are passed
                // in the order those constructors expect and land back in the same fields.
                create = new MediaSaveJob((LateRef) this.secondArg, (File) this.firstArg, (CancellableContinuation) this.thirdArg, completion);
                break;
            case 12:
                create = new MediaSaveJob((GatewayService) this.firstArg, (String) this.thirdArg, (LateRef) this.secondArg, completion);
                break;
            default:
                // The default copy always gets code 13, so a job created with any unnamed code
                // becomes code 13 after one copy; both codes take the same branch.
                create = new MediaSaveJob((WatchAudioRelay) this.firstArg, (FrameType) this.secondArg, (byte[]) this.thirdArg, completion, (byte) 13);
                break;
        }
        return create;
    }

    /**
     * Runs the job chosen by resumeState. Every branch except 9, which hands the resume value on
     * to AvatarEncodeJob, first checks it with ResultKt.throwOnFailure before doing any work. The
     * other branches finish in one call without suspending and return their result directly. Their
     * blocking work, such as file writes, MediaStore calls and MediaPlayer.prepare, runs on
     * whatever thread the caller's dispatcher supplies.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.resumeState;
        Unit unit = Unit.INSTANCE;
        // Any Throwable, including checked IOExceptions from the file and stream calls, leaves
        // through sneakyThrow unchanged, so callers see the original exception type.
        try {
            switch (b) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    // createTempFile picks a new unique name in the app cache directory with this
                    // prefix and suffix, so separate saves do not collide. The LateRef gets the
                    // file before any bytes are written, so a caller holding it can still find and
                    // delete the file if writeBytes throws.
                    File createTempFile = File.createTempFile("chat-media-", ".media", ((Context) this.firstArg).getCacheDir());
                    ((LateRef) this.secondArg).value = createTempFile;
                    createTempFile.getClass();
                    // An empty byte array gives an empty file; the File itself is the result.
                    FileReader.writeBytes(createTempFile, (byte[]) this.thirdArg);
                    return createTempFile;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Removes each id in firstArg from the subscriber set that the draft store's
                    // link map keeps for resourceKey. Ids that are not in the set, and a key with
                    // no entry, are skipped without a write. The lock is taken once per id.
                    Iterable iterable = (Set) this.firstArg;
                    NodeViewModel agentViewState = (NodeViewModel) this.secondArg;
                    SessionRef resourceKey = (SessionRef) this.thirdArg;
                    for (String sid : (Iterable<String>) iterable) {
                        sid.getClass();
                        SubscriptionRegistry sessionSettingsRepository = agentViewState.draftStore;
                        sessionSettingsRepository.getClass();
                        Object lock = sessionSettingsRepository.lock;
                        // The lock spans the read, the rebuild and updateState, so removals done
                        // through this code on the same key do not overwrite each other's result.
                        synchronized (lock) {
                            ObjectEntry sessionMeta = (ObjectEntry) ((Map) sessionSettingsRepository.linkMap.getValue()).get(resourceKey);
                            if (sessionMeta != null && sessionMeta.subscriberIds.contains(sid)) {
                                // Example: subscriberIds {a, b} with sid a give a new ObjectEntry
                                // holding {b} and the same linkIds; the old entry is replaced, not
                                // edited.
                                LinkedHashSet subIds = ListUtilsKt.minus(sessionMeta.subscriberIds, sid);
                                Set sharedLinkIds = sessionMeta.linkIds;
                                sharedLinkIds.getClass();
                                ObjectEntry sessionMeta2 = new ObjectEntry(sharedLinkIds, subIds);
                                MutableStateFlow2 mutableStateFlow = sessionSettingsRepository.linkMap;
                                boolean stateController2 = sessionMeta2.isEmpty();
                                Object value = sessionSettingsRepository.linkMap.getValue();
                                Map value2;
                                // When the rebuilt entry reports isEmpty, the key is dropped from
                                // the map through SessionMeta.minusKey rather than kept with an
                                // empty entry.
                                if (stateController2) {
                                    value2 = SessionMeta.minusKey(resourceKey, (Map) value);
                                } else {
                                    Map sourceMap = (Map) value;
                                    sourceMap.getClass();
                                    // An empty source map gets a one-entry singletonMap. Otherwise
                                    // the map is copied into a LinkedHashMap, which keeps key
                                    // order, and the key's entry is replaced in the copy.
                                    if (sourceMap.isEmpty()) {
                                        value2 = Collections.singletonMap(resourceKey, sessionMeta2);
                                        value2.getClass();
                                    } else {
                                        LinkedHashMap<Object, Object> mutableMap = new LinkedHashMap<>(sourceMap);
                                        mutableMap.put(resourceKey, sessionMeta2);
                                        value2 = mutableMap;
                                    }
                                }
                                mutableStateFlow.updateState(null, value2);
                            }
                        }
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    // Writes the bitmap as PNG to a file named secondArg inside directory
                    // firstArg, replacing any existing file of that name, and returns that File.
                    File file = new File((File) this.firstArg, (String) this.secondArg);
                    Bitmap bitmapToSave = (Bitmap) this.thirdArg;
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // PNG is lossless, so the quality value 100 has no effect; a false return
                        // from compress becomes an IllegalStateException.
                        if (!bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                            throw new IllegalStateException("could not encode widget PNG");
                        }
                    } catch (Throwable th3) {
                        // On failure the stream is closed through closeFinally with the original
                        // throwable before it propagates; on success it is closed just below.
                        try {
                            throw th3;
                        } finally {
                            CloseableUtils.closeFinally(fileOutputStream, th3);
                        }
                    }
                    fileOutputStream.close();
                    return file;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    // Saves the bitmap as a PNG in the shared Downloads collection through
                    // MediaStore. The row is inserted with is_pending set to 1, which hides it
                    // from other apps while the bytes are written, and is published at the end by
                    // setting is_pending back to 0. Every failure after the insert deletes the row
                    // before rethrowing, so no half-written pending item is left.
                    ContentResolver contentResolver = ((Context) this.firstArg).getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", (String) this.secondArg);
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                    contentValues.put("is_pending", new Integer(1));
                    Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    // A null insert is reported through Logger4.illegalState, and the branch
                    // returns null instead of Unit.
                    if (insert == null) {
                        Logger4.illegalState("could not create Downloads item");
                        return null;
                    }
                    Uri insertedUri = insert;
                    OutputStream outputStream;
                    Bitmap bitmapToSave2;
                    try {
                        // Mode w opens the item for writing. A null stream throws, and the catch
                        // below deletes the inserted row before rethrowing.
                        outputStream = contentResolver.openOutputStream(insertedUri, "w");
                        if (outputStream == null) {
                            throw new IllegalStateException("could not open Downloads item");
                        }
                        bitmapToSave2 = (Bitmap) this.thirdArg;
                    } catch (Throwable th8) {
                        contentResolver.delete(insertedUri, null, null);
                        throw th8;
                    }
                    try {
                        if (!bitmapToSave2.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                            throw new IllegalStateException("could not encode widget PNG");
                        }
                    } catch (Throwable th5) {
                        // The stream is closed with the original error attached. The rethrow is
                        // then caught by the outer handler, which deletes the row before the error
                        // propagates.
                        try {
                            CloseableUtils.closeFinally(outputStream, th5);
                            throw th5;
                        } catch (Throwable th7) {
                            contentResolver.delete(insertedUri, null, null);
                            throw th7;
                        }
                    }
                    try {
                        outputStream.close();
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("is_pending", new Integer(0));
                        // update must report exactly one changed row. Any other count counts as a
                        // failure to publish, so the row is deleted and the error thrown.
                        if (contentResolver.update(insertedUri, contentValues2, null, null) != 1) {
                            throw new IllegalStateException("could not publish Downloads item");
                        }
                    } catch (Throwable th6) {
                        contentResolver.delete(insertedUri, null, null);
                        throw th6;
                    }
                    return unit;
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    // Launches two PairedLaunchBlock coroutines, variants 1 and 2 over the same
                    // source and target, into the scope from invoke. Both use the start mode
                    // UNDISPATCHED, and the first is launched before the second. The first handle
                    // is discarded and only the second is returned.
                    CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    LaunchSource source = (LaunchSource) this.secondArg;
                    LaunchTarget target = (LaunchTarget) this.thirdArg;
                    CoroutineLaunchers.createDeferredWithDefaults(coroutineScope, null, start, new PairedLaunchBlock(source, target, null, (byte) 1), 1);
                    return CoroutineLaunchers.createDeferredWithDefaults(coroutineScope, null, start, new PairedLaunchBlock(source, target, null, (byte) 2), 1);
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    // Reconnects from the helper's draft only if this helper is still
                    // cameraSettings' active one. A helper that was replaced after the job was
                    // created makes the branch return Unit without doing anything.
                    CameraSettings cameraSettings = (CameraSettings) this.firstArg;
                    VideoCaptureCodecHelper ballTolerance = cameraSettings.activeHelper;
                    VideoCaptureCodecHelper ballTolerance2 = (VideoCaptureCodecHelper) this.secondArg;
                    if (ballTolerance != ballTolerance2) {
                        return unit;
                    }
                    // When lock, read as HelperOptions, is non-null with enabled set, a copy from
                    // GatewayConnectAuth.copyWith is used instead of primary itself.
                    HelperOptions safetyController = (HelperOptions) ballTolerance2.lock;
                    GatewayConnectAuth copy$default;
                    if (safetyController != null && safetyController.enabled) {
                        copy$default = GatewayConnectAuth.copyWith((GatewayConnectAuth) ballTolerance2.primary, null, 13);
                    } else {
                        copy$default = (GatewayConnectAuth) ballTolerance2.primary;
                    }
                    // The saved auth for the endpoint, if there is one, supplies the token for
                    // both the isUnconfigured check and the draft; without one, both get a null
                    // token.
                    DeviceAuthEntry savedToken = cameraSettings.savedAuthFor((GatewayEndpoint) this.thirdArg);
                    boolean shouldReconnectWithDraft = GatewayConnectionUtilsKt.isUnconfigured(copy$default, savedToken != null ? savedToken.token : null);
                    String token = null;
                    if (savedToken != null) {
                        token = savedToken.token;
                    }
                    GatewayConnectAuth resolveEndpointDraft = GatewayConnectionUtilsKt.resolveEndpointDraft(copy$default, token);
                    // A null draft means no connect is attempted. Otherwise runConnect gets a
                    // DraftAction and a DraftResultHandler that carries the draft, the saved entry
                    // and the isUnconfigured result.
                    if (resolveEndpointDraft != null) {
                        GatewayEndpoint endpoint = (GatewayEndpoint) this.thirdArg;
                        cameraSettings.runConnect(new DraftAction(cameraSettings, ballTolerance2, endpoint, (byte) 1), new DraftResultHandler(ballTolerance2, cameraSettings, endpoint, resolveEndpointDraft, shouldReconnectWithDraft, savedToken));
                    }
                    return unit;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    // Sets thirdArg to true only when firstArg and secondArg are both true; this
                    // branch never writes false.
                    BooleanState firstState = (BooleanState) this.firstArg;
                    MessageTable messages = ErrorMessages.DEFAULT;
                    if ((Boolean) firstState.getValue() && (Boolean) ((BooleanState) this.secondArg).getValue()) {
                        ((BooleanState) this.thirdArg).setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    PermissionManager permissionManager = (PermissionManager) this.firstArg;
                    ActivityHolder activityHolder = (ActivityHolder) this.secondArg;
                    // Returns null, which is distinct from false, when the manager reports the
                    // holder inactive; no permission is checked then.
                    if (!permissionManager.isActive(activityHolder)) {
                        return null;
                    }
                    ArrayList arrayList = (ArrayList) this.thirdArg;
                    boolean anyGranted = false;
                    // True as soon as any listed permission is granted, and an empty list gives
                    // false. Example: [a, b] with only b granted checks a, then b, and returns
                    // true.
                    if (!arrayList.isEmpty()) {
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            String permission = (String) arrayList.get(i);
                            if (PermissionChecker.isGranted(activityHolder.owner.context, permission)) {
                                anyGranted = true;
                                break;
                            }
                        }
                    }
                    return anyGranted;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    PermissionManager permissionManager = (PermissionManager) this.firstArg;
                    ActivityHolder activityHolder = (ActivityHolder) this.secondArg;
                    if (!permissionManager.isActive(activityHolder)) {
                        return null;
                    }
                    // Keeps the permissions whose map value is false, then drops those already
                    // granted, and returns the rest in map order. Example: {a: true, b: false, c:
                    // false} with c granted gives [b]. Each value must be a non-null Boolean, or
                    // the unboxing fails.
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.thirdArg;
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Object obj7 : linkedHashMap.entrySet()) {
                        if (!((Boolean) ((Map.Entry) obj7).getValue()).booleanValue()) {
                            linkedHashMap2.put(((Map.Entry) obj7).getKey(), ((Map.Entry) obj7).getValue());
                        }
                    }
                    Iterable keys = (Iterable) linkedHashMap2.keySet();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : keys) {
                        String permission2 = (String) next2;
                        if (!PermissionChecker.isGranted(activityHolder.owner.context, permission2)) {
                            arrayList2.add(next2);
                        }
                    }
                    return arrayList2;
                }
                case 9:
                    // The avatar image's preparation (square crop, WebP within the upload limits) is AvatarEncodeJob now.
                    return new AvatarEncodeJob((Context) this.firstArg, (Uri) this.thirdArg, null).invokeSuspend(obj);
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    // Runs the action when the flag is true or the derived state holds a non-null
                    // PendingSelection; otherwise nothing happens.
                    BooleanState aveStateController = (BooleanState) this.secondArg;
                    Map map = SharedMaps.DEFAULT_MAP;
                    if ((Boolean) aveStateController.getValue() || (PendingSelection) ((DerivedState) this.thirdArg).getValue() != null) {
                        ((ActionBlock) this.firstArg).invoke();
                    }
                    return unit;
                }
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    // The LateRef gets the player before any configuration, so a caller can
                    // release it if setDataSource or prepare throws.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    ((LateRef) this.secondArg).value = mediaPlayer;
                    File file = (File) this.firstArg;
                    CancellableContinuation cancellableContinuation = (CancellableContinuation) this.thirdArg;
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build());
                    mediaPlayer.setDataSource(file.getAbsolutePath());
                    // Both listeners hold the continuation from thirdArg. prepare is synchronous
                    // and blocks until the file is ready. The player is returned prepared but
                    // never started here.
                    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(cancellableContinuation));
                    mediaPlayer.setOnErrorListener(new PlaybackErrorListener(cancellableContinuation));
                    mediaPlayer.prepare();
                    return mediaPlayer;
                }
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    GatewayService gatewayService = (GatewayService) this.firstArg;
                    String access$disconnectReasonToPauseAction = (String) this.thirdArg;
                    // Stops the gateway in two steps with the same reason: beginStop first, then
                    // awaitStop with the job held in the LateRef. The LateRef must be filled
                    // before this runs. An empty one is reported as an uninitialized finishingJob,
                    // and the branch throws.
                    gatewayService.beginStop(access$disconnectReasonToPauseAction);
                    Object nativeHelper = ((LateRef) this.secondArg).value;
                    if (nativeHelper == null) {
                        ComparisonUtil.throwUninitialized("finishingJob");
                        throw null;
                    }
                    return gatewayService.awaitStop(access$disconnectReasonToPauseAction, (ActiveJob) nativeHelper);
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // Writes one frame to the watch link's output stream after checking the
                    // payload. The payload must be at most 8192 bytes. FrameType ordinals 0 and 1
                    // need a non-empty even length, ordinal 2 needs an empty payload, and any
                    // other ordinal goes to UnreachableState.fail. A failed check is reported
                    // through Logger4 and returns null without writing.
                    OutputStream module5 = ((WatchAudioRelay) this.firstArg).watchLink.output;
                    FrameType ReentrancyPolicy = (FrameType) this.secondArg;
                    byte[] bytes = (byte[]) this.thirdArg;
                    ReentrancyPolicy.getClass();
                    bytes.getClass();
                    // Example: 8192 bytes passes and 8193 does not; 3 bytes with ordinal 0 fails
                    // the even-length check.
                    if (bytes.length <= 8192) {
                        switch (ReentrancyPolicy.ordinal()) {
                            case 0:
                            case 1:
                                if (bytes.length == 0 || bytes.length % 2 != 0) {
                                    Logger4.illegalArgument("Failed requirement.");
                                    return null;
                                }
                                break;
                            case 2:
                                if (bytes.length != 0) {
                                    Logger4.illegalArgument("Failed requirement.");
                                    return null;
                                }
                                break;
                            default:
                                UnreachableState.fail();
                                return null;
                        }
                        // Frame layout: type byte, payload length, payload
                        DataOutputStream dataOutputStream = new DataOutputStream(module5);
                        // writeInt writes the length as four big-endian bytes, so a 4-byte payload
                        // produces 1 + 4 + 4 = 9 bytes. The wrapper is flushed but not closed,
                        // because closing it would also close the watch link's stream.
                        dataOutputStream.writeByte(ReentrancyPolicy.code);
                        dataOutputStream.writeInt(bytes.length);
                        dataOutputStream.write(bytes);
                        dataOutputStream.flush();
                        return unit;
                    }
                    Logger4.illegalArgument("Failed requirement.");
                    return null;
                }
            }
        } catch (Throwable th7) {
            throw sneakyThrow(th7);
        }
    }

    /**
     * Rethrows t through an unchecked generic cast, so checked exceptions pass without a throws
     * clause. It never returns, and the RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
