/*
 * Holds three unrelated static helpers. One wraps a bitmap holder with its packed dimensions, one
 * builds JSON settings from the default client's configuration as changed by a caller block, and
 * one renders bytes as an escaped literal body.
 */
package unnamed;

import java.util.Objects;

public abstract class TextFormatHelpers {

    public static TangramLogger fromImageSize(BitmapHolder imageSize) {
        // Width goes in the high 32 bits and height in the low 32; the mask stops the height from
        // sign-extending over the width. For 100 by 50 the value is (100 << 32) | 50.
        long size = (long) imageSize.bitmap.getWidth() << 32 | (imageSize.bitmap.getHeight() & 0xFFFFFFFFL);
        TangramLogger result = new TangramLogger(imageSize, size);
        result.enabled = true;
        return result;
    }

    public static LinkedTaskState buildPrinter(Callback3 block) {
        JsonRpcClient defaults = JsonRpcClient.DEFAULT;
        defaults.getClass();
        JsonSettingsBuilder builder = new JsonSettingsBuilder();
        JsonSettings currentSettings = defaults.configuration;
        // The builder starts as a copy of the defaults, so the block changes only what it sets.
        // Indent, discriminator mode, array polymorphism, trailing commas and the clock are
        // captured here and not read back from the builder.
        builder.encodeDefaults = currentSettings.encodeDefaults;
        builder.explicitNulls = currentSettings.explicitNulls;
        builder.ignoreUnknownKeys = currentSettings.ignoreUnknownKeys;
        builder.isLenient = currentSettings.isLenient;
        String indent = currentSettings.prettyPrintIndent;
        builder.coerceInputValues = currentSettings.coerceInputValues;
        DiscriminatorMode discriminatorMode = currentSettings.discriminatorMode;
        boolean useArrayPolymorphism = currentSettings.useArrayPolymorphism;
        Clock clock = defaults.clock;
        boolean allowTrailingComma = currentSettings.allowTrailingComma;
        block.run(builder);

        // The test uses the indent captured before the block ran, so only defaults whose indent is
        // exactly four spaces build settings; any other indent reaches throwIllegalArgument.
        if (indent.equals("    ")) {
            JsonSettings finalData = new JsonSettings(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.isLenient,
                builder.explicitNulls,
                indent,
                builder.coerceInputValues,
                useArrayPolymorphism,
                discriminatorMode,
                allowTrailingComma
            );
            return new LinkedTaskState(finalData, Objects.requireNonNull(clock));
        }
        Logger3.throwIllegalArgument("Indent should not be specified when default printing mode is used");
        return null;
    }

    public static String escapeBytes(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        int i = 0;
        while (i < bytes.size()) {
            byte b = bytes.byteAt(i);
            // Named control characters, both quote marks and backslash get two-character escapes.
            switch (b) {
                case 7: {
                    builder.append("\\a");
                    break;
                }
                case 8: {
                    builder.append("\\b");
                    break;
                }
                case 9: {
                    builder.append("\\t");
                    break;
                }
                case 10: {
                    builder.append("\\n");
                    break;
                }
                case 11: {
                    builder.append("\\v");
                    break;
                }
                case 12: {
                    builder.append("\\f");
                    break;
                }
                case 13: {
                    builder.append("\\r");
                    break;
                }
                case 34: {
                    builder.append("\\\"");
                    break;
                }
                case 39: {
                    builder.append("\\'");
                    break;
                }
                case 92: {
                    builder.append("\\\\");
                    break;
                }
                default: {
                    // Printable ASCII from space to tilde is copied as is; each other byte becomes
                    // a backslash and three octal digits.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    }
                    builder.append('\\');
                    // The masks keep the byte's sign extension out of the digits: byte 27 gives
                    // \033, and byte -56 (0xC8) gives \310.
                    builder.append((char) (((b >>> 6) & 3) + 48));
                    builder.append((char) (((b >>> 3) & 7) + 48));
                    builder.append((char) ((b & 7) + 48));
                    break;
                }
            }
            i++;
        }
        return builder.toString();
    }
}
