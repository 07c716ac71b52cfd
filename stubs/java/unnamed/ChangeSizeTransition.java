// Stand-in for androidx.compose.animation ChangeSize (renamed): the changesize part of an enter/exit transition's
// TransitionData; nothing animates in the stand-in.
package unnamed;

public class ChangeSizeTransition {
}
