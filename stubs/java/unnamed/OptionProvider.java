// Stand-in for CameraX camera-pipe UnsafeWrapper (renamed): hands out the framework object behind a wrapper for a class key, else null.
package unnamed;

import kotlin.reflect.KClass;

public interface OptionProvider {
    Object getOption(KClass key);
}
