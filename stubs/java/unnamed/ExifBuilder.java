// Stand-in for the Exif attribute collector (renamed): one attribute map per image, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExifBuilder {
    public final List<Map> entries = new ArrayList<>();
}
