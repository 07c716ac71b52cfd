// Stand-in for androidx.compose.ui Alignment (renamed alias; Horizontal, Vertical and 2-D are one type here).
package unnamed;

public interface AlignmentSpec extends AlignmentBias {
}
