/*
 * Holds camera metadata and a lock, and cancels focus and metering through a RequestHandler set by
 * setCallback. Until setCallback is called, reset only fails a fresh PendingCompletion with
 * "Camera is not active.". Once a handler is set, each reset fails the previous
 * cancellationSignal, stores a new one, waits on the lock, refreshes it and forwards the handler's
 * cancel result into the new signal. The constructor reads AF, AE and AWB region counts and the
 * available AE and AF modes from the metadata.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraFocusController implements VideoSession, FocusControl {
    /**
     * Source of the metadata read in the constructor.
     */
    public final CameraInfoHolder characteristics;
    public final CameraLock lockHolder;
    /**
     * Null until setCallback runs; reset checks it before doing anything else.
     */
    public RequestHandler focusCallback;
    /**
     * The newest reset's completion. Only one is kept, and a later reset fails the one it
     * replaces.
     */
    public PendingCompletion cancellationSignal;

    public CameraFocusController(CameraInfoHolder characteristics, Config preferences, CameraLock lock, ScopedExecutor executor, Monitor monitor) {
        this.characteristics = characteristics;
        this.lockHolder = lock;
        CameraRepository cameraRepository = characteristics.metadata;
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.CONTROL_MAX_REGIONS_AF;
        Integer num = (Integer) ((CameraMetadataReader) cameraRepository).get(key);
        // A key with no value counts as zero regions.
        int maxAfRegions = num != null ? num.intValue() : 0;
        CameraCharacteristics.Key<Integer> key2 = CameraCharacteristics.CONTROL_MAX_REGIONS_AE;
        Integer num2 = (Integer) ((CameraMetadataReader) cameraRepository).get(key2);
        int maxAeRegions = num2 != null ? num2.intValue() : 0;
        CameraCharacteristics.Key<Integer> key3 = CameraCharacteristics.CONTROL_MAX_REGIONS_AWB;
        Integer num3 = (Integer) ((CameraMetadataReader) cameraRepository).get(key3);
        int maxAwbRegions = num3 != null ? num3.intValue() : 0;
        CameraRepository cameraRepository2 = this.characteristics.metadata;
        CameraChecks.validate(cameraRepository2);
        CameraCharacteristics.Key<int[]> key4 = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        int[] aeModes = (int[]) ((CameraMetadataReader) cameraRepository2).get(key4);
        if (aeModes != null) {
            ArrayList aeModeList = new ArrayList(aeModes.length);
            for (int aeMode : aeModes) {
                List list = Mode.ALL;
                aeModeList.add(ModeMapper.fromInt(aeMode));
            }
        }
        CameraRepository cameraRepository3 = this.characteristics.metadata;
        CameraCharacteristics.Key<int[]> key5 = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        int[] afModes = (int[]) ((CameraMetadataReader) cameraRepository3).get(key5);
        if (afModes != null) {
            ArrayList afModeList = new ArrayList(afModes.length);
            for (int afMode : afModes) {
                Iterator it = AfMode.ALL.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Each raw AF mode is matched by value against AfMode.ALL and the first
                        // match wins.
                        if (((AfMode) next).value == afMode) {
                            afModeList.add((AfMode) next);
                            break;
                        }
                    } else {
                        // An unknown value still adds a null entry, so the list stays as long as
                        // the raw array.
                        afModeList.add(null);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void computeAspectRatios(LinkedHashSet linkedHashSet) {
        for (CameraUseCase useCase : (LinkedHashSet<CameraUseCase>) linkedHashSet) {
            if (useCase instanceof SizedUseCase) {
                Size sizeD = (Size) ((SizedUseCase) useCase).getResolution();
                if (sizeD != null) {
                    new Rational(sizeD.getWidth(), sizeD.getHeight());
                }
            }
        }
    }

    @Override
    public final void setCallback(RequestHandler callback) {
        this.focusCallback = callback;
    }

    @Override
    public final void reset() {
        // Created before the handler check, so both the failing and the forwarding paths complete
        // this same object.
        PendingCompletion pending = new PendingCompletion();
        RequestHandler requestHandler = this.focusCallback;
        if (requestHandler == null) {
            StringBuilders.completeExceptionally("Camera is not active.", pending);
            return;
        }
        PendingCompletion previous = this.cancellationSignal;
        if (previous != null) {
            // The old signal is failed before it is replaced, so no caller is left waiting on a
            // signal that nothing will complete.
            StringBuilders.completeExceptionally("Cancelled by another cancelFocusAndMetering()", previous);
        }
        this.cancellationSignal = pending;
        CameraLock cameraLock = this.lockHolder;
        // Waits for any current holder of the lock to finish
        synchronized (cameraLock.lock) {
        }
        // Refreshed only after the wait on the lock above has finished.
        cameraLock.refresh();
        // The handler's cancel result settles the pending completion that was stored as
        // cancellationSignal.
        Completions.forward(requestHandler.requestCancel(), pending);
    }
}
