/*
 * A three-way setting that either inherits a value or forces it on or off.
 */
package unnamed;

public enum SecureSetting {
	Inherit,
	SecureOn,
	SecureOff;
}
