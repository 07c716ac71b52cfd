// Stand-in for androidx.compose.foundation.layout PaddingValues(start, top, end, bottom) (renamed): the same padding values.
package unnamed;

public class InsetValues extends PaddingValues implements InsetsSpec {
    public InsetValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
