// Stand-in for androidx.compose.foundation.interaction PressInteraction.Press (renamed): the press event a clickable
// emits, and later releases or cancels.
package unnamed;

public class LongHolder implements Token {
}
