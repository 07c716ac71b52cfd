// Stand-in for CameraX DeviceQuirks (renamed): the quirks of this device. None of the device bugs CameraX
// knows applies to this machine, so the set is empty.
package unnamed;

public final class DeviceQuirks {
    public static final QuirkSet INSTANCE = new QuirkSet(java.util.Collections.emptyList());

    private DeviceQuirks() {}
}
