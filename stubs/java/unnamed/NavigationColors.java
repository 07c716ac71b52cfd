// Stand-in for androidx.compose.material3 NavigationBarItemColors (renamed): the colours the navigation host hands on; no member is read.
package unnamed;

public final class NavigationColors {
}
