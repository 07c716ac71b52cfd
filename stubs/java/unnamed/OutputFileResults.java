// Stand-in for CameraX ImageCapture.OutputFileResults (renamed): the result of saving a
// capture.
package unnamed;

public class OutputFileResults {
    /** Loads this class (the code calls it only for its class initialisation). */
    public static void ensureInitialized() {}
}
