/*
 * Describes a source of primitives built from a FetchTarget, reporting the primitive class and the
 * key class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyManager {

  public Class getPrimitiveClass();

  public Class getKeyClass();

  public Object getPrimitive(final FetchTarget key)
      throws GeneralSecurityException;
}
