package unnamed;

public final class ValueWrapper2 {

    public static final String FIELD_VALUE;

    public final String value;

    public ValueWrapper2(String value) {
        this.value = value;
    }

    static {
        // Loads Tags before the key is built
        String AUDIO_PROFILE_FIELD_UNSPECIFIED = Tags.TAG;
        // The key is 0 written in base 36, which is "0".
        FIELD_VALUE = Integer.toString(0, 36);
    }
}
