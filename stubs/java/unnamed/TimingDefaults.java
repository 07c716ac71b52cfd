// Stand-in for androidx.compose.ui.input.nestedscroll NestedScrollConnection (renamed): every callback is optional.
package unnamed;

public interface TimingDefaults {
}
