// Stand-in for the CameraX camera2 DeviceQuirks (renamed): the camera quirks of this device (none here).
package unnamed;

public final class CameraQuirks {
    private CameraQuirks() {}

    public static QuirkSet get() {
        return DeviceQuirks.INSTANCE;
    }
}
