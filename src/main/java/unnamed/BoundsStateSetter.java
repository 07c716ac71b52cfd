package unnamed;

/** Keeps the layout coordinates the sources section reports when it is placed (the bag case StateUpdateAction 13; body lost). */
public final class BoundsStateSetter implements oa3 {
    public final ValueState state;

    public BoundsStateSetter(ValueState state) {
        this.state = state;
    }

    @Override
    public final Object b(Object coordinates) {
        state.setValue(coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
