// Stand-in for androidx.compose.animation ContentTransform (renamed): the enter and exit transition of an animated
// content change (enter togetherWith exit). The constructor on (Brush, Shape) is kept for its other caller.
package unnamed;

public class GradientPair {
    public GradientPair(EnterTransition enter, ExitTransition exit) {
        this((Object) enter, (Object) exit);
    }

    private GradientPair(Object enter, Object exit) {
    }
}
