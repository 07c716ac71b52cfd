// Stand-in for androidx.compose.foundation.layout PaddingValues(start, top, end, bottom) (R8 name): a PaddingValues.
package unnamed;

public final class n06 extends PaddingValues {
    public n06(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
