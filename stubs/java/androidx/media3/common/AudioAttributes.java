// Stand-in for Media3 AudioAttributes: carries the usage the player is given.
package androidx.media3.common;

public final class AudioAttributes {
    public final int usage;

    AudioAttributes(int usage) {
        this.usage = usage;
    }

    public static final class Builder {
        private int usage = C.USAGE_MEDIA;

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(usage);
        }
    }
}
