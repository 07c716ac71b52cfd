/*
 * Immutable record of the credentials chosen for a connection attempt: several optional tokens and
 * a password, the stored scopes, where the auth came from, and whether a device-token retry was
 * tried. Equality, hashing and the text form all cover the nine fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class SelectedConnectAuth {
    public final String authToken;
    public final String authBootstrapToken;
    public final String authDeviceToken;
    public final String authPassword;
    public final String signatureToken;
    public final String storedToken;
    public final List storedScopes;
    public final AuthSource authSource;
    public final boolean attemptedDeviceTokenRetry;

    /**
     * Each string field may be null; storedScopes and authSource must be non-null, because equals,
     * hashCode and toString use them without null checks.
     */
    public SelectedConnectAuth(String authToken, String authBootstrapToken, String authDeviceToken, String authPassword, String signatureToken, String storedToken, List storedScopes, AuthSource authSource, boolean attemptedDeviceTokenRetry) {
        this.authToken = authToken;
        this.authBootstrapToken = authBootstrapToken;
        this.authDeviceToken = authDeviceToken;
        this.authPassword = authPassword;
        this.signatureToken = signatureToken;
        this.storedToken = storedToken;
        this.storedScopes = storedScopes;
        this.authSource = authSource;
        this.attemptedDeviceTokenRetry = attemptedDeviceTokenRetry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedConnectAuth)) {
            return false;
        }
        SelectedConnectAuth selectedConnectAuth = (SelectedConnectAuth) obj;
        // The six string fields are compared null-safely, storedScopes with its own equals, and
        // authSource by identity, then the retry flag; the first mismatch ends the check.
        return ComparisonUtil.areEqual(this.authToken, selectedConnectAuth.authToken) && ComparisonUtil.areEqual(this.authBootstrapToken, selectedConnectAuth.authBootstrapToken) && ComparisonUtil.areEqual(this.authDeviceToken, selectedConnectAuth.authDeviceToken) && ComparisonUtil.areEqual(this.authPassword, selectedConnectAuth.authPassword) && ComparisonUtil.areEqual(this.signatureToken, selectedConnectAuth.signatureToken) && ComparisonUtil.areEqual(this.storedToken, selectedConnectAuth.storedToken) && this.storedScopes.equals(selectedConnectAuth.storedScopes) && this.authSource == selectedConnectAuth.authSource && this.attemptedDeviceTokenRetry == selectedConnectAuth.attemptedDeviceTokenRetry;
    }

    @Override
    public final int hashCode() {
        String authToken = this.authToken;
        // A null string hashes as 0; each step multiplies the running sum by 31 before it adds the
        // next field, so the same values in a different order give a different hash.
        int hashCode = (authToken == null ? 0 : authToken.hashCode()) * 31;
        String authBootstrapToken = this.authBootstrapToken;
        int hashCode2 = (hashCode + (authBootstrapToken == null ? 0 : authBootstrapToken.hashCode())) * 31;
        String authDeviceToken = this.authDeviceToken;
        int hashCode3 = (hashCode2 + (authDeviceToken == null ? 0 : authDeviceToken.hashCode())) * 31;
        String authPassword = this.authPassword;
        int hashCode4 = (hashCode3 + (authPassword == null ? 0 : authPassword.hashCode())) * 31;
        String signatureToken = this.signatureToken;
        int hashCode5 = (hashCode4 + (signatureToken == null ? 0 : signatureToken.hashCode())) * 31;
        String storedToken = this.storedToken;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; storedScopes is
        // folded in through HashUtil.addHashCode, and authSource's hash is added before the last
        // multiply by 31.
        return ((this.authSource.hashCode() + HashUtil.addHashCode((hashCode5 + (storedToken != null ? storedToken.hashCode() : 0)) * 31, 31, this.storedScopes)) * 31) + (this.attemptedDeviceTokenRetry ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Builds the text in pieces through the helpers, each call appending a value and then the
        // label of the next field, so the fields come out in declaration order.
        StringBuilder builder = HashUtils.buildString("SelectedConnectAuth(authToken=", this.authToken, ", authBootstrapToken=", this.authBootstrapToken, ", authDeviceToken=");
        HashUtil.appendFields(builder, this.authDeviceToken, ", authPassword=", this.authPassword, ", signatureToken=");
        HashUtil.appendFields(builder, this.signatureToken, ", storedToken=", this.storedToken, ", storedScopes=");
        // storedScopes and authSource are appended directly, then the retry flag and the closing
        // parenthesis.
        return HashUtil.appendAndBuild(builder.append(this.storedScopes).append(", authSource=").append(this.authSource).append(", attemptedDeviceTokenRetry="), this.attemptedDeviceTokenRetry, ")");
    }
}
