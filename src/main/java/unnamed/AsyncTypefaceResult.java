/*
 * Wraps one arbitrary result object as a value type whose equality, hash and text form all come
 * from that object, with null allowed.
 */
package unnamed;

public final class AsyncTypefaceResult
{
    public final Object result;
    
    public AsyncTypefaceResult(final Object result) {
        this.result = result;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof AsyncTypefaceResult && Objects2.equal(this.result, ((AsyncTypefaceResult)o).result);
    }
    
    @Override
    public final int hashCode() {
        final Object result = this.result;
        // A null result hashes to 0 instead of throwing.
        int hashCode;
        if (result == null) {
            hashCode = 0;
        }
        else {
            hashCode = result.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ")";
    }
}
