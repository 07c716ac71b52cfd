package unnamed;

public final class MlKitLoggingOptions2 {
    public final String libraryName;
    public final int firelogEventType;

    public MlKitLoggingOptions2(String libraryName, int firelogEventType) {
        this.libraryName = libraryName;
        this.firelogEventType = firelogEventType;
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
        // term uses the event type value.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ this.firelogEventType;
    }

    public final String toString() {
        // enableFirelog always prints as true; firelogEventType prints its value.
        return ResultFactory.finish(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=true, firelogEventType="), this.firelogEventType, "}");
    }
}
