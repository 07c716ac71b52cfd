/*
 * Packs several unrelated roles into three untyped fields, flag, primary and lock, whose meaning
 * depends on the constructor used. The roles are an ImageReader guarded by a lock object, a
 * per-name logger map sharing one queue, and a codec factory built on two ThreadFactoryHolder
 * values. They also include a CameraRepository with its dynamic-range constraints, a queue drained
 * in turn, and an event record encoded by toBytes. Each method casts the fields to the types its
 * role expects, so calling it on an instance built for another role can throw ClassCastException.
 * The dynamic-range code resolves use cases one at a time, and every choice narrows a shared
 * constraint set.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

public final class VideoCaptureCodecHelper implements ImageEvent, oy4, ILoggerFactory, ResultCallback4 {
    /**
     * Its meaning depends on the role. For the ImageReader form it is cleared by k and set by g.
     * For the queue form it is true while drainQueue runs, and for createCodec it enables the API
     * 36 path. For the camera form it records whether capability 18 is listed, and for the y07
     * form it means mode is non-zero.
     */
    public boolean flag;
    /**
     * The role's main object: an ImageReader, the logger map, a ThreadFactoryHolder, a
     * CameraRepository, a lazily made ArrayDeque, a y07 record, or the hi0 that c checks.
     */
    public Object primary;
    /**
     * The role's partner object. The ImageReader and queue forms synchronise on it. Other forms
     * cast it to the logger queue, a ThreadFactoryHolder, a RetryFlow, a k72, an a43 or an it8.
     */
    public Object lock;

    @Override
    public int a() {
        // Like every ImageReader accessor here, it reads under lock so it cannot overlap close or
        // a listener change made on another thread.
        synchronized (this.lock) {
            return ((ImageReader) this.primary).getHeight();
        }
    }

    @Override
    public int b() {
        synchronized (this.lock) {
            return ((ImageReader) this.primary).getWidth();
        }
    }

    /**
     * Tells whether fontRange2, which must be fully specified, can satisfy the request fontRange.
     * If the request's a is 0 or 2, any candidate a is accepted, except that 2 rejects 1;
     * otherwise the two a values must match. A request b of 0 accepts any b. For example, request
     * (2, 0) accepts (3, 10), while request (3, 10) rejects (3, 8).
     */
    public static boolean isCompatibleRange(FontRange fontRange, FontRange fontRange2) {
        int fontRangeType = fontRange.a;
        int a = fontRange2.a;
        if (fontRange2.b()) {
            if ((fontRangeType != 2 || a != 1) && (fontRangeType == 2 || fontRangeType == 0 || fontRangeType == a)) {
                int b = fontRange.b;
                return b == 0 || b == fontRange2.b;
            }
            return false;
        }
        // A candidate that is not fully specified is reported through UnreachableState.e and gives
        // false.
        UnreachableState.e("Fully specified range ", fontRange2, " not actually fully specified.");
        return false;
    }

    public static boolean isCandidateWithinConstraints(FontRange fontRange, FontRange fontRange2, Set set) {
        // Membership in the constraint set is checked first, so a compatible candidate outside the
        // set is still rejected.
        if (set.contains(fontRange2)) {
            return isCompatibleRange(fontRange, fontRange2);
        } else {
            if (LogLevel.f(3, "CXCP")) {
                Log.d("CXCP", "DynamicRangeResolver: Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + fontRange + "\nCandidate dynamic range:\n  " + fontRange2);
            }

            return false;
        }
    }

    public static FontRange findCompatibleRange(FontRange fontRange, LinkedHashSet linkedHashSet, Set set) {
        // Returns null at once when the request's a is 1. Candidates with a of 1 are skipped
        // below, and no other a could match such a request.
        if (fontRange.a == 1) {
            return null;
        }

        // Candidates are tried in the set's insertion order, and the first one that is in the
        // constraints and compatible wins. A candidate that is not fully specified, met before a
        // winner, makes the search return null.
        for (Object element : linkedHashSet) {
            FontRange next = (FontRange) element;
            int fontRangeType = next.a;
            if (!next.b()) {
                Logger4.l("Fully specified DynamicRange must have fully defined encoding.");
                return null;
            }
            if (fontRangeType == 1 || !isCandidateWithinConstraints(fontRange, next, set)) {
                continue;
            }
            return next;
        }

        return null;
    }

    public static void updateConstraints(Set constraints, FontRange dimension, RetryFlow retryFlow) {
        // Precondition: the set must be non-empty, which j0a.e checks with this message.
        j0a.e("Cannot update already-empty constraints.", !constraints.isEmpty());
        FontRange otherDimension = dimension;
        Set state = ((xp2) retryFlow.state).b(otherDimension);
        // An empty set from retryFlow means this range adds no limit, and constraints are left as
        // they are. Otherwise they are intersected in place; for example, {A, B, C} with {B, D}
        // becomes {B}.
        if (!state.isEmpty()) {
            Set existingConstraints = CollectionsKt.n0(constraints);
            constraints.retainAll(state);
            // When this throws, retainAll has already emptied the caller's set.
            // existingConstraints is taken before retainAll for use in the message.
            if (constraints.isEmpty()) {
                throw new IllegalArgumentException(("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " + dimension + "\nConstraints:\n  " + state + "\nExisting constraints:\n  " + existingConstraints).toString());
            }
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            ((ImageReader) this.primary).close();
        }
    }

    @Override
    public synchronized vr4 d(String name) {
        vz7 logger = (vz7) ((HashMap) this.primary).get(name);
        if (logger == null) {
            logger = new vz7(name, (LinkedBlockingQueue) this.lock, this.flag);
            ((HashMap) this.primary).put(name, logger);
        }

        return logger;
    }

    @Override
    public j14 e() {
        synchronized (this.lock) {
            Image image;
            try {
                // acquireLatestImage returns the newest image, discards older queued ones, and
                // returns null when none is ready.
                image = ((ImageReader) this.primary).acquireLatestImage();
            } catch (RuntimeException error) {
                // Only a RuntimeException with exactly this message becomes a null result; any
                // other is rethrown.
                if (!"ImageReaderContext is not initialized".equals(error.getMessage())) {
                    throw error;
                }
                image = null;
            }

            if (image != null) {
                return new uh(image);
            }
        }

        return null;
    }

    @Override
    public int f() {
        synchronized (this.lock) {
            return ((ImageReader) this.primary).getImageFormat();
        }
    }

    @Override
    public void g() {
        synchronized (this.lock) {
            // Sets flag and removes the listener in one locked step, so other locked callers never
            // see just one of the two changes.
            this.flag = true;
            ((ImageReader) this.primary).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.lock) {
            return ((ImageReader) this.primary).getSurface();
        }
    }

    @Override
    public mw h(y07 mediaCodecInfo) throws IOException {
        return this.createCodec(mediaCodecInfo);
    }

    /**
     * Finds the first wa6 in a43.d whose a field matches timestamp under ContextsKt.b and returns
     * its h. Returns false when no entry matches or the list is empty.
     */
    public boolean hasFlagFor(long timestamp) {
        ArrayList items = (ArrayList) ((a43) this.lock).d;
        int size = items.size();
        Object item = null;
        for (int i = 0; i < size; ++i) {
            Object candidate = items.get(i);
            wa6 event = (wa6) candidate;
            if (ContextsKt.b(event.a, timestamp)) {
                item = candidate;
                break;
            }
        }

        wa6 result = (wa6) item;
        if (result != null) {
            return result.h;
        }

        return false;
    }

    @Override
    public void j(Throwable error) {
        // A CancellationException is dropped without logging; any other Throwable is logged under
        // the VideoCapture tag.
        if (error instanceof CancellationException) {
            return;
        }

        LogLevel.d("VideoCapture", "Surface update completed with unexpected exception", error);
    }

    @Override
    public void k(l14 listener, Executor executor) {
        synchronized (this.lock) {
            // Clears flag and registers a vh wrapper that receives this instance, the executor and
            // the listener, on a handler shared across instances.
            this.flag = false;
            vh wrapper = new vh(this, executor, listener);
            ImageReader imageListener = (ImageReader) this.primary;
            Handler cameraHandler;
            // pu4.a is created once, with double-checked locking on pu4.class, as an async Handler
            // on the main looper.
            if (pu4.a != null) {
                cameraHandler = pu4.a;
            } else {
                synchronized (pu4.class) {
                    if (pu4.a == null) {
                        pu4.a = Handler.createAsync(Looper.getMainLooper());
                    }
                }

                cameraHandler = pu4.a;
            }

            imageListener.setOnImageAvailableListener(wrapper, cameraHandler);
        }
    }

    @Override
    public int n() {
        synchronized (this.lock) {
            return ((ImageReader) this.primary).getMaxImages();
        }
    }

    public mw createCodec(y07 codecInfo) throws IOException {
        // codecInfo supplies the codec name through c, the surface in n, the format in d, the
        // crypto in r and a w33 in s.
        String codecName = ((sy4) codecInfo.c).a;
        mw outputBuffer = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            qy4 state;
            int flags = 0;
            qy4 state2;
            // With flag set on API 36 or later, the codec goes into a ChatRepository and configure
            // flag 4 is added. Otherwise an ow uses the HandlerThread from the holder in lock; the
            // holder in primary feeds mw in both branches.
            if (this.flag && Build.VERSION.SDK_INT >= 36) {
                state = new ChatRepository(mediaCodec, (byte) 18);
                flags = 4;
                state2 = state;
            } else {
                state2 = new ow(mediaCodec, (HandlerThread) ((ThreadFactoryHolder) this.lock).get());
            }
            outputBuffer = new mw(mediaCodec, (HandlerThread) ((ThreadFactoryHolder) this.primary).get(), state2, (w33) codecInfo.s);
            Trace.endSection();
            Surface surface = (Surface) codecInfo.n;
            // Flag 8 is added only when no surface is given, sy4.h is set and the API level is at
            // least 35. So flag set, API 36, no surface and h true give 4 | 8 = 12.
            if (surface == null && ((sy4) codecInfo.c).h && Build.VERSION.SDK_INT >= 35) {
                flags |= 8;
            }

            outputBuffer.c((MediaFormat) codecInfo.d, surface, (MediaCrypto) codecInfo.r, flags);
            return outputBuffer;
        } catch (Exception codecFailure) {
            // Cleanup depends on how far creation got. Before mw exists, the raw MediaCodec is
            // released directly; after that, cleanup goes through mw.e().
            if (outputBuffer == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                outputBuffer.e();
            }

            // Rethrowing the caught Exception compiles under throws IOException because Java's
            // precise rethrow sees only IOException and unchecked exceptions from the try block.
            throw codecFailure;
        }
    }

    @Override
    public void c(Object result) {
        Void unused = (Void) result;
        // Acts only while the hi0 in primary is still owner.v, so a result for a replaced target
        // is ignored. An owner state of 3 is never changed here.
        hi0 current = (hi0) this.primary;
        it8 owner = (it8) this.lock;
        if (current == owner.v) {
            int state = owner.x;
            if (state == 3) {
                return;
            }

            // The new state is 1 when flag is set and 2 otherwise. owner.M().e is called only on a
            // real change, so repeated results produce one notification.
            int next = this.flag ? 1 : 2;
            if (next != state) {
                owner.x = next;
                owner.M().e(next);
            }
        }
    }

    /**
     * Picks one FontRange per selected use case from the camera's supported set, narrowing the
     * constraints after each choice so later picks must coexist with earlier ones and with
     * attached surfaces. Returns the map in processing order, or null when a constraint is not
     * fully specified. Throws IllegalArgumentException when a use case cannot be resolved.
     */
    public LinkedHashMap resolveDynamicRanges(ArrayList attachedSurfaces, List useCases, List useCaseIndices) {
        RetryFlow constraints = (RetryFlow) this.lock;
        LinkedHashSet attachedRanges = new LinkedHashSet();

        for (Object o : attachedSurfaces) {
            j00 surface = (j00) o;
            FontRange surfaceRange = surface.d;
            // getClass acts as a null check: a surface without a range throws NullPointerException
            // here.
            surfaceRange.getClass();
            attachedRanges.add(surfaceRange);
        }

        Set supportedDynamicRanges = ((xp2) constraints.state).c();
        // updateConstraints narrows updatedConstraints in place, first for every attached range
        // and then for each choice. supportedDynamicRanges appears only in the error text.
        Set updatedConstraints = CollectionsKt.m0(supportedDynamicRanges);

        Iterator attachedIterator = attachedRanges.iterator();
        while (attachedIterator.hasNext()) {
            updateConstraints(updatedConstraints, (FontRange) attachedIterator.next(), constraints);
        }

        ArrayList explicitDynamicRanges = new ArrayList();
        ArrayList implicitDynamicRanges = new ArrayList();
        ArrayList unspecifiedDynamicRanges = new ArrayList();

        for (Object index : useCaseIndices) {
            z04 useCase = (vp8) useCases.get(((Number) index).intValue());
            FontRange requested = useCase.m();
            if (requested.equals(FontRange.c)) {
                unspecifiedDynamicRanges.add(useCase);
            } else {
                int encoding = requested.a;
                int bitDepth = requested.b;
                // A request equal to FontRange.c is unspecified. Otherwise it is explicit when
                // encoding is not 2 and both fields are non-zero or both are zero, and implicit in
                // every other case. So (3, 10) is explicit, while (3, 0), (0, 10) and (2, 10) are
                // implicit.
                if (encoding != 2 && (encoding == 0 || bitDepth != 0) && (encoding != 0 || bitDepth == 0)) {
                    explicitDynamicRanges.add(useCase);
                } else {
                    implicitDynamicRanges.add(useCase);
                }
            }
        }

        LinkedHashMap outputMap = new LinkedHashMap();
        LinkedHashSet newResolvedRanges = new LinkedHashSet();
        ArrayList sortedRequestedDynamicRanges = new ArrayList();
        // Explicit requests are resolved first, then implicit ones, then unspecified ones, so the
        // most specific requests narrow the constraints before looser ones choose. The returned
        // map follows this order, not the input order.
        sortedRequestedDynamicRanges.addAll(explicitDynamicRanges);
        sortedRequestedDynamicRanges.addAll(implicitDynamicRanges);
        sortedRequestedDynamicRanges.addAll(unspecifiedDynamicRanges);

        for (Object entry : sortedRequestedDynamicRanges) {
            vp8 useCase = (vp8) entry;
            FontRange requested = useCase.m();
            // The string read through ea8.M only names the use case in log and error text;
            // getClass makes a missing value throw NullPointerException.
            String useCaseConfig = (String) useCase.d(ea8.M);
            useCaseConfig.getClass();
            FontRange resolvedDynamicRange = null;
            if (requested.b()) {
                if (updatedConstraints.contains(requested)) {
                    resolvedDynamicRange = requested;
                }
            } else {
                int encoding = requested.a;
                int bitDepth = requested.b;
                if (encoding == 1 && bitDepth == 0) {
                    if (updatedConstraints.contains(FontRange.d)) {
                        resolvedDynamicRange = FontRange.d;
                    }
                } else {
                    // For any other request that is not fully specified, the search order is:
                    // attached-surface ranges, ranges chosen earlier in this call, FontRange.d,
                    // the 10-bit fallbacks below, and finally any remaining constraint.
                    FontRange attachedCompatibleRange = findCompatibleRange(requested, attachedRanges, updatedConstraints);
                    if (attachedCompatibleRange != null) {
                        resolvedDynamicRange = attachedCompatibleRange;
                        if (LogLevel.f(3, "CXCP")) {
                            Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseConfig + " from existing attached surface.\n" + requested + "\n->\n" + attachedCompatibleRange);
                        }
                    } else {
                        FontRange newlyResolvedCompatibleRange = findCompatibleRange(requested, newResolvedRanges, updatedConstraints);
                        if (newlyResolvedCompatibleRange != null) {
                            resolvedDynamicRange = newlyResolvedCompatibleRange;
                            if (LogLevel.f(3, "CXCP")) {
                                Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseConfig + " from concurrently bound use case.\n" + requested + "\n->\n" + newlyResolvedCompatibleRange);
                            }
                        } else if (isCandidateWithinConstraints(requested, FontRange.d, updatedConstraints)) {
                            resolvedDynamicRange = FontRange.d;
                            if (LogLevel.f(3, "CXCP")) {
                                Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseConfig + " to no compatible HDR dynamic ranges.\n" + requested + "\n->\n" + FontRange.d);
                            }
                        } else {
                            FontRange tenBitRange = null;
                            // Fallbacks apply only to encoding 2 with bitDepth 10 or 0. On API 33
                            // or later, the range from p4.k is tried before FontRange.e, and the
                            // log names which of the two matched.
                            if (encoding == 2 && (bitDepth == 10 || bitDepth == 0)) {
                                LinkedHashSet fallbackCandidateRanges = new LinkedHashSet();
                                FontRange preferredHdrRange = null;
                                if (Build.VERSION.SDK_INT >= 33) {
                                    preferredHdrRange = p4.k((CameraRepository) this.primary);
                                    if (preferredHdrRange != null) {
                                        fallbackCandidateRanges.add(preferredHdrRange);
                                    }
                                }

                                fallbackCandidateRanges.add(FontRange.e);
                                tenBitRange = findCompatibleRange(requested, fallbackCandidateRanges, updatedConstraints);
                                if (tenBitRange != null) {
                                    if (LogLevel.f(3, "CXCP")) {
                                        Log.d("CXCP", HashUtils.s("DynamicRangeResolver: Resolved dynamic range for use case ", useCaseConfig, "from ").append(tenBitRange.equals(preferredHdrRange) ? "recommended" : "required").append(" 10-bit supported dynamic range.\n").append(requested).append("\n->\n").append(tenBitRange).toString());
                                    }
                                }
                            }

                            if (tenBitRange != null) {
                                resolvedDynamicRange = tenBitRange;
                            } else {
                                // Last resort: the first fully specified constraint, in the set's
                                // iteration order, that is not FontRange.d and passes
                                // isCompatibleRange.
                                Iterator constraintIterator = updatedConstraints.iterator();
                                while (constraintIterator.hasNext()) {
                                    FontRange candidate = (FontRange) constraintIterator.next();
                                    if (candidate.b()) {
                                        if (!candidate.equals(FontRange.d) && isCompatibleRange(requested, candidate)) {
                                            resolvedDynamicRange = candidate;
                                            if (LogLevel.f(3, "CXCP")) {
                                                Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseConfig + " from validated dynamic range constraints or supported HDR dynamic ranges.\n" + requested + "\n->\n" + candidate);
                                            }
                                            break;
                                        }
                                    } else {
                                        // A constraint that is not fully specified aborts the
                                        // whole call with null, and the ranges resolved so far are
                                        // discarded.
                                        Logger4.l("Candidate dynamic range must be fully specified.");
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (resolvedDynamicRange != null) {
                // The choice narrows the constraints for every later use case. Ranges not already
                // on an attached surface go into newResolvedRanges so later requests can share
                // them.
                updateConstraints(updatedConstraints, resolvedDynamicRange, constraints);
                outputMap.put(useCase, resolvedDynamicRange);
                if (!attachedRanges.contains(resolvedDynamicRange)) {
                    newResolvedRanges.add(resolvedDynamicRange);
                }
            } else {
                // A single use case that cannot be resolved fails the whole call. The message
                // lists the request, the supported set and the constraints as narrowed so far.
                throw new IllegalArgumentException("Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  " + (String) useCase.d(ea8.M) + "\nRequested dynamic range:\n  " + requested + "\nSupported dynamic ranges:\n  " + supportedDynamicRanges + "\nConstrained set of concurrent dynamic ranges:\n  " + updatedConstraints);
            }
        }

        return outputMap;
    }

    @Override
    public j14 r() {
        synchronized (this.lock) {
            Image image;
            try {
                // Same handling as e, except that acquireNextImage takes the oldest queued image
                // instead of dropping older ones.
                image = ((ImageReader) this.primary).acquireNextImage();
            } catch (RuntimeException error) {
                if (!"ImageReaderContext is not initialized".equals(error.getMessage())) {
                    throw error;
                }
                image = null;
            }

            if (image != null) {
                return new uh(image);
            }
        }

        return null;
    }

    public void enqueue(iaa underflowData) {
        synchronized (this.lock) {
            // The deque is created on first use, so primary stays null until something is
            // enqueued.
            Queue dropped = (ArrayDeque) this.primary;
            if (dropped == null) {
                dropped = new ArrayDeque();
                this.primary = dropped;
            }

            dropped.add(underflowData);
        }
    }

    public void drainQueue(ImageFuture imageFuture) {
        synchronized (this.lock) {
            // Returns at once when nothing was ever queued or another call is already draining.
            // That running loop also handles entries added before it finds the queue empty.
            if ((ArrayDeque) this.primary == null || this.flag) {
                return;
            }
            this.flag = true;
        }

        // Entries are handed over outside the lock so they may enqueue again.
        while (true) {
            iaa next;
            synchronized (this.lock) {
                next = (iaa) ((ArrayDeque) this.primary).poll();
                // flag is cleared in the same locked step that finds the queue empty. An entry
                // queued afterwards therefore finds no running loop and waits for the next
                // drainQueue call.
                if (next == null) {
                    this.flag = false;
                    return;
                }
            }

            next.a(imageFuture);
        }
    }

    public byte[] toBytes(int mode) {
        LayoutKeys supportedTags = LayoutKeys.s0;
        y07 persistedEvent = (y07) this.primary;
        ((k72) this.lock).i = 1 == (mode ^ 1);
        k72 clearSdkInfoProvider = (k72) this.lock;
        clearSdkInfoProvider.g = Boolean.FALSE;
        persistedEvent.c = new rfa(clearSdkInfoProvider);

        ContactBook.D();
        // Mode 0 produces UTF-8 text through fd4, using the encoders that LayoutKeys.s0 registers;
        // any other mode produces ProtoWriter bytes.
        if (mode == 0) {
            kba textEvent = new kba(persistedEvent);
            ub4 textEncoder = new ub4();
            supportedTags.h(textEncoder);
            textEncoder.n = true;

            StringWriter stringWriter = new StringWriter();
            try {
                fd4 jsonWriter = new fd4(stringWriter, textEncoder.c, textEncoder.d, textEncoder.h, textEncoder.n);
                jsonWriter.e(textEvent);
                jsonWriter.g();
                jsonWriter.b.flush();
            } catch (IOException ignored) {
            }

            try {
                return stringWriter.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException encodingError) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", encodingError);
            }
        }

        kba protoEncodedEvent = new kba(persistedEvent);
        sn9 protoBuilder = new sn9((byte) 0);
        supportedTags.h(protoBuilder);

        HashMap customProtoObjectEncoders = new HashMap(protoBuilder.c);
        HashMap customProtoDataTypeEncoders = new HashMap(protoBuilder.d);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            ProtoWriter writer = new ProtoWriter(byteArrayOutputStream, customProtoObjectEncoders, customProtoDataTypeEncoders);
            // The kba encoder is looked up in the map the builder filled; if it is missing, yt2 is
            // raised before anything is written.
            Object rawEncoder = customProtoObjectEncoders.get(kba.class);
            ys2 dataEncoder = (Acceptor) rawEncoder;
            if (dataEncoder == null) {
                throw new yt2("No encoder for " + String.valueOf(kba.class));
            }

            dataEncoder.a(protoEncodedEvent, writer);
        } catch (IOException ignored) {
        }

        return byteArrayOutputStream.toByteArray();
    }

    public VideoCaptureCodecHelper() {
    }

    public VideoCaptureCodecHelper(Object obj, Object obj2, boolean enabled) {
        this.lock = obj;
        this.primary = obj2;
        this.flag = enabled;
    }

    public VideoCaptureCodecHelper(byte kind) {
        // kind 10 prepares only a lock, for enqueue and drainQueue. Every other kind builds the
        // logger form, with an empty name map, a shared LinkedBlockingQueue and flag false.
        switch (kind) {
            case 10:
                this.lock = new Object();
                return;
            default:
                this.flag = false;
                this.primary = new HashMap();
                this.lock = new LinkedBlockingQueue();
                return;
        }
    }

    public VideoCaptureCodecHelper(y07 codecInfo, int mode) {
        // Prepares the form toBytes uses: a fresh k72 in lock, the record in primary, and flag
        // true for any non-zero mode.
        this.lock = new k72();
        this.primary = codecInfo;
        ContactBook.D();
        this.flag = (mode != 0);
    }

    public VideoCaptureCodecHelper(CameraRepository repository) {
        // Camera form: the repository is also read as a CameraMetadataReader, and lock gets the
        // RetryFlow from r3a.a that resolveDynamicRanges consults.
        repository.getClass();
        this.primary = repository;
        CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
        key.getClass();
        int[] capabilities = (int[]) ((CameraMetadataReader) this.primary).c(key);
        // flag stays false when the capability list is null; otherwise it is set from ArrayUtil.g
        // on the list with 18.
        if (capabilities != null) {
            this.flag = ArrayUtil.g(capabilities, 18);
        }

        this.lock = r3a.a((CameraRepository) this.primary);
    }

    public VideoCaptureCodecHelper(gi5 gi5, vb6 vb6) {
        this.flag = false;
        this.primary = gi5;
        this.lock = vb6;
    }

    public VideoCaptureCodecHelper(ImageReader imageReader) {
        // ImageReader form: a private lock object guards every reader call. flag starts true, the
        // same value g restores after removing the listener.
        this.lock = new Object();
        this.flag = true;
        this.primary = imageReader;
    }
}
