// Stand-in for the CameraX camera-pipe ImageWrapper (renamed): a captured image that can be closed and unwrapped to the framework object behind it.
package unnamed;

import kotlin.reflect.KClass;

public interface FrameHandle extends AutoCloseable {
    @Override
    void close();

    /** The framework object of the given class behind this image, else null. */
    Object getHandle(KClass key);
}
