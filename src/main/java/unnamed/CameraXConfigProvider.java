/*
 * Interface with one method through which implementors hand back a dq0 value.
 */
package unnamed;

public interface CameraXConfigProvider {
    dq0 getCameraXConfig();
}
