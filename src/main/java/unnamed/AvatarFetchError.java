package unnamed;

/** A failed avatar download: code is the HTTP status (null when no response came). */
public final class AvatarFetchError {
    public final Integer code;

    public AvatarFetchError(Integer code, boolean network) {
        this.code = code;
    }
}
