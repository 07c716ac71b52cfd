/*
 * Holds the details for reaching one gateway's HTTP side, all six fixed when it is built;
 * equality, hash and text form each read every field, so instances built from the same six strings
 * are interchangeable as map or set keys.
 */
package unnamed;

import java.util.Objects;

/** How to reach a gateway's HTTP side: base URL, credentials and the pinned TLS certificate. */
public final class AgentInfo {
   public final String baseUrl;
   public final String gatewayUrl;
   public final String token;
   public final String fallbackToken;
   public final String password;
   public final String tlsCertificate;

   public AgentInfo(String baseUrl, String gatewayUrl, String token, String fallbackToken, String password, String tlsCertificate) {
      this.baseUrl = baseUrl;
      this.gatewayUrl = gatewayUrl;
      this.token = token;
      this.fallbackToken = fallbackToken;
      this.password = password;
      this.tlsCertificate = tlsCertificate;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AgentInfo)) return false;
      AgentInfo o = (AgentInfo) other;
      // Objects.equals counts two nulls as equal, so any field may be null and still compare.
      return Objects.equals(baseUrl, o.baseUrl)
         && Objects.equals(gatewayUrl, o.gatewayUrl)
         && Objects.equals(token, o.token)
         && Objects.equals(fallbackToken, o.fallbackToken)
         && Objects.equals(password, o.password)
         && Objects.equals(tlsCertificate, o.tlsCertificate);
   }

   @Override
   public int hashCode() {
      // Hashes the same fields that equals compares, so equal instances always hash alike.
      return Objects.hash(baseUrl, gatewayUrl, token, fallbackToken, password, tlsCertificate);
   }

   @Override
   public String toString() {
      // The text form prints every field's value as it is, token, fallback token and password
      // included, with a null field printed as "null".
      return "AgentInfo(" + "baseUrl=" + baseUrl + ", " + "gatewayUrl=" + gatewayUrl + ", " + "token=" + token + ", " + "fallbackToken=" + fallbackToken + ", " + "password=" + password + ", " + "tlsCertificate=" + tlsCertificate + ")";
   }
}
