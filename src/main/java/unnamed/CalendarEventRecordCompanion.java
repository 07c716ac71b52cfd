package unnamed;

/** CalendarEventRecord's companion: hands out its serializer. */
public final class CalendarEventRecordCompanion {
    public final CalendarEventRecordSerializer serializer() {
        return CalendarEventRecordSerializer.INSTANCE;
    }
}
