/*
 * Holds four composable lambda slots built once at class load. Alongside them are stateless
 * helpers: reading a string JSON primitive, picking a Log2 decoder by type code, and overwriting
 * the brand field of an ftyp-headed file in place.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.JsonElement;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class FileTypeUtils {
    public static final ComposableLambdaImpl codecSlot;
    public static final ComposableLambdaImpl firstSlot;
    public static final ComposableLambdaImpl secondSlot;
    public static final ComposableLambdaImpl thirdSlot;

    static {
        TextCodecFactory codecFactory = new TextCodecFactory((byte) 1);
        codecSlot = new ComposableLambdaImpl(343692604, false, codecFactory);
        ContentSlotLambda firstLambda = new ContentSlotLambda((byte) 0);
        firstSlot = new ComposableLambdaImpl(398972863, false, firstLambda);
        ContentSlotLambda secondLambda = new ContentSlotLambda((byte) 1);
        secondSlot = new ComposableLambdaImpl(-865112973, false, secondLambda);
        ContentSlotLambda thirdLambda = new ContentSlotLambda((byte) 2);
        thirdSlot = new ComposableLambdaImpl(719608374, false, thirdLambda);
    }

    /**
     * Returns a description only for a string JsonPrimitive. Any other element gives
     * null.
     */
    public static final String describeIfPresent(JsonElement element) {
        JsonPrimitive value;
        if (element instanceof JsonPrimitive) {
            value = (JsonPrimitive) element;
        } else {
            value = null;
        }
        if (value != null) {
            if (!value.isString()) {
                value = null;
            }
            if (value != null) {
                return value.getContent();
            }
        }
        return null;
    }

    /**
     * Type 1 gives OtherDecoder; 0 and every other value give a new DefaultDecoder.
     */
    public static Log2 decoderFor(int type) {
        if (type != 0) {
            if (type != 1) {
                return new DefaultDecoder();
            }
            return new OtherDecoder();
        }
        return new DefaultDecoder();
    }

    // Rewrites the brand after an "ftyp" box header to "M4A "
    public static final void patchM4aBrand(File file) throws IOException {
        file.getClass();
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            // Files shorter than 12 bytes are left untouched, since the check reads bytes 4 to 7
            // and the write covers bytes 8 to 11.
            if (raf.length() >= 12L) {
                raf.seek(4L);
                byte[] header = new byte[4];
                raf.readFully(header);
                Charset charset = TextCharsets.DEFAULT;
                byte[] ftyp = "ftyp".getBytes(charset);
                ftyp.getClass();
                // Only when bytes 4 to 7 equal ftyp in the default charset are the four bytes at
                // offset 8 overwritten; the file length never changes.
                if (Arrays.equals(header, ftyp)) {
                    raf.seek(8L);
                    byte[] brand = "M4A ".getBytes(charset);
                    brand.getClass();
                    raf.write(brand);
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ComposeHelpers.closeFinally(raf, e);
            }
        }
        raf.close();
    }
}
