/*
 * Value type around a single presentationTimeUs; equals, hashCode and toString all depend on that
 * field only.
 */
package unnamed;

public final class ThumbnailMetadata implements k65 {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // Classes are compared with == rather than instanceof, so only another
            // ThumbnailMetadata can be equal.
            if (ThumbnailMetadata.class == cls) {
                ThumbnailMetadata other = (ThumbnailMetadata) o;
                if (presentationTimeUs == other.presentationTimeUs) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal objects share presentationTimeUs and so the same vd9.e result, which keeps
        // hashCode consistent with equals.
        return vd9.e(presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + presentationTimeUs;
    }
}
