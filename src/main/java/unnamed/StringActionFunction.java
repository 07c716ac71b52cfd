/*
 * A Callback3 that takes a String, forwards an event built from it to next, and returns Unit. Kind
 * 0 wraps the string in a new TextEvent. Kinds 1, 2 and 3 copy the ThreeFieldEvent target with the
 * string in its first, second or third slot. Any other kind copies the TwoFieldEvent target with
 * the string in its first slot.
 */
package unnamed;

public final class StringActionFunction implements Callback3 {
    public final byte kind;
    public final Callback3 next;
    public final Event target;

    public StringActionFunction(Callback3 sink, Event event, byte kind) {
        this.kind = kind;
        this.next = sink;
        this.target = event;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Event target = this.target;
        Callback3 next = this.next;
        // The cast throws ClassCastException for non-String arguments; null passes through into
        // the event.
        String it = (String) p1;
        switch (kind) {
            case 0: {
                next.invoke(new TextEvent(it));
                return unit;
            }
            case 1: {
                next.invoke(ThreeFieldEvent.copyWith((ThreeFieldEvent) target, it, null, null, 6));
                return unit;
            }
            case 2: {
                next.invoke(ThreeFieldEvent.copyWith((ThreeFieldEvent) target, null, it, null, 5));
                return unit;
            }
            case 3: {
                next.invoke(ThreeFieldEvent.copyWith((ThreeFieldEvent) target, null, null, it, 3));
                return unit;
            }
        }
        // Every kind above 3 ends here, so target must be a TwoFieldEvent for those kinds.
        next.invoke(TwoFieldEvent.copyWith((TwoFieldEvent) target, it, null, 2));
        return unit;
    }
}
