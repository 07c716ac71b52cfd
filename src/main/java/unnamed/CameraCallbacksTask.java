package unnamed;

public final class CameraCallbacksTask implements Runnable {
    public final byte mode;
    public final CameraCallbacks owner;

    public CameraCallbacksTask(CameraCallbacks callbacks, byte m) {
        mode = m;
        owner = callbacks;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        CameraCallbacks owner = this.owner;
        switch (mode) {
            case 0:
                owner.started = true;
                return;
            case 1:
                owner.startPreview();
                return;
            default:
                if (!owner.released) {
                    CameraScheduler scheduler = owner.scheduler;
                    scheduler.getClass();
                    scheduler.schedule(owner);
                }
                return;
        }
    }
}
