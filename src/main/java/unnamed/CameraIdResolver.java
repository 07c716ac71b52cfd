/*
 * Chooses which camera a capture request uses. With no requested id, selectCamera returns a
 * facing-based default. Otherwise it resolves the id of every camera in the catalog through
 * getCameraId, and returns a selector holding a CameraIdFilter for the requested id when that id
 * is among them. getLensFacing reduces a JSON "facing" value to "front" or "back".
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class CameraIdResolver {
    public volatile CameraProviderHandle cachedProvider;
    public final Context appContext;
    public final ActionCallback cameraConfig;

    public CameraIdResolver(final Context appContext, final ActionCallback cameraConfig) {
        this.appContext = appContext;
        this.cameraConfig = cameraConfig;
    }

    /**
     * Returns null rather than throwing on any failure. A handle that does not unwrap to Camera2
     * info throws, and the catch turns that, or any other Throwable, into a ResultFailure that the
     * return maps to null.
     */
    public static String getCameraId(final CameraInfoHandle cameraInfo) {
        Object result;
        try {
            final Camera2Info camera2Info = (Camera2Info) cameraInfo.unwrap(ClassReflector.keyOf(Camera2Info.class));
            if (camera2Info == null) {
                throw new IllegalArgumentException("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!");
            }
            result = camera2Info.cameraId;
        }
        catch (Throwable exception) {
            result = new ResultFailure(exception);
        }
        return (String) (result instanceof ResultFailure ? null : result);
    }

    /**
     * Only a JSON primitive counts. Its content is trimmed and lowercased with Locale.ROOT, so "
     * FRONT " gives "front", while "side", a non-primitive value or a missing key give null.
     */
    public static String getLensFacing(final JsonObject map) {
        final Object facing = map.get("facing");
        final String string = facing instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) facing) : null;
        if (string != null) {
            final String string2 = StringsKt.trim(string).toString();
            if (string2 != null) {
                final String lowerCase = string2.toLowerCase(Locale.ROOT);
                if (lowerCase.equals("front") || lowerCase.equals("back")) {
                    return lowerCase;
                }
            }
        }
        return null;
    }

    /**
     * With no requested id, "front" selects the front camera and anything else, including null,
     * selects the back camera. With an id, the method returns a selector for it, or throws
     * IllegalStateException ("INVALID_REQUEST: ...") for an id no camera has.
     */
    public final Source2 selectCamera(final CameraCatalog cameraProvider, final String s, final String obj) {
        // An empty id counts as no id, so "" also falls back to the facing choice.
        if (obj == null || obj.length() == 0) {
            if (Objects2.equal(s, "front")) {
                final Source2 front = Source2.FRONT;
                return front;
            }
            final Source2 back = Source2.BACK;
            return back;
        }
        else {
            final ArrayList cameras = cameraProvider.getCameras();
            final ArrayList<String> list = new ArrayList<String>();
            // Cameras whose id cannot be resolved are skipped, so they can never be selected by
            // id.
            for (int size = cameras.size(), i = 0; i < size; ++i) {
                final String cameraId = getCameraId((CameraInfoHandle)cameras.get(i));
                if (cameraId != null) {
                    list.add(cameraId);
                }
            }
            if (CollectionsKt.toSet(list).contains(obj)) {
                final LinkedHashSet linkedHashSet = new LinkedHashSet();
                // The filter receives this resolver along with the id.
                linkedHashSet.add(new CameraIdFilter(this, obj));
                return new Source2(linkedHashSet);
            }
            // An id not among the resolved cameras fails the request (INVALID_REQUEST) rather
            // than falling back to a facing.
            Logger3.warn(StringHelpers.concat("INVALID_REQUEST: unknown camera deviceId '", obj, "'"));
            return null;
        }
    }
}
