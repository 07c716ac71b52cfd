// Stand-in for androidx.compose.foundation.gestures.Orientation (renamed): the axis of a scroll or list.
package unnamed;

public enum Orientation {
    Vertical, Horizontal
}
