package unnamed;

/** DeviceAppEntry's companion: hands out its serializer. */
public final class DeviceAppEntryCompanion {
    public final DeviceAppEntrySerializer serializer() {
        return DeviceAppEntrySerializer.INSTANCE;
    }
}
