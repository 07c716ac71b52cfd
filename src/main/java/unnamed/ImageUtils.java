/*
 * Converts camera frames to bitmaps or to JPEG bytes with Exif data, and parses an optional JSON
 * voice-settings line at the head of a text. toBitmap dispatches on the frame's format code.
 * encodeJpeg repacks a three-plane frame into one interleaved byte array, builds Exif attributes
 * and compresses through an Exif-writing stream. The ASCII case helpers change or compare only the
 * letters A to Z and a to z. parseVoiceSettings reads the first non-blank line as a JSON object
 * and looks each setting up under several aliases through findValue. It returns the settings, the
 * text without that line and the keys it did not recognise.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Build;

import androidx.camera.core.ImageProcessingUtil;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ImageUtils {


    /**
     * Returns null, after reporting or logging, for any format it cannot handle or for a JPEG that
     * fails to decode. Format 1 is copied straight from plane 0 into an ARGB_8888 bitmap using
     * that plane's row stride. Format 35 goes to ImageProcessingUtil.convertYUVToBitmap. The two
     * codes isJpegFormat accepts are decoded from plane 0's bytes.
     */
    public static Bitmap toBitmap(ImageFrame image) {
        int format = image.getFormat();
        if (format != 1) {
            if (format != 35) {
                if (format != 256 && format != 4101) {
                    ErrorReporter2.report(image.getFormat(), ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported", "Incorrect image format of the input image proxy: ");
                    return null;
                }
                if (ImageUtils.isJpegFormat(image.getFormat())) {
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    int length = buffer.capacity();
                    byte[] result = new byte[length];
                    // Rewinding sets the position to 0, so the copy starts at the first byte even
                    // if the buffer was read before.
                    buffer.rewind();
                    buffer.get(result);
                    // BitmapFactory returns null rather than throwing for undecodable data, so the
                    // null check below is the failure path.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, length, null);
                    if (bitmap != null) {
                        return bitmap;
                    }
                    Logger2.error("Decode jpeg byte array failed");
                    return null;
                }
                FormatErrorReporter.report(image.getFormat(), "Incorrect image format of the input image proxy: ");
                return null;
            }
            return ImageProcessingUtil.convertYUVToBitmap(image);
        }
        Bitmap bitmap2 = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        // Resets the shared plane buffer's position to 0 before the buffer is handed over for
        // copying.
        image.getPlanes()[0].getBuffer().rewind();
        ImageProcessingUtil.copyByteBufferToBitmap(bitmap2, image.getPlanes()[0].getBuffer(), image.getPlanes()[0].getRowStride());
        return bitmap2;
    }

/**
 * Produces JPEG bytes for a format-35 frame only; other formats are reported and give null. crop
 * and quality go straight to YuvImage.compressToJpeg, and rotationDegrees becomes the Exif
 * orientation. An EncodeException is thrown when compression reports failure.
 */
public static byte[] encodeJpeg(ImageFrame image, Rect crop, int quality, int rotationDegrees) throws EncodeException {
    byte[] result;
    if (image.getFormat() != 35) {
        FormatErrorReporter.report(image.getFormat(), "Incorrect image format of the input image proxy: ");
        return null;
    }
    ImagePlane yPlane = image.getPlanes()[0];
    ImagePlane uPlane = image.getPlanes()[1];
    ImagePlane vPlane = image.getPlanes()[2];
    ByteBuffer yBuffer = yPlane.getBuffer();
    ByteBuffer uBuffer = uPlane.getBuffer();
    ByteBuffer vBuffer = vPlane.getBuffer();
    // All three planes are rewound so the copies below start from each plane's first byte.
    yBuffer.rewind();
    uBuffer.rewind();
    vBuffer.rewind();
    int ySize = yBuffer.remaining();
    // Reserves ySize bytes for luma, which covers the width*height bytes the row loop writes. It
    // adds width*height/2 bytes for the chroma pairs, which is (width/2)*(height/2) pairs of two
    // bytes each. For example, 640x480 needs 153600 chroma bytes.
    byte[] nv21 = new byte[(image.getWidth() * image.getHeight()) / 2 + ySize];
    int pos = 0;
    // Copies width bytes per row, then moves the position to the start of the next row, skipping
    // row padding. With width 640 and row stride 704, the position is 640 after a row and is moved
    // to 704. The move is capped at ySize because the last row may lack its padding bytes, and a
    // position past the limit would throw.
    for (int row = 0; row < image.getHeight(); row++) {
        yBuffer.get(nv21, pos, image.getWidth());
        pos += image.getWidth();
        ((Buffer) yBuffer).position(Math.min(ySize, (yBuffer.position() - image.getWidth()) + yPlane.getRowStride()));
    }
    // Chroma is taken at half resolution in both directions, so integer division drops the last
    // chroma row or column when the height or width is odd.
    int chromaRowCount = image.getHeight() / 2;
    int chromaColumnCount = image.getWidth() / 2;
    int vRowStride = vPlane.getRowStride();
    int uRowStride = uPlane.getRowStride();
    int vPixelStride = vPlane.getPixelStride();
    int uPixelStride = uPlane.getPixelStride();
    // The row scratch arrays are one stride long. Each pass copies a full stride or, on the last
    // row where the buffer may end early, only what remains.
    byte[] vRow = new byte[vRowStride];
    byte[] uRow = new byte[uRowStride];
    // Interleave V and U samples after the Y plane (NV21 layout)
    for (int row2 = 0; row2 < chromaRowCount; row2++) {
        vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()));
        uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()));
        int vx = 0;
        int ux = 0;
        // Takes every pixelStride-th byte of the row, writing V then U. With pixel stride 2 the
        // indices run 0, 2, 4, and with stride 1 they run 0, 1, 2.
        for (int col = 0; col < chromaColumnCount; col++) {
            int pos2 = pos + 1;
            nv21[pos] = vRow[vx];
            pos = pos2 + 1;
            nv21[pos2] = uRow[ux];
            vx += vPixelStride;
            ux += uPixelStride;
        }
    }
    int width = image.getWidth();
    int height = image.getHeight();
    // The format code passed here must describe the V-then-U interleaved layout built above.
    YuvImage img2 = new YuvImage(nv21, 17, width, height, null);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Object outputStreamState = ExifOutputStream.SHARED_STATE;
    ExifTagInfo[] tagInfos = ExifAttributes.ALL_TAGS;
    Object builderState = ExifDataBuilder.SHARED_STATE;
    ByteOrder order = ByteOrder.BIG_ENDIAN;
    // The order matters. The defaults come first, then whatever the image info supplies, then
    // rotation and image size, so the last two are always written after the image info.
    ExifDataBuilder attributes = new ExifDataBuilder();
    String orientation = String.valueOf(1);
    ArrayList attributeMaps = attributes.attributeMaps;
    attributes.setAttribute("Orientation", orientation, attributeMaps);
    attributes.setAttribute("XResolution", "72/1", attributeMaps);
    attributes.setAttribute("YResolution", "72/1", attributeMaps);
    attributes.setAttribute("ResolutionUnit", String.valueOf(2), attributeMaps);
    attributes.setAttribute("YCbCrPositioning", String.valueOf(1), attributeMaps);
    attributes.setAttribute("Make", Build.MANUFACTURER, attributeMaps);
    attributes.setAttribute("Model", Build.MODEL, attributeMaps);
    // The image info is optional; without it only the defaults, the rotation and the size are
    // written.
    if (image.getImageInfo() != null) {
        image.getImageInfo().populateExifData(attributes);
    }
    attributes.setOrientationDegrees(rotationDegrees);
    attributes.setAttribute("ImageWidth", String.valueOf(image.getWidth()), attributeMaps);
    attributes.setAttribute("ImageLength", String.valueOf(image.getHeight()), attributeMaps);
    // Snapshots the attributes into a list of maps. The maps at index 1 and 2 are checked below.
    // Each group of defaults is added only when its map already has some entry, and then only for
    // keys not yet present.
    ArrayList exifAttributes = Collections.list(new CopyingMapEnumeration(attributes));
    if (!((Map) exifAttributes.get(1)).isEmpty()) {
        attributes.setAttributeIfMissing("ExposureProgram", String.valueOf(0), exifAttributes);
        attributes.setAttributeIfMissing("ExifVersion", "0230", exifAttributes);
        attributes.setAttributeIfMissing("ComponentsConfiguration", ExifAttributes.DEFAULT_COMPONENTS_CONFIGURATION, exifAttributes);
        attributes.setAttributeIfMissing("MeteringMode", String.valueOf(0), exifAttributes);
        attributes.setAttributeIfMissing("LightSource", String.valueOf(0), exifAttributes);
        attributes.setAttributeIfMissing("FlashpixVersion", "0100", exifAttributes);
        attributes.setAttributeIfMissing("FocalPlaneResolutionUnit", String.valueOf(2), exifAttributes);
        attributes.setAttributeIfMissing("FileSource", String.valueOf(3), exifAttributes);
        attributes.setAttributeIfMissing("SceneType", String.valueOf(1), exifAttributes);
        attributes.setAttributeIfMissing("CustomRendered", String.valueOf(0), exifAttributes);
        attributes.setAttributeIfMissing("SceneCaptureType", String.valueOf(0), exifAttributes);
        attributes.setAttributeIfMissing("Contrast", String.valueOf(0), exifAttributes);
        attributes.setAttributeIfMissing("Saturation", String.valueOf(0), exifAttributes);
        attributes.setAttributeIfMissing("Sharpness", String.valueOf(0), exifAttributes);
    }
    if (!((Map) exifAttributes.get(2)).isEmpty()) {
        attributes.setAttributeIfMissing("GPSVersionID", "2300", exifAttributes);
        attributes.setAttributeIfMissing("GPSSpeedRef", "K", exifAttributes);
        attributes.setAttributeIfMissing("GPSTrackRef", "T", exifAttributes);
        attributes.setAttributeIfMissing("GPSImgDirectionRef", "T", exifAttributes);
        attributes.setAttributeIfMissing("GPSDestBearingRef", "T", exifAttributes);
        attributes.setAttributeIfMissing("GPSDestDistanceRef", "K", exifAttributes);
    }
    ExifAttributes modifiedExif = new ExifAttributes(exifAttributes);
    // compressToJpeg writes through ExifOutputStream into out, so the Exif data travels with the
    // encoded stream. A false return becomes an EncodeException instead of a null result.
    if (!img2.compressToJpeg(crop, quality, new ExifOutputStream(out, modifiedExif))) {
        throw new EncodeException("YuvImage failed to encode jpeg.");
    }
    result = out.toByteArray();
    return result;
}

    /**
     * Accepts the two format codes that toBitmap treats as JPEG.
     */
    public static boolean isJpegFormat(int i) {
        return i == 256 || i == 4101;
    }

    public static boolean isUpperAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Returns the same String instance when the string has no A to Z letters, so that case
     * allocates nothing. Otherwise it copies once and starts the flips at the first uppercase
     * letter found. For example, "aBc" becomes "abc" because 'B' (0x42) XOR 0x20 is 'b' (0x62).
     * Letters outside ASCII are left as they are.
     */
    public static String toLowerAscii(String self) {
        int length = self.length();
        for (int i = 0; i < length; i++) {
            if (isUpperAscii(self.charAt(i))) {
                char[] chars = self.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (isUpperAscii(c)) {
                        // Flip the ASCII case bit
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return self;
    }

    /**
     * Mirrors toLowerAscii for a to z. Unchanged input comes back as the same instance, and only
     * ASCII lowercase letters are flipped.
     */
    public static String toUpperAscii(String self) {
        int length = self.length();
        for (int i = 0; i < length; i++) {
            char current = self.charAt(i);
            if (current >= 'a' && current <= 'z') {
                char[] chars = self.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        // Flip the ASCII case bit
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return self;
    }

    /**
     * Compares lengths first, then characters one by one, allowing a mismatch only between the
     * same ASCII letter in different case. Both arguments must be non-null, since self.length() is
     * read before the identity check and other.length() right after it.
     */
    public static boolean equalsIgnoreCase(String self, String other) {
        int length = self.length();
        if (self == other) {
            return true;
        }
        if (length != other.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char first = self.charAt(i);
            char second = other.charAt(i);
            if (first != second) {
                // Only ASCII letters may differ, and only in case
                char letterIndex = (char) ((first | 0x20) - 97);
                if (letterIndex >= 26 || letterIndex != (char) ((second | 0x20) - 97)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tries the exact key first. On a miss, it returns the value of the first entry, in the
     * object's iteration order, whose key matches case-insensitively, or null when none does. A
     * key that is present with a JSON null value returns that element rather than counting as a
     * miss.
     */
    public static JsonElement findValue(JsonObject self, String key) {
        JsonElement result = (JsonElement) self.get(key);
        if (result == null) {
            // Fall back to a case-insensitive key match
            for (Object item : self.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (StringExt.equalsIgnoreCase((String) entry.getKey(), key)) {
                    return (JsonElement) entry.getValue();
                }
            }
            return null;
        }
        return result;
    }

    /**
     * Returns VoiceOptions with null settings, the original text and an empty unknown-key list in
     * four cases: the text is empty, it is all blank, its first non-blank line is not a braced
     * JSON object, or that object yields no recognised setting. Otherwise each setting is read
     * under its aliases in the listed order, and the first alias giving a non-null value wins.
     */
    public static VoiceOptions parseVoiceSettings(String visibleText) {
        // CRLF is normalised to LF before splitting, so lines end only at \n.
        List splitLines = StringsKt.split(StringExt.replace(visibleText, "\r\n", "\n"), new String[]{"\n"}, 0, 6);
        ArrayList lines = new ArrayList<>(splitLines);
        boolean empty = lines.isEmpty();
        EmptyList noUnknownKeys = EmptyList.INSTANCE;
        if (empty) {
            return new VoiceOptions(null, visibleText, noUnknownKeys);
        }

        // The first non-blank line may hold the settings as a JSON object
        int index = -1;
        // Only blank lines before the first non-blank one are skipped; later lines are never
        // examined for settings.
        for (int j = 0; j < lines.size(); j++) {
            if (StringsKt.trim((String) lines.get(j)).toString().length() > 0) {
                index = j;
                break;
            }
        }
        if (index == -1) {
            return new VoiceOptions(null, visibleText, noUnknownKeys);
        }
        String firstLine = StringsKt.trim((String) lines.get(index)).toString();
        // The brace check runs on the trimmed line, so surrounding spaces are allowed, but a JSON
        // object spread over several lines is not recognised.
        if (!(StringExt.startsWith(firstLine, "{", false) && StringExt.endsWith(firstLine, "}", false))) {
            return new VoiceOptions(null, visibleText, noUnknownKeys);
        }

        JsonObject settingsJson;
        // Any parse failure is treated as having no settings and leaves the text untouched. The
        // instanceof check keeps only JSON objects.
        try {
            JsonElement parsed = JsonValues.json.parse(firstLine);
            if (parsed instanceof JsonObject) {
                settingsJson = (JsonObject) parsed;
            } else {
                settingsJson = null;
            }
        } catch (Throwable e) {
            settingsJson = null;
        }
        if (settingsJson == null) {
            return new VoiceOptions(null, visibleText, noUnknownKeys);
        }

        // speaker_boost and speakerBoost take priority. Only when neither gives a boolean is the
        // negated form consulted, so {"no_speaker_boost": true} yields speakerBoost false.
        Boolean speakerBoost = null;
        for (Object key : ListFactory.listOf(new String[]{"speaker_boost", "speakerBoost"})) {
            speakerBoost = JsonValues.asBoolean(findValue(settingsJson, (String) key));
            if (speakerBoost != null) {
                break;
            }
        }
        if (speakerBoost == null) {
            Boolean noSpeakerBoost = null;
            for (Object key : ListFactory.listOf(new String[]{"no_speaker_boost", "noSpeakerBoost"})) {
                noSpeakerBoost = JsonValues.asBoolean(findValue(settingsJson, (String) key));
                if (noSpeakerBoost != null) {
                    break;
                }
            }
            if (noSpeakerBoost != null) {
                speakerBoost = !noSpeakerBoost;
            } else {
                speakerBoost = null;
            }
        }

        String voice = null;
        for (Object key : ListFactory.listOf(new String[]{"voice", "voice_id", "voiceId"})) {
            voice = JsonValues.asString(findValue(settingsJson, (String) key));
            if (voice != null) {
                break;
            }
        }

        String model = null;
        for (Object key : ListFactory.listOf(new String[]{"model", "model_id", "modelId"})) {
            model = JsonValues.asString(findValue(settingsJson, (String) key));
            if (model != null) {
                break;
            }
        }

        Double speed = null;
        for (Object key : ListFactory.singletonListOf("speed")) {
            speed = JsonValues.asDouble(findValue(settingsJson, (String) key));
            if (speed != null) {
                break;
            }
        }

        // Integer-like settings accept any JSON primitive whose content StringExt.toIntOrNull
        // converts, so a quoted "180" counts as well as 180. A null conversion moves on to the
        // next alias.
        Integer rate = null;
        for (Object key : ListFactory.listOf(new String[]{"rate", "wpm"})) {
            JsonElement item = findValue(settingsJson, (String) key);
            JsonCodec codec = JsonValues.json;
            JsonPrimitive scalar;
            if (item instanceof JsonPrimitive) {
                scalar = (JsonPrimitive) item;
            } else {
                scalar = null;
            }
            if (scalar == null) {
                rate = null;
            } else {
                rate = StringExt.toIntOrNull(scalar.getContent());
            }
            if (rate != null) {
                break;
            }
        }

        Double stability = null;
        for (Object key : ListFactory.singletonListOf("stability")) {
            stability = JsonValues.asDouble(findValue(settingsJson, (String) key));
            if (stability != null) {
                break;
            }
        }

        Double similarity = null;
        for (Object key : ListFactory.listOf(new String[]{"similarity", "similarity_boost", "similarityBoost"})) {
            similarity = JsonValues.asDouble(findValue(settingsJson, (String) key));
            if (similarity != null) {
                break;
            }
        }

        Double style = null;
        for (Object key : ListFactory.singletonListOf("style")) {
            style = JsonValues.asDouble(findValue(settingsJson, (String) key));
            if (style != null) {
                break;
            }
        }

        Long seed = null;
        for (Object key : ListFactory.singletonListOf("seed")) {
            JsonElement item = findValue(settingsJson, (String) key);
            JsonCodec codec = JsonValues.json;
            JsonPrimitive scalar;
            if (item instanceof JsonPrimitive) {
                scalar = (JsonPrimitive) item;
            } else {
                scalar = null;
            }
            if (scalar == null) {
                seed = null;
            } else {
                seed = StringExt.toLongOrNull(scalar.getContent());
            }
            if (seed != null) {
                break;
            }
        }

        String normalize = null;
        for (Object key : ListFactory.listOf(new String[]{"normalize", "apply_text_normalization"})) {
            normalize = JsonValues.asString(findValue(settingsJson, (String) key));
            if (normalize != null) {
                break;
            }
        }

        String language = null;
        for (Object key : ListFactory.listOf(new String[]{"lang", "language_code", "language"})) {
            language = JsonValues.asString(findValue(settingsJson, (String) key));
            if (language != null) {
                break;
            }
        }

        String outputFormat = null;
        for (Object key : ListFactory.listOf(new String[]{"output_format", "format"})) {
            outputFormat = JsonValues.asString(findValue(settingsJson, (String) key));
            if (outputFormat != null) {
                break;
            }
        }

        Integer latency = null;
        for (Object key : ListFactory.listOf(new String[]{"latency", "latency_tier", "latencyTier"})) {
            JsonElement item = findValue(settingsJson, (String) key);
            JsonCodec codec = JsonValues.json;
            JsonPrimitive scalar;
            if (item instanceof JsonPrimitive) {
                scalar = (JsonPrimitive) item;
            } else {
                scalar = null;
            }
            if (scalar == null) {
                latency = null;
            } else {
                latency = StringExt.toIntOrNull(scalar.getContent());
            }
            if (latency != null) {
                break;
            }
        }

        Boolean once = null;
        for (Object key : ListFactory.singletonListOf("once")) {
            once = JsonValues.asBoolean(findValue(settingsJson, (String) key));
            if (once != null) {
                break;
            }
        }

        VoiceSettings settings = new VoiceSettings(voice, model, speed, rate, stability, similarity, style, speakerBoost, seed, normalize, language, outputFormat, latency, once);
        // If all fourteen fields are null, for instance when the JSON holds only unrecognised
        // keys, the line counts as ordinary text and stays in the output.
        if (settings.equals(new VoiceSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null))) {
            return new VoiceOptions(null, visibleText, noUnknownKeys);
        }
        // Known keys are listed in lowercase, and each JSON key is lowercased with Locale.ROOT
        // before the check, so "voiceId" matches "voiceid". Unknown keys are reported in their
        // original spelling and in the object's key order.
        Set knownKeys = ArrayUtils2.setOf(new String[]{"voice", "voice_id", "voiceid", "model", "model_id", "modelid", "speed", "rate",
                "wpm", "stability", "similarity", "similarity_boost", "similarityboost", "style", "speaker_boost",
                "speakerboost", "no_speaker_boost", "nospeakerboost", "seed", "normalize",
                "apply_text_normalization", "lang", "language_code", "language", "output_format", "format",
                "latency", "latency_tier", "latencytier", "once"});
        ArrayList unknownKeyList = new ArrayList<>();
        for (Object key : settingsJson.keySet()) {
            String lowerKey = ((String) key).toLowerCase(Locale.ROOT);
            if (!knownKeys.contains(lowerKey)) {
                unknownKeyList.add(key);
            }
        }
        List unknownKeys = CollectionsKt.toList(unknownKeyList);

        // Drop the settings line and one blank line right after it
        lines.remove(index);
        // After the removal, index refers to the line that followed the settings line. Only that
        // one blank line is dropped, and blank lines before the settings line are kept. For
        // example, "\n{"speed":1.2}\n\nHello" splits into "", the JSON line, "" and "Hello", and
        // comes back as "\nHello".
        if (index < lines.size()
                && StringsKt.trim((String) lines.get(index)).toString().length() == 0) {
            lines.remove(index);
        }
        return new VoiceOptions(settings, CollectionsKt.joinToString(lines, "\n", null, null, null, 62), unknownKeys);
    }
}
