// Stand-in for kotlinx.serialization's plugin exceptions (renamed): hands on to kotlinx.
package unnamed;

public final class MissingFields {
    private MissingFields() {
    }

    public static void throwMissing(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        SerializationErrors.missingFields(seen, required, descriptor);
    }
}
