package unnamed;

/**
 * Marker interface that adds no members beyond those of Request.
 */
public interface RequestSource extends Request {
}
