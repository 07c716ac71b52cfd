/*
 * An IllegalArgumentException whose message, built by vg0.i, reports the index and size of an
 * unpaired surrogate.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int size) {
        super(vg0.i(index, size, "Unpaired surrogate at index ", " of "));
    }

}
