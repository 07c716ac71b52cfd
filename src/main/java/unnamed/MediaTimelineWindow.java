/*
 * Describes one window of a media timeline as a mutable record. Fields start at placeholder
 * values, and setWindow overwrites them all in one call. Equals and hashCode cover the same fields
 * in the same order, leaving out manifest. Because setWindow can refill an instance, its hash
 * changes with it, so a window should not be changed while it is held as a hash key.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class MediaTimelineWindow {
    /**
     * Shared default uid; a window keeps it until setWindow assigns another.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    /**
     * Shared default media item with an empty Uri, used as the initial mediaItem and whenever
     * setWindow is given null.
     */
    public static final ViewHolderSource PLACEHOLDER_MEDIA_ITEM;
    /**
     * The keys are the indices written in radix 36, so 1 to 9 give "1" to "9" and 10 to 14 give
     * "a" to "e".
     */
    public static final String FIELD_INDEX_1;
    public static final String FIELD_INDEX_2;
    public static final String FIELD_INDEX_3;
    public static final String FIELD_INDEX_4;
    public static final String FIELD_INDEX_5;
    public static final String FIELD_INDEX_6;
    public static final String FIELD_INDEX_7;
    public static final String FIELD_INDEX_8;
    public static final String FIELD_INDEX_9;
    public static final String FIELD_INDEX_10;
    public static final String FIELD_INDEX_11;
    public static final String FIELD_INDEX_12;
    public static final String FIELD_INDEX_13;
    public static final String FIELD_INDEX_14;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long defaultPositionUs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveConfiguration liveConfiguration;
    public boolean isPlaceholder;
    public long durationUs;
    public long lastPeriodIndex;
    public int firstPeriodIndex;
    public int lastPeriodIndexExclusive;
    public long positionInFirstPeriodUs;
    public Object uid = PLACEHOLDER_UID;
    public ViewHolderSource mediaItem = PLACEHOLDER_MEDIA_ITEM;
    static {
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        mediaItemBuilder.mediaId = "androidx.media3.common.Timeline";
        mediaItemBuilder.uri = Uri.EMPTY;
        PLACEHOLDER_MEDIA_ITEM = mediaItemBuilder.build();
        FIELD_INDEX_1 = Integer.toString(1, 36);
        FIELD_INDEX_2 = Integer.toString(2, 36);
        FIELD_INDEX_3 = Integer.toString(3, 36);
        FIELD_INDEX_4 = Integer.toString(4, 36);
        FIELD_INDEX_5 = Integer.toString(5, 36);
        FIELD_INDEX_6 = Integer.toString(6, 36);
        FIELD_INDEX_7 = Integer.toString(7, 36);
        FIELD_INDEX_8 = Integer.toString(8, 36);
        FIELD_INDEX_9 = Integer.toString(9, 36);
        FIELD_INDEX_10 = Integer.toString(10, 36);
        FIELD_INDEX_11 = Integer.toString(11, 36);
        FIELD_INDEX_12 = Integer.toString(12, 36);
        FIELD_INDEX_13 = Integer.toString(13, 36);
        FIELD_INDEX_14 = Integer.toString(14, 36);
    }
    public final boolean hasLiveConfiguration() {
        return this.liveConfiguration != null;
    }
    public final void setWindow(Object uid, ViewHolderSource mediaItem, long presentationStartTimeMs, long windowStartTimeMs, long defaultPositionUs, boolean isSeekable, boolean isDynamic, LiveConfiguration liveConfiguration, long durationUs, long lastPeriodIndex, int firstPeriodIndex, int lastPeriodIndexExclusive, long positionInFirstPeriodUs) {
        this.uid = uid;
        // A null mediaItem becomes PLACEHOLDER_MEDIA_ITEM, so setWindow never stores null there.
        this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_MEDIA_ITEM;
        if (mediaItem != null) {
            MediaItemProperties properties = mediaItem.b;
        }
        // Each call clears manifest and isPlaceholder, so values from an earlier fill do not carry
        // over.
        this.manifest = null;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.defaultPositionUs = defaultPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.durationUs = durationUs;
        this.lastPeriodIndex = lastPeriodIndex;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndexExclusive = lastPeriodIndexExclusive;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required through getClass. Objects.equals lets uid, mediaItem and
        // liveConfiguration be null on both sides, and manifest takes no part in the comparison.
        if (obj != null && MediaTimelineWindow.class.equals(obj.getClass())) {
            MediaTimelineWindow other = (MediaTimelineWindow) obj;
            if (Objects.equals(this.uid, other.uid) && Objects.equals(this.mediaItem, other.mediaItem) && Objects.equals(this.liveConfiguration, other.liveConfiguration) && this.presentationStartTimeMs == other.presentationStartTimeMs && this.windowStartTimeMs == other.windowStartTimeMs && this.defaultPositionUs == other.defaultPositionUs && this.isSeekable == other.isSeekable && this.isDynamic == other.isDynamic && this.isPlaceholder == other.isPlaceholder && this.durationUs == other.durationUs && this.lastPeriodIndex == other.lastPeriodIndex && this.firstPeriodIndex == other.firstPeriodIndex && this.lastPeriodIndexExclusive == other.lastPeriodIndexExclusive && this.positionInFirstPeriodUs == other.positionInFirstPeriodUs) {
                return true;
            }
        }
        return false;
    }
    public final int hashCode() {
        // The hash starts from 7 * 31 = 217 and folds in each field with multiplier 31, in the
        // same order that equals lists them.
        int uidHash = (this.uid.hashCode() + 217) * 31;
        LiveConfiguration liveConfiguration = this.liveConfiguration;
        // Multiplying by 961 (31 * 31) steps twice, as if a zero-hash term sat between mediaItem
        // and liveConfiguration; a null liveConfiguration adds 0.
        int itemHash = (((uidHash + this.mediaItem.hashCode()) * 961) + (liveConfiguration == null ? 0 : liveConfiguration.hashCode())) * 31;
        long j = this.presentationStartTimeMs;
        // Each long is folded as (int) (j ^ (j >>> 32)), the value Long.hashCode gives; for
        // 5000000 the high half is 0, so the term is 5000000.
        int i = (itemHash + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.windowStartTimeMs;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.defaultPositionUs;
        // Each boolean adds 1 for true and 0 for false.
        int i3 = (((((((i2 + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.isSeekable ? 1 : 0)) * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 31;
        long j4 = this.durationUs;
        int i4 = (i3 + ((int) (j4 ^ (j4 >>> 32)))) * 31;
        long j5 = this.lastPeriodIndex;
        int i5 = (((((i4 + ((int) (j5 ^ (j5 >>> 32)))) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndexExclusive) * 31;
        long j6 = this.positionInFirstPeriodUs;
        return i5 + ((int) (j6 ^ (j6 >>> 32)));
    }
}
