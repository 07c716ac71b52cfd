// Stand-in for androidx.compose.animation Slide (renamed): the slide part of an enter/exit transition's TransitionData,
// its offset function and animation spec; nothing animates in the stand-in.
package unnamed;

public class SlideTransition {
}
