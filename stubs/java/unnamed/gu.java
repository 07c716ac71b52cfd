// Stand-in for androidx.compose.foundation.layout Arrangement.SpacedAligned (R8 name): see PaddingSpec.
package unnamed;

public class gu extends PaddingSpec {
    public gu(float space, boolean rtlAware, Object alignment) {
        super(space, rtlAware, alignment);
    }
}
