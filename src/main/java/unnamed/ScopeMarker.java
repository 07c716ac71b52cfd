package unnamed;

/**
 * Marker interface that adds no members to Request.
 */
public interface ScopeMarker extends Request {
}
