package unnamed;

/** Serializer of DeviceAppEntry: label, packageName, system, enabled, launchable, all required. */
public final class DeviceAppEntrySerializer implements StructSerializer {
    public static final DeviceAppEntrySerializer INSTANCE;
    private static final ValueSchema descriptor;

    @Override
    public final Object deserialize(ValueReader reader) {
        ValueSchema schema = descriptor;
        StructureDecoder decoder = reader.openStructure(schema);
        int mask = 0;
        String label = null;
        String packageName = null;
        boolean system = false;
        boolean enabled = false;
        boolean launchable = false;
        boolean reading = true;
        while (reading) {
            int index = decoder.readElementIndex(schema);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    label = decoder.readStringElement(schema, 0);
                    mask |= 1;
                    break;
                case 1:
                    packageName = decoder.readStringElement(schema, 1);
                    mask |= 2;
                    break;
                case 2:
                    system = decoder.readBooleanElement(schema, 2);
                    mask |= 4;
                    break;
                case 3:
                    enabled = decoder.readBooleanElement(schema, 3);
                    mask |= 8;
                    break;
                case 4:
                    launchable = decoder.readBooleanElement(schema, 4);
                    mask |= 16;
                    break;
                default:
                    ErrorReporter2.reportUnknownIndex(index);
                    return null;
            }
        }
        decoder.finishStructure(schema);
        return new DeviceAppEntry(mask, label, packageName, system, enabled, launchable);
    }

    @Override
    public final Serializer[] childSerializers() {
        StringValueSerializer string = StringValueSerializer.INSTANCE;
        BooleanValueSerializer bool = BooleanValueSerializer.INSTANCE;
        return new Serializer[]{string, string, bool, bool, bool};
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder writer, Object value) {
        DeviceAppEntry entry = (DeviceAppEntry) value;
        ValueSchema schema = descriptor;
        StructureEncoder encoder = writer.openStructure(schema);
        encoder.writeStringElement(schema, 0, entry.label);
        encoder.writeStringElement(schema, 1, entry.packageName);
        encoder.writeBooleanElement(schema, 2, entry.system);
        encoder.writeBooleanElement(schema, 3, entry.enabled);
        encoder.writeBooleanElement(schema, 4, entry.launchable);
        encoder.finishStructure(schema);
    }

    static {
        DeviceAppEntrySerializer serializer = new DeviceAppEntrySerializer();
        INSTANCE = serializer;
        BufferSnapshot schema = new BufferSnapshot("ai.openclaw.app.node.DeviceAppEntry", serializer, 5);
        schema.addElement("label", false);
        schema.addElement("packageName", false);
        schema.addElement("system", false);
        schema.addElement("enabled", false);
        schema.addElement("launchable", false);
        descriptor = schema;
    }
}
