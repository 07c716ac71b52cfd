/*
 * Writes the int array held in state.d into a byte buffer of at least 32 bytes.
 */
package unnamed;

public final class KeyStreamEncoder extends eea {
    public final xw6 state;

    public KeyStreamEncoder(xw6 state){
        this.state = state;
    }

    public final void encodeKeyStream(byte[] output){
        int[] input = (int[]) this.state.d;
        yda.h(output);
        z9a.h(input, 10, output, 0);
        z9a.h(input, 15, output, 16);
        // Copies the lowest bit of input[0] into the top bit of output[31], keeping that byte's
        // other bits.
        output[31] |= (input[0] & 1) << 7;
    }
}
