/*
 * Empty abstract base that implements DeviceSource and adds no members of its own.
 */
package unnamed;

public abstract class AbstractDeviceSource implements DeviceSource {
}
