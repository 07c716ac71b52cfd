// Stand-in for CameraX IncorrectJpegMetadataQuirk: the quirk that JPEGs carry wrong metadata.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk implements unnamed.Quirk {}
