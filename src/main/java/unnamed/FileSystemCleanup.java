package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/** File-system helpers moved unchanged out of FilePreviewUi (nothing calls them). */
public final class FileSystemCleanup {
    /**
     * Acts only when the path does not exist: opens a stream on it and closes it at once. Runtime
     * exceptions from close propagate; checked ones are dropped.
     */
    public static void deleteQuietly(FileSystem fileSystem, FilePath filePath) {
        if (!fileSystem.exists(filePath)) {
            Closeable closeable = fileSystem.openStream(filePath, false);
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // Failures while closing are ignored.
            }
        }
    }

    /**
     * Deletes the contents of a directory, depth first; the directory itself is left in place. A
     * missing directory is treated as already empty.
     */
    public static final void deleteRecursively(FileSystem fileSystem, FilePath filePath) {
        try {
            List<FilePath> list;
            try {
                // The file system declares no checked exceptions; this keeps the catch legal.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                list = fileSystem.list(filePath);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException iOException = null;
            // Every child is attempted even after a failure; only the first IOException is kept
            // and thrown once the loop ends.
            for (FilePath filePath2 : list) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Subdirectories are emptied first so the delete that follows acts on an empty
                    // directory.
                    if (fileSystem.stat(filePath2).isDirectory) {
                        deleteRecursively(fileSystem, filePath2);
                    }
                    fileSystem.delete(filePath2);
                } catch (IOException e) {
                    if (iOException == null) {
                        iOException = e;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable th) {
            // Passes any failure on unchanged, including the checked IOException, without wrapping
            // it.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
