// Stand-in for androidx.compose.foundation.layout Arrangement.SpacedAligned (renamed): see PaddingSpec.
package unnamed;

public class SpacedArrangement extends PaddingSpec {
    public SpacedArrangement(float space, boolean rtlAware, Object alignment) {
        super(space, rtlAware, alignment);
    }
}
