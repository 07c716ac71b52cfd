// Stand-in for androidx.compose.animation Scale (renamed): the scale part of an enter/exit transition's
// TransitionData; nothing animates in the stand-in.
package unnamed;

public class ScaleTransition {
}
