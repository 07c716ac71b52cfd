/*
 * Describes an audio format together with the channels it supports, either as a plain maximum
 * count or as a frozen set of channel masks from which that maximum is derived. DEFAULT_PROFILE is
 * chosen once at class load according to the platform level. Equality and hashing cover all three
 * fields, so a count-only profile and a mask-based profile are equal only if their masks also
 * match.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile2 {

    /**
     * On API 33 and later this holds format 2 with the masks for channel counts 1 through 10.
     * Earlier levels get format 2 with a count of 10 and no masks.
     */
    public static final AudioProfile2 DEFAULT_PROFILE;
    static {
        AudioProfile2 defaultProfile;
        if (Build.VERSION.SDK_INT >= 33) {
            FrozenSetBuilder builder = new FrozenSetBuilder(4);
            for (int i = 1; i <= 10; i++) {
                builder.add((Tags.channelMaskForCount(i)));
            }
            defaultProfile = new AudioProfile2(2, builder.build());
        } else {
            defaultProfile = new AudioProfile2(2, 10);
        }
        DEFAULT_PROFILE = defaultProfile;
    }

    public final int format;
    public final int maxChannelCount;
    public final FrozenSet channelMasks;

    public AudioProfile2(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        // Null masks mark a count-only profile, and equals and hashCode treat null as its own
        // value.
        this.channelMasks = null;
    }

    public AudioProfile2(int format, Set set) {
        this.format = format;
        this.channelMasks = FrozenSet.copyOf(set);
        // maxChannelCount is the largest bit count among the masks. For example, masks 0b11 and
        // 0b111111 have 2 and 6 bits, so it is 6. An empty set leaves it at 0, and an element that
        // is not an Integer makes the cast throw.
        Iterator iterator = channelMasks.elementIterator();
        int maxChannelCount = 0;
        while (iterator.hasNext()) {
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioProfile2)) {
            return false;
        }
        AudioProfile2 that = (AudioProfile2) o;
        return this.format == that.format
                && this.maxChannelCount == that.maxChannelCount
                && Objects.equals(this.channelMasks, that.channelMasks);
    }

    @Override
    public int hashCode() {
        // Example: format 2, count 10 and null masks give (2*31 + 10)*31 + 0 = 2232.
        int result = (format * 31 + maxChannelCount) * 31;
        FrozenSet channelMasks = this.channelMasks;
        return result + (channelMasks == null ? 0 : channelMasks.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AudioProfile[");
        builder.append("format=").append(format).append(", ");
        builder.append("maxChannelCount=").append(maxChannelCount).append(", ");
        builder.append("channelMasks=").append(channelMasks).append("]");
        return builder.toString();
    }
}
