// Stand-in for kotlinx.serialization's plugin exceptions (renamed): hands on to kotlinx.
package unnamed;

public final class SerializationChecks {
    private SerializationChecks() {
    }

    public static void throwMissingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        SerializationErrors.missingFields(seen, required, descriptor);
    }
}
