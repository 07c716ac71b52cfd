/*
 * Exposes one shared constant, CameraCompat.tagEight, as the default value.
 */
package unnamed;

public interface DefaultsHolder {
    CameraCompat defaultValue = CameraCompat.tagEight;
}
