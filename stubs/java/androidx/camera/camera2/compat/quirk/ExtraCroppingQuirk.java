// Stand-in for CameraX ExtraCroppingQuirk: the quirk that the camera crops more than asked.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk implements unnamed.Quirk {}
