package unnamed;

/** The companion object of GiteeAssetPayload. */
public final class GiteeAssetPayloadCompanion {
}
