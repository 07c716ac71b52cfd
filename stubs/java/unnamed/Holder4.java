// Stand-in for androidx.compose.ui.layout MeasurePolicy as a row's policy type (renamed): RememberedPair implements it.
package unnamed;

public interface Holder4 {
}
