package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** camera.* selection: which camera a request's facing and deviceId pick on the phone. */
@RunWith(RobolectricTestRunner.class)
public class CameraIdResolverTest {
    private static void addCamera(CameraManager manager, String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(manager).addCamera(id, characteristics);
    }

    @Test
    public void deviceIdPicksThatCameraAndUnknownIdFails() {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        addCamera(manager, "0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera(manager, "1", CameraCharacteristics.LENS_FACING_FRONT);
        CameraCatalog catalog = new CameraCatalog(context);
        CameraIdResolver resolver = new CameraIdResolver(context, null);

        List picked = resolver.selectCamera(catalog, "back", "1").filter(catalog.getCameras());
        assertEquals(1, picked.size());
        assertEquals("1", CameraIdResolver.getCameraId((CameraInfoHandle) picked.get(0)));

        try {
            resolver.selectCamera(catalog, "front", "7");
            fail("an unknown deviceId must fail the request");
        } catch (IllegalStateException e) {
            assertEquals("INVALID_REQUEST: unknown camera deviceId '7'", e.getMessage());
        }
        // Without an id the facing decides, and anything but "front" means the back camera.
        assertSame(Source2.FRONT, resolver.selectCamera(catalog, "front", ""));
        assertSame(Source2.BACK, resolver.selectCamera(catalog, null, null));
    }

    @Test
    public void facingIsTrimmedLowercasedAndLimitedToFrontOrBack() {
        assertEquals("front", CameraIdResolver.getLensFacing(params(" Front ")));
        assertNull(CameraIdResolver.getLensFacing(params("external")));
        assertNull(CameraIdResolver.getLensFacing(new JsonObject(java.util.Collections.emptyMap())));
    }

    private static JsonObject params(String facing) {
        return new JsonObject(java.util.Collections.singletonMap("facing", JsonElementKt.JsonPrimitive(facing)));
    }
}
