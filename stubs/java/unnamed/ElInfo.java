// Stand-in for androidx.compose.foundation.layout BoxWithConstraintsScope (renamed): the width the content may take,
// in dp (unbounded here: the stand-in does not measure).
package unnamed;

public class ElInfo {
    public final float maxWidth;

    public ElInfo(float maxWidth) {
        this.maxWidth = maxWidth;
    }
}
