package unnamed;

/** A failed avatar download: code is the HTTP status (null when no response came); network is set when the request could not be made. */
public final class AvatarFetchError {
    public final Integer code;
    public final boolean network;

    public AvatarFetchError(Integer code, boolean network) {
        this.code = code;
        this.network = network;
    }
}
