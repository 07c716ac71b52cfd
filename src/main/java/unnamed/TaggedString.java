package unnamed;

public final class TaggedString implements yf4 {
    static {
        // Read only so that CommonUtil is initialized before the keys.
        String unused = CommonUtil.TAG;
    }

    /**
     * These are the base-36 forms of 0 and 1, giving the keys "0" and "1".
     */
    public static final String KEY_FIRST = Integer.toString(0, 36);
    public static final String KEY_SECOND = Integer.toString(1, 36);

    public final String label;
    public final int index;

    public TaggedString(String label, int index) {
        this.label = label;
        this.index = index;
    }
}
