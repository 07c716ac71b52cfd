/*
 * Immutable description of an error reported by a gateway: a code, reason, request id, suggested
 * next step, retry flags, protocol numbers, scope information and a warning string. Only the two
 * primitive booleans always carry a value. Every other field may be null except requiredScopes,
 * which hashCode dereferences. Equality, hashing and the text form all cover all fourteen fields
 * in constructor order.
 */
package unnamed;

import java.util.List;

public final class GatewayErrorDetails {
    public final String clawhubWarning;
    /**
     * Primitive, so unlike the boxed fields it is always true or false and needs no null handling.
     */
    public final boolean canRetryWithDeviceToken;
    public final String code;
    /**
     * The four protocol numbers are boxed Integers and may each be null; hashCode counts a null
     * one as 0, the same contribution as the value 0.
     */
    public final Integer clientMaxProtocol;
    public final Integer clientMinProtocol;
    public final String missingScope;
    public final Integer expectedProtocol;
    public final Integer minimumProbeProtocol;
    /**
     * Boxed, so it can be null as well as true or false; hashCode counts null as 0.
     */
    public final Boolean pauseReconnect;
    public final String reason;
    public final String recommendedNextStep;
    public final String requestId;
    /**
     * Raw List with untyped elements; hashing uses the list's own hashCode.
     */
    public final List requiredScopes;
    public final boolean retryable;

    /**
     * Parameter order differs from field declaration order; equals, hashCode and toString follow
     * this parameter order. No argument is checked.
     */
    public GatewayErrorDetails(String code, boolean canRetryWithDeviceToken, String recommendedNextStep, Boolean pauseReconnect, String reason, String requestId, boolean retryable, Integer clientMinProtocol, Integer clientMaxProtocol, Integer expectedProtocol, Integer minimumProbeProtocol, String clawhubWarning, String missingScope, List requiredScopes) {
        this.code = code;
        this.canRetryWithDeviceToken = canRetryWithDeviceToken;
        this.recommendedNextStep = recommendedNextStep;
        this.pauseReconnect = pauseReconnect;
        this.reason = reason;
        this.requestId = requestId;
        this.retryable = retryable;
        this.clientMinProtocol = clientMinProtocol;
        this.clientMaxProtocol = clientMaxProtocol;
        this.expectedProtocol = expectedProtocol;
        this.minimumProbeProtocol = minimumProbeProtocol;
        this.clawhubWarning = clawhubWarning;
        this.missingScope = missingScope;
        this.requiredScopes = requiredScopes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayErrorDetails)) {
            return false;
        }
        GatewayErrorDetails other = (GatewayErrorDetails) obj;
        // Compared in constructor order; the two primitive booleans use ==, and every other field
        // goes through Objects2.areEqual.
        return Objects2.areEqual(this.code, other.code) && this.canRetryWithDeviceToken == other.canRetryWithDeviceToken && Objects2.areEqual(this.recommendedNextStep, other.recommendedNextStep) && Objects2.areEqual(this.pauseReconnect, other.pauseReconnect) && Objects2.areEqual(this.reason, other.reason) && Objects2.areEqual(this.requestId, other.requestId) && this.retryable == other.retryable && Objects2.areEqual(this.clientMinProtocol, other.clientMinProtocol) && Objects2.areEqual(this.clientMaxProtocol, other.clientMaxProtocol) && Objects2.areEqual(this.expectedProtocol, other.expectedProtocol) && Objects2.areEqual(this.minimumProbeProtocol, other.minimumProbeProtocol) && Objects2.areEqual(this.clawhubWarning, other.clawhubWarning) && Objects2.areEqual(this.missingScope, other.missingScope) && Objects2.areEqual(this.requiredScopes, other.requiredScopes);
    }

    @Override
    public final int hashCode() {
        String str0 = this.code;
        int iD = vg0.d((str0 == null ? 0 : str0.hashCode()) * 31, 31, this.canRetryWithDeviceToken);
        String str = this.recommendedNextStep;
        // From here each step is h = (h + fieldHash) * 31, with a null field adding 0; for example
        // iD = 10 and a null recommendedNextStep give 310.
        int iHashCode2 = (iD + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.pauseReconnect;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str2 = this.reason;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str5 = this.requestId;
        int iD2 = vg0.d((iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.retryable);
        Integer num = this.clientMinProtocol;
        int iHashCode5 = (iD2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.clientMaxProtocol;
        int iHashCode6 = (iHashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.expectedProtocol;
        int iHashCode7 = (iHashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.minimumProbeProtocol;
        int iHashCode8 = (iHashCode7 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str3 = this.clawhubWarning;
        int iHashCode9 = (iHashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.missingScope;
        int iHashCode10 = (iHashCode9 + (str4 != null ? str4.hashCode() : 0)) * 31;
        // requiredScopes is added last without a multiply, and a null list would throw a
        // NullPointerException here.
        return this.requiredScopes.hashCode() + iHashCode10;
    }

    @Override
    public final String toString() {
        // A null field is appended as the text null, so the output always names all fourteen
        // fields.
        StringBuilder sb = new StringBuilder("GatewayErrorDetails(code=");
        sb.append(this.code);
        sb.append(", canRetryWithDeviceToken=");
        sb.append(this.canRetryWithDeviceToken);
        sb.append(", recommendedNextStep=");
        sb.append(this.recommendedNextStep);
        sb.append(", pauseReconnect=");
        sb.append(this.pauseReconnect);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", retryable=");
        sb.append(this.retryable);
        sb.append(", clientMinProtocol=");
        sb.append(this.clientMinProtocol);
        sb.append(", clientMaxProtocol=");
        sb.append(this.clientMaxProtocol);
        sb.append(", expectedProtocol=");
        sb.append(this.expectedProtocol);
        sb.append(", minimumProbeProtocol=");
        sb.append(this.minimumProbeProtocol);
        sb.append(", clawhubWarning=");
        sb.append(this.clawhubWarning);
        sb.append(", missingScope=");
        sb.append(this.missingScope);
        sb.append(", requiredScopes=");
        sb.append(this.requiredScopes);
        sb.append(")");
        return sb.toString();
    }
}
