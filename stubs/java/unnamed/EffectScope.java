// Stand-in for androidx.compose.runtime DisposableEffectScope (renamed): the receiver of a disposable effect.
package unnamed;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {
    }
}
