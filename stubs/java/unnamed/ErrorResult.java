// Stand-in for kotlin.Result.Failure (renamed): a failed outcome carrying its exception in value.
package unnamed;

public class ErrorResult implements java.io.Serializable {
    public final Throwable value;

    public ErrorResult(Throwable value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorResult && java.util.Objects.equals(value, ((ErrorResult) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + value + ")";
    }
}
