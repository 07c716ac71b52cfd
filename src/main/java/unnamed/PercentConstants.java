/*
 * Re-exposes nine token values from TokenDefaults under short names.
 */
package unnamed;

public abstract class PercentConstants {
    public static final TokenValue alpha = TokenDefaults.alpha;
    public static final TokenValue beta = TokenDefaults.beta;
    public static final TokenValue gamma = TokenDefaults.gamma;
    public static final TokenValue delta = TokenDefaults.delta;
    public static final TokenValue epsilon = TokenDefaults.epsilon;
    public static final TokenValue zeta = TokenDefaults.zeta;
    public static final TokenValue eta = TokenDefaults.eta;
    public static final TokenValue theta = TokenDefaults.theta;
    public static final PercentToken iota = TokenDefaults.iota;

    static {
        // The range check uses the literal 100, which lies within [0, 100], so raise is not
        // reached during class initialization.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            ArgumentErrors.raise("The percent should be in the range of [0, 100]");
        }
    }
}
