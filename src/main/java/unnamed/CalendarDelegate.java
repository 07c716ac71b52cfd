/*
 * Forwards intrinsic size queries and measurement to the measure policy held by its ZoneContext,
 * always passing itself and the base obtained from the context's calendar source. Each compute
 * method looks up the policy and base again on every call, so a replaced source is picked up
 * without rebuilding the delegate. The getClass calls make a null source or base fail with
 * NullPointerException before the policy is reached. Field queries go to a separate helper, and
 * their result is recorded with the router before it is returned.
 */
package unnamed;

public final class CalendarDelegate extends CalendarBase {
    /**
     * The same instance is also handed to the superclass constructor, so both levels share one
     * context.
     */
    public final ZoneContext zoneContext;

    public CalendarDelegate(ZoneContext zoneContext) {
        super(zoneContext);
        this.zoneContext = zoneContext;
    }

    @Override
    public final int computeDay(int i) {
        ZoneContext zoneContext = this.zoneContext;
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = zoneContext.measurePolicy;
        CalendarSource calendarSource = zoneContext.calendarSource;
        calendarSource.getClass();
        CalendarBase base = calendarSource.getBase();
        base.getClass();
        return intrinsicMeasurePolicy.minIntrinsicWidth(this, base, i);
    }

    @Override
    public final int computeField(FieldQuery fieldQuery) {
        int value = ToolCallUtilKt.computeFieldValue(this, fieldQuery);
        ChatCallbackRouter.recordField(value, fieldQuery);
        return value;
    }

    @Override
    public final int computeHour(int i) {
        ZoneContext zoneContext = this.zoneContext;
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = zoneContext.measurePolicy;
        CalendarSource calendarSource = zoneContext.calendarSource;
        calendarSource.getClass();
        CalendarBase base = calendarSource.getBase();
        base.getClass();
        return intrinsicMeasurePolicy.maxIntrinsicWidth(this, base, i);
    }

    @Override
    public final int computeMonth(int i) {
        ZoneContext zoneContext = this.zoneContext;
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = zoneContext.measurePolicy;
        CalendarSource calendarSource = zoneContext.calendarSource;
        calendarSource.getClass();
        CalendarBase base = calendarSource.getBase();
        base.getClass();
        return intrinsicMeasurePolicy.maxIntrinsicHeight(this, base, i);
    }

    @Override
    public final int computeYear(int i) {
        ZoneContext zoneContext = this.zoneContext;
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = zoneContext.measurePolicy;
        CalendarSource calendarSource = zoneContext.calendarSource;
        calendarSource.getClass();
        CalendarBase base = calendarSource.getBase();
        base.getClass();
        return intrinsicMeasurePolicy.minIntrinsicHeight(this, base, i);
    }

    @Override
    public final Placeable withMillis(long j) {
        // The size is set before the policy measures, and the policy's result is stored on this
        // object, which is then returned as the placeable.
        setSize(j);
        new MillisWrapper(j);
        ZoneContext zoneContext = this.zoneContext;
        IntrinsicMeasurePolicy intrinsicMeasurePolicy = zoneContext.measurePolicy;
        CalendarSource calendarSource = zoneContext.calendarSource;
        calendarSource.getClass();
        CalendarBase base = calendarSource.getBase();
        base.getClass();
        setMeasureResult(intrinsicMeasurePolicy.measure(this, base, j));
        return this;
    }
}
