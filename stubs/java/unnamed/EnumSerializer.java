// Stand-in for kotlinx.serialization.internal.EnumSerializer (renamed): hands on to kotlinx.
package unnamed;

public final class EnumSerializer extends SerialBridge.Ser {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public EnumSerializer(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}
