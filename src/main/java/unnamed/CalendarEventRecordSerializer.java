package unnamed;

public final class CalendarEventRecordSerializer implements StructSerializer {
    public static final CalendarEventRecordSerializer INSTANCE;
    private static final ValueSchema descriptor;

    @Override
    public final Object deserialize(ValueReader reader) {
        ValueSchema schema = descriptor;
        StructureDecoder decoder = reader.openStructure(schema);
        String identifier = null;
        int mask = 0;
        String title = null;
        String startIso = null;
        String endIso = null;
        boolean isAllDay = false;
        String location = null;
        String calendarTitle = null;
        boolean reading = true;

        while (reading) {
            int index = decoder.readElementIndex(schema);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    identifier = decoder.readStringElement(schema, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = decoder.readStringElement(schema, 1);
                    mask |= 2;
                    break;
                case 2:
                    startIso = decoder.readStringElement(schema, 2);
                    mask |= 4;
                    break;
                case 3:
                    endIso = decoder.readStringElement(schema, 3);
                    mask |= 8;
                    break;
                case 4:
                    isAllDay = decoder.readBooleanElement(schema, 4);
                    mask |= 16;
                    break;
                case 5:
                    StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
                    location = (String) decoder.readNullableElement(schema, 5, stringSerializer, location);
                    mask |= 32;
                    break;
                case 6:
                    stringSerializer = StringValueSerializer.INSTANCE;
                    calendarTitle = (String) decoder.readNullableElement(schema, 6, stringSerializer, calendarTitle);
                    mask |= 64;
                    break;
                default:
                    ErrorReporter2.reportUnknownIndex(index);
                    return null;
            }
        }

        decoder.finishStructure(schema);
        return new CalendarEventRecord(mask, identifier, title, startIso, endIso, isAllDay, location, calendarTitle);
    }

    @Override
    public final Serializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        Serializer locationSerializer = ComposeHelpers2.ensureNonEmpty(stringSerializer);
        Serializer calendarTitleSerializer = ComposeHelpers2.ensureNonEmpty(stringSerializer);
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanValueSerializer.INSTANCE, locationSerializer, calendarTitleSerializer};
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder writer, Object value) {
        CalendarEventRecord record = (CalendarEventRecord) value;
        ValueSchema schema = descriptor;
        StructureEncoder encoder = writer.openStructure(schema);
        String identifier = record.identifier;
        String calendarTitle = record.calendarTitle;
        String location = record.location;
        encoder.writeStringElement(schema, 0, identifier);
        encoder.writeStringElement(schema, 1, record.title);
        encoder.writeStringElement(schema, 2, record.startIso);
        encoder.writeStringElement(schema, 3, record.endIso);
        encoder.writeBooleanElement(schema, 4, record.isAllDay);
        if (encoder.shouldWriteDefault(schema) || location != null) {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            encoder.writeNullableElement(schema, 5, stringSerializer, location);
        }

        if (encoder.shouldWriteDefault(schema) || calendarTitle != null) {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            encoder.writeNullableElement(schema, 6, stringSerializer, calendarTitle);
        }

        encoder.finishStructure(schema);
    }

    static {
        CalendarEventRecordSerializer serializer = new CalendarEventRecordSerializer();
        INSTANCE = serializer;
        BufferSnapshot schema = new BufferSnapshot("ai.openclaw.app.node.CalendarEventRecord", serializer, 7);
        schema.addElement("identifier", false);
        schema.addElement("title", false);
        schema.addElement("startISO", false);
        schema.addElement("endISO", false);
        schema.addElement("isAllDay", false);
        schema.addElement("location", true);
        schema.addElement("calendarTitle", true);
        descriptor = schema;
    }
}
