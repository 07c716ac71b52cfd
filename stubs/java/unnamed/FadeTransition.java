// Stand-in for androidx.compose.animation Fade (renamed): the fade part of an enter/exit transition's
// TransitionData; nothing animates in the stand-in.
package unnamed;

public class FadeTransition {
}
