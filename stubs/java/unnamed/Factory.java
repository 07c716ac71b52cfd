// Stand-in for a factory marker type (renamed): something that makes instances on request.
package unnamed;

public interface Factory {}
