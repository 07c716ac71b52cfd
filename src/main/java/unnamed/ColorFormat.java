package unnamed;

public enum ColorFormat {
    UNKNOWN,
    DEFAULT,
    YUV;
    ColorFormat() {
    }
}
