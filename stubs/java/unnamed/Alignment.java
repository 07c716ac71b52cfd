// Stand-in for androidx.compose.ui Alignment (renamed alias; Horizontal, Vertical and 2-D are one type here).
package unnamed;

public interface Alignment extends AlignmentBias {
    BiasAlignment boxAlignment = BiasAlignment.TOP_START;
    BiasAlignment rowAlignment = BiasAlignment.TOP_START;
    BiasAlignment columnAlignment = BiasAlignment.TOP_START;
}
