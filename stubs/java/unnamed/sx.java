// Stand-in for a Media3 key function (renamed): kind 0 gives the number of channels in an AudioFormat channel mask.
package unnamed;

import java.util.function.Function;

public final class sx implements Function<Integer, Integer> {
    public sx(byte kind) {
    }

    @Override
    public Integer apply(Integer value) {
        return Integer.bitCount(value);
    }
}
