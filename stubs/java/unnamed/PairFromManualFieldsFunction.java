// Stand-in for androidx.compose.animation AnimatedVisibility (renamed holder, also the owner class that function references name): hands on to VisibilityAnimations.
package unnamed;

public final class PairFromManualFieldsFunction {
    private PairFromManualFieldsFunction() {
    }

    public static void show(boolean visible, Object modifier, Object enter, Object exit, String label,
            Object content, Object composer, int changed, int defaults) {
        VisibilityAnimations.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
