package unnamed;

/**
 * An object capable of providing a {@link g74} that represents it.
 */
public interface InstantProvider {
    g74 toInstant();
}
