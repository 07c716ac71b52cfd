// Stand-in for Media3 C (constants): the values the code reads.
package androidx.media3.common;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int USAGE_MEDIA = 1;
    public static final int CONTENT_TYPE_UNKNOWN = 0;
    public static final int INDEX_UNSET = -1;

    private C() {}
}
