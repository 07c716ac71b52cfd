// Stand-in for CameraX CameraSelector (renamed): picks cameras by lens facing or by the filters it holds.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class Source2 {
    /** CameraCharacteristics.LENS_FACING_FRONT. */
    public static final Source2 FRONT = new Source2(0);
    /** CameraCharacteristics.LENS_FACING_BACK. */
    public static final Source2 BACK = new Source2(1);

    /** The lens facing required, or null when only the filters decide. */
    public final Integer lensFacing;
    public final LinkedHashSet filters;

    private Source2(int lensFacing) {
        this.lensFacing = lensFacing;
        this.filters = new LinkedHashSet();
    }

    public Source2(LinkedHashSet filters) {
        this.lensFacing = null;
        this.filters = filters;
    }

    /** The cameras this selector accepts, in the given order. */
    public List filter(List cameras) {
        List result = new ArrayList(cameras);
        if (lensFacing != null) {
            List facing = new ArrayList();
            for (Object camera : result) {
                if (((CameraInfoHandle) camera).lensFacing == lensFacing) {
                    facing.add(camera);
                }
            }
            result = facing;
        }
        for (Object filter : filters) {
            result = ((CameraIdFilter) filter).filter(result);
        }
        return result;
    }

    @Override
    public String toString() {
        return "CameraSelector(lensFacing=" + lensFacing + ", filters=" + filters + ")";
    }
}
