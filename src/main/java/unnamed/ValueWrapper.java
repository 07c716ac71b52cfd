/*
 * Holds a single WrappedValue reference that cannot be reassigned after construction.
 */
package unnamed;

public final class ValueWrapper
{
    public final WrappedValue value;

    public ValueWrapper(WrappedValue value)
    {
        this.value = value;
    }
}
