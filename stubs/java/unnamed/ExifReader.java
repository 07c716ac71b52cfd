// Stand-in for androidx.exifinterface ExifInterface (renamed): hands on to android.media.ExifInterface.
package unnamed;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** getAttributeInt(tag, defaultValue), default first as the code calls it. */
    public int readInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }

    public int readIntAttribute(int defaultValue, String tag) {
        return readInt(defaultValue, tag);
    }
}
