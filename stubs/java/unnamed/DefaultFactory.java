// Stand-in for the default factory (renamed): the plain Factory a source hands out.
package unnamed;

public final class DefaultFactory implements Factory {
    public DefaultFactory() {}
}
