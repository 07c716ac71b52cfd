// Stand-in for androidx.compose.animation AnimatedVisibility (renamed holder, also the owner class that function references name): hands on to VisibilityAnimations.
package unnamed;

public final class PairFromManualFieldsFunction {
    private PairFromManualFieldsFunction() {
    }
}
