package unnamed;

public abstract class RestrictedSuspensionCoroutine extends p60 {
    public RestrictedSuspensionCoroutine(u12 continuation) {
        super(continuation);
        if (continuation != null && continuation.q() != fs2.c) {
            zv2.q("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final m32 q() {
        return fs2.c;
    }
}
