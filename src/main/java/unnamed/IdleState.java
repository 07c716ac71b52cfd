package unnamed;

public final class IdleState extends SessionState2 {
    public static final IdleState INSTANCE = new IdleState();

    public final String toString() {
        return "Idle()";
    }
}
