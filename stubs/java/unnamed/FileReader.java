// Stand-in for kotlin.io.FilesKt (renamed): hands on to the real kotlin.io file helpers.
package unnamed;

import java.io.File;

public final class FileReader {
    private FileReader() {
    }

    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
