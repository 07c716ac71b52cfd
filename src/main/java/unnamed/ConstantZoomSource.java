/*
 * Zoom source with a fixed range of 1.0 to 1.0, whose set and reset calls change nothing and
 * return an already completed deferred.
 */
package unnamed;
import kotlin.Unit;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public final class ConstantZoomSource implements ZoomSource {
    /**
     * The camera characteristic keys this source lists: only the sensor's active array size.
     */
    public static final List requiredKeys = ListFactory.listOf(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

    @Override
    public final float minZoom() {
        return 1.0f;
    }

    @Override
    public final float maxZoom() {
        return 1.0f;
    }

    @Override
    public final Deferred2 setZoom(RequestHandler requestHandler) {
        // Throws NullPointerException on a null handler; otherwise no request is issued.
        requestHandler.getClass();
        return DeferredFactory.completed(Unit.INSTANCE);
    }

    @Override
    public final Deferred2 resetZoom(RequestHandler requestHandler) {
        requestHandler.getClass();
        return DeferredFactory.completed(Unit.INSTANCE);
    }
}
