package unnamed;

public final class DefaultLayoutSpec extends NamedStep {
    public static final DefaultLayoutSpec DEFAULT = new DefaultLayoutSpec(0, 1, 1);

    @Override // unnamed.NamedStep
    public final void emit(StepArgs args, StepApplier applier, StepSlots slots, StepContext context, StepState state) {
        ActionCallback actionCallback = (ActionCallback) args.get(0);
        ObjectArrayList3 objectArrayList = (ObjectArrayList3) context.targets;
        objectArrayList.add(actionCallback);
    }

    public DefaultLayoutSpec(int first, int second, int third) {
        super(first, second, third);
    }
}
