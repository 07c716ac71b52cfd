// Stand-in for Media3's loading callback (renamed): asked to continue loading a period.
package unnamed;

public interface CameraScheduler {
    void schedule(CameraCallbacks callbacks);
}
