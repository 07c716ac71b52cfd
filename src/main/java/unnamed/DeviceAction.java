package unnamed;

/** An operator action on a device awaiting confirmation: ApproveDevice, RejectDevice or RemoveDevice. */
public interface DeviceAction {
}
