// Stand-in for CameraX SurfaceOrderQuirk: the quirk that surfaces must be configured in a fixed order.
package androidx.camera.core.internal.compat.quirk;

public class SurfaceOrderQuirk implements unnamed.Quirk {}
