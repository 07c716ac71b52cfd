// Stand-in for CameraX UltraWideFlashCaptureUnderexposureQuirk: the quirk that ultra-wide flash captures come out dark.
package androidx.camera.camera2.compat.quirk;

public class UltraWideFlashCaptureUnderexposureQuirk implements unnamed.Quirk {}
