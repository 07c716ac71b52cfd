// Stand-in for androidx.compose.material3 minimumInteractiveComponentSize() (renamed holder): a size floor; the
// stand-in does no measuring, so it is the empty modifier.
package unnamed;

public final class InteractiveSizeModifiers {
    private InteractiveSizeModifiers() {
    }

    public static final Modifier3 MINIMUM = s85.a;
}
