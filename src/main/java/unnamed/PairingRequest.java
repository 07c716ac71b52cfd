/*
 * Holds one pairing request's twelve values in final fields, with equals, hashCode and toString
 * each built from all twelve.
 */
package unnamed;

import java.util.Objects;

/** A pending device pairing request as the operator sees it. */
public final class PairingRequest {
   /**
    * The id that PairingAction Approve and Reject send under their requestId parameter; Remove
    * sends deviceId instead.
    */
   public final String requestId;
   public final String deviceId;
   public final String name;
   public final String publicKey;
   public final String platform;
   public final String platformDetail;
   public final String client;
   public final String clientDetail;
   public final String origin;
   public final String remoteIp;
   /**
    * roles and scopes are raw lists compared with List.equals, so two requests with the same
    * entries in a different order are unequal.
    */
   public final java.util.List roles;
   public final java.util.List scopes;

   public PairingRequest(String requestId, String deviceId, String name, String publicKey, String platform, String platformDetail, String client, String clientDetail, String origin, String remoteIp, java.util.List roles, java.util.List scopes) {
      this.requestId = requestId;
      this.deviceId = deviceId;
      this.name = name;
      this.publicKey = publicKey;
      this.platform = platform;
      this.platformDetail = platformDetail;
      this.client = client;
      this.clientDetail = clientDetail;
      this.origin = origin;
      this.remoteIp = remoteIp;
      this.roles = roles;
      this.scopes = scopes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PairingRequest)) return false;
      PairingRequest o = (PairingRequest) other;
      // Objects.equals lets two null fields match, so requests missing the same fields still
      // compare equal.
      return Objects.equals(requestId, o.requestId)
         && Objects.equals(deviceId, o.deviceId)
         && Objects.equals(name, o.name)
         && Objects.equals(publicKey, o.publicKey)
         && Objects.equals(platform, o.platform)
         && Objects.equals(platformDetail, o.platformDetail)
         && Objects.equals(client, o.client)
         && Objects.equals(clientDetail, o.clientDetail)
         && Objects.equals(origin, o.origin)
         && Objects.equals(remoteIp, o.remoteIp)
         && Objects.equals(roles, o.roles)
         && Objects.equals(scopes, o.scopes);
   }

   @Override
   public int hashCode() {
      // Hashes the same twelve fields that equals compares, so equal requests always give the same
      // hash.
      return Objects.hash(requestId, deviceId, name, publicKey, platform, platformDetail, client, clientDetail, origin, remoteIp, roles, scopes);
   }

   @Override
   public String toString() {
      // Lists every field by name in declaration order, publicKey and remoteIp included; a null
      // field prints as null.
      return "PairingRequest(" + "requestId=" + requestId + ", " + "deviceId=" + deviceId + ", " + "name=" + name + ", " + "publicKey=" + publicKey + ", " + "platform=" + platform + ", " + "platformDetail=" + platformDetail + ", " + "client=" + client + ", " + "clientDetail=" + clientDetail + ", " + "origin=" + origin + ", " + "remoteIp=" + remoteIp + ", " + "roles=" + roles + ", " + "scopes=" + scopes + ")";
   }
}
