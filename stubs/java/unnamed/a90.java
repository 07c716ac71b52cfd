// Stand-in for androidx.compose.ui Alignment (R8 name): a two-axis alignment; BiasAlignment is the implementation.
package unnamed;

public interface a90 {
}
