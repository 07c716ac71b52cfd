package unnamed;

/**
 * The chat screen's initial values (remembered or saveable): 11 no capture uri yet, 12/19/20 a fresh capture, photo or
 * document picker, 14 the title of a session without one, 18 voice input off, 22 draft not too long, 23 queueing not failed.
 */
public final class StateFactoryLambda implements ActionBlock {
    public final byte kind;

    public StateFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return StateFlowFactory.mutableStateOf(null);
            case 12:
            case 19:
            case 20:
                return new PickerState();
            case 14:
                return LocalizedStringsKt.tr("New chat");
            case 18:
            case 22:
            case 23:
                return StateFlowFactory.mutableStateOf(Boolean.FALSE);
            default:
                throw new IllegalStateException("StateFactoryLambda kind " + kind);
        }
    }
}
