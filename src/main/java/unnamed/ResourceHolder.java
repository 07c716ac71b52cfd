/*
 * Pairs a fixed source with target and scope fields that are volatile, so writes to them are
 * visible across threads.
 */
package unnamed;

public final class ResourceHolder {
    public final ResourceSource source;
    public volatile FetchTarget target;
    public volatile ClientScope scope;

    public ResourceHolder(ResourceSource source) {
        this.source = source;
    }
}
