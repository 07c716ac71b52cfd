package unnamed;

import android.graphics.ImageDecoder;

/**
 * The decode settings of a picked avatar image (AvatarEncodeJob): decoded into a software bitmap,
 * since the image is cropped, scaled and encoded again from its pixels.
 */
public final class DecoderSettings implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
