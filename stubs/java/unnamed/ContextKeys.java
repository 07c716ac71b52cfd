// Stand-in for renamed Compose context keys: the LocalContext composition key and the MonotonicFrameClock key of a coroutine context (left unset).
package unnamed;

public class ContextKeys {
    public static Object FRAME_CLOCK;
    public ContextKeys() {}
}
