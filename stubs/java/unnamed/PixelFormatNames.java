// Stand-in for the CameraX camera-pipe stream-format names (renamed): the ImageFormat/PixelFormat name of a format code.
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

public final class PixelFormatNames {
    private PixelFormatNames() {}

    public static String nameOf(int format) {
        switch (format) {
            case PixelFormat.RGBA_8888: return "RGBA_8888";
            case ImageFormat.RGB_565: return "RGB_565";
            case ImageFormat.NV16: return "NV16";
            case ImageFormat.NV21: return "NV21";
            case ImageFormat.YUY2: return "YUY2";
            case ImageFormat.YV12: return "YV12";
            case ImageFormat.JPEG: return "JPEG";
            case ImageFormat.YUV_420_888: return "YUV_420_888";
            case ImageFormat.YUV_422_888: return "YUV_422_888";
            case ImageFormat.YUV_444_888: return "YUV_444_888";
            case ImageFormat.FLEX_RGB_888: return "FLEX_RGB_888";
            case ImageFormat.FLEX_RGBA_8888: return "FLEX_RGBA_8888";
            case ImageFormat.RAW_SENSOR: return "RAW_SENSOR";
            case ImageFormat.RAW_PRIVATE: return "RAW_PRIVATE";
            case ImageFormat.RAW10: return "RAW10";
            case ImageFormat.RAW12: return "RAW12";
            case ImageFormat.DEPTH16: return "DEPTH16";
            case ImageFormat.DEPTH_POINT_CLOUD: return "DEPTH_POINT_CLOUD";
            case ImageFormat.PRIVATE: return "PRIVATE";
            case ImageFormat.HEIC: return "HEIC";
            case ImageFormat.JPEG_R: return "JPEG_R";
            case ImageFormat.YCBCR_P010: return "YCBCR_P010";
            default: return "UNKNOWN(" + format + ")";
        }
    }
}
