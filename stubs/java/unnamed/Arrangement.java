// Stand-in for androidx.compose.foundation.layout Arrangement.Horizontal/Vertical (renamed): how a row or column spaces its children.
package unnamed;

public interface Arrangement {
}
