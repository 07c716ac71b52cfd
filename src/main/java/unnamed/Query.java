/*
 * Wraps a single long value, fixed at construction, as a QueryBase.
 */
package unnamed;

public final class Query implements QueryBase {
    public final long value;

    public Query(long value) {
        this.value = value;
    }
}
