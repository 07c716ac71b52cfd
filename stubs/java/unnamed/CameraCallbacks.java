// Stand-in for Media3's progressive media period (renamed): its loading state and the steps a subclass provides.
package unnamed;

public abstract class CameraCallbacks {
    public volatile boolean started;
    public volatile boolean released;
    public CameraScheduler scheduler;

    /** Starts loading and preparing the media. */
    public abstract void startPreview();
}
