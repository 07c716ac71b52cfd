/*
 * Holds a calendar event as an immutable value with ISO start and end strings. It has two
 * constructors. One is driven by a serializer and checks a presence bitmask. The other takes the
 * fields directly. equals, hashCode and toString cover all seven fields in the same order.
 */
package unnamed;

public final class CalendarEventRecord {
    public static final CalendarEventRecordCompanion Companion = new CalendarEventRecordCompanion();
    public final String calendarTitle;
    public final String endIso;
    public final String identifier;
    public final boolean isAllDay;
    public final String location;
    public final String startIso;
    public final String title;

    /**
     * Bits 1 to 16 (mask 31) mark the five required fields: identifier, title, startIso, endIso
     * and isAllDay. For example, seen1 = 31 passes and leaves location and calendarTitle null.
     * seen1 = 23 lacks bit 8 (endIso) and goes to the missing-fields report.
     */
    public CalendarEventRecord(int seen1, String identifier, String title, String startIso, String endIso, boolean isAllDay, String location, String calendarTitle) {
        if ((seen1 & 31) != 31) {
            MissingFieldsReporter.throwMissingFields(seen1, 31, CalendarEventRecordSerializer.INSTANCE.getDescriptor());
            // throwMissingFields is expected to throw. If it returns, throw null raises a
            // NullPointerException, so construction never continues.
            throw null;
        } else {
            this.identifier = identifier;
            this.title = title;
            this.startIso = startIso;
            this.endIso = endIso;
            this.isAllDay = isAllDay;
            // Bit 32 marks location and bit 64 marks calendarTitle. When a bit is clear, the field
            // is null even if an argument was passed.
            if ((seen1 & 32) == 0) {
                this.location = null;
            } else {
                this.location = location;
            }
            if ((seen1 & 64) == 0) {
                this.calendarTitle = null;
            } else {
                this.calendarTitle = calendarTitle;
            }
        }
    }

    /**
     * The parameter order differs from the field order: location and calendarTitle come before
     * isAllDay. The identifier.getClass() call fails fast with a NullPointerException on a null
     * identifier. No other argument is checked.
     */
    public CalendarEventRecord(String identifier, String title, String startIso, String endIso, String location, String calendarTitle, boolean isAllDay) {
        identifier.getClass();
        this.identifier = identifier;
        this.title = title;
        this.startIso = startIso;
        this.endIso = endIso;
        this.isAllDay = isAllDay;
        this.location = location;
        this.calendarTitle = calendarTitle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CalendarEventRecord)) {
            return false;
        }
        CalendarEventRecord calendarEventRecord = (CalendarEventRecord) object;
        if (!ComparisonUtil.isEqual(this.identifier, calendarEventRecord.identifier)) {
            return false;
        }
        if (!ComparisonUtil.isEqual(this.title, calendarEventRecord.title)) {
            return false;
        }
        if (!ComparisonUtil.isEqual(this.startIso, calendarEventRecord.startIso)) {
            return false;
        }
        if (!ComparisonUtil.isEqual(this.endIso, calendarEventRecord.endIso)) {
            return false;
        }
        if (this.isAllDay != calendarEventRecord.isAllDay) {
            return false;
        }
        if (!ComparisonUtil.isEqual(this.location, calendarEventRecord.location)) {
            return false;
        }
        if (!ComparisonUtil.isEqual(this.calendarTitle, calendarEventRecord.calendarTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31. A null location or calendarTitle
        // adds 0. The last term, calendarTitle, is added without a further multiply.
        int hash = FormatSupport.hashStep(StringSupport.hashStep(StringSupport.hashStep(StringSupport.hashStep(this.identifier.hashCode() * 31, 31, this.title), 31, this.startIso), 31, this.endIso), 31, this.isAllDay);
        String location = this.location;
        int result = (hash + (location == null ? 0 : location.hashCode())) * 31;
        String calendarTitle = this.calendarTitle;
        return result + (calendarTitle != null ? calendarTitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text labels spell the fields as startISO and endISO, so they differ from the field
        // names.
        StringBuilder builder = StringSupport.builderOf("CalendarEventRecord(identifier=", this.identifier, ", title=", this.title, ", startISO=");
        FormatSupport.appendPair(builder, this.startIso, ", endISO=", this.endIso, ", isAllDay=");
        return StringSupport.closeWith(builder.append(this.isAllDay).append(", location=").append(this.location).append(", calendarTitle="), this.calendarTitle, ")");
    }
}
