// Stand-in for CameraX ImageCapture.OutputFileResults (renamed; also an R8-merged helper built by kind):
// the result of saving a capture, with the uri it was saved to.
package unnamed;

public class OutputFileResults {
    public final byte kind;

    public OutputFileResults(byte kind) {
        this.kind = kind;
    }

    /** Loads this class (the code calls it only for its class initialisation). */
    public static void ensureInitialized() {}
}
