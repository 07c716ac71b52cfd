// Stand-in for CameraX MediaCodecInfoReportIncorrectInfoQuirk: the quirk that codecs report wrong capabilities.
package androidx.camera.video.internal.compat.quirk;

public class MediaCodecInfoReportIncorrectInfoQuirk implements unnamed.Quirk {}
