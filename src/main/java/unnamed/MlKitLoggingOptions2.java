package unnamed;

public final class MlKitLoggingOptions2 {
    public final String libraryName;
    public final boolean firelogEventType;

    public MlKitLoggingOptions2(String libraryName, int firelogEventType) {
        this.libraryName = libraryName;
        // Any nonzero int becomes true, so 1 and 5 compare equal.
        this.firelogEventType = firelogEventType != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MlKitLoggingOptions2)) {
            return false;
        }
        MlKitLoggingOptions2 mlKitLoggingOptions2 = (MlKitLoggingOptions2) obj;
        return this.libraryName.equals(mlKitLoggingOptions2.libraryName) && this.firelogEventType == mlKitLoggingOptions2.firelogEventType;
    }

    public final int hashCode() {
        // 1231 is the hash of Boolean true and stands for the fixed enableFirelog value. The last
        // term uses 1 or 0.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ (this.firelogEventType ? 1 : 0);
    }

    public final String toString() {
        // enableFirelog always prints as true; firelogEventType prints as 1 or 0.
        return ResultFactory.finish(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=true, firelogEventType="), this.firelogEventType ? 1 : 0, "}");
    }
}
