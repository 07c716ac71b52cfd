/*
 * Contract for computing a tag over data and for checking a given tag against that data.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface MacVerifier {

	void verifyTag(byte[] tag, byte[] data);

	byte[] computeTag(byte[] data) throws GeneralSecurityException;
}
