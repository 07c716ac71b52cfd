// Stand-in for the renamed library interface AbstractDeviceSource implements; it declares no member the code calls.
package unnamed;

public interface DeviceSource {
}
