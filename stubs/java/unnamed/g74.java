// Stand-in for the renamed instant type an InstantProvider converts to; no member of it is called.
package unnamed;

public interface g74 {
}
