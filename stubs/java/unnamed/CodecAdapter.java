// Stand-in for Media3's MediaCodec adapter (renamed): wraps the codec a renderer drives.
package unnamed;

import android.media.MediaCodec;

public class CodecAdapter {
    public final MediaCodec codec;

    public CodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
