// Stand-in for androidx.compose.foundation.layout PaddingValues as a parameter type (renamed): InsetValues is the one kind made.
package unnamed;

public interface InsetsSpec {
}
