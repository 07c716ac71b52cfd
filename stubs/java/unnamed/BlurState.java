// Stand-in for the UI kit's backdrop blur state (renamed): links the layer that is blurred (blurSource) to the layers
// that show it blurred (blurEffect). Nothing is drawn, so it only records the source modifier it was attached to.
package unnamed;

public final class BlurState {
}
