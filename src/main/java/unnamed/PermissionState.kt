package unnamed

/** Whether a device-pairing action may go ahead, or why not. */
enum class PermissionState { Allowed, Conflict, RequestMissing, DeviceMissing }
