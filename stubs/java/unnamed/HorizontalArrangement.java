// Stand-in for androidx.compose.foundation.layout Arrangement (renamed alias): one arrangement type for both axes.
package unnamed;

public interface HorizontalArrangement extends Arrangement {
}
