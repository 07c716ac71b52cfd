package unnamed;

/**
 * Service names as NSD hands them on: DNS-SD escapes (a backslash and three decimal digits for one byte, or a
 * backslash before a literal character) turned back into the name's UTF-8 text.
 */
public final class NameCodec {
    private NameCodec() {
    }

    public static String normalize(String name) {
        if (name.indexOf('\\') < 0) {
            return name;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int i = 0;
        while (i < name.length()) {
            char c = name.charAt(i);
            if (c == '\\' && i + 3 < name.length() && isDigits(name, i + 1)) {
                out.write(Integer.parseInt(name.substring(i + 1, i + 4)));
                i += 4;
            } else if (c == '\\' && i + 1 < name.length()) {
                byte[] bytes = String.valueOf(name.charAt(i + 1)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
                i += 2;
            } else {
                int cp = name.codePointAt(i);
                byte[] bytes = new String(Character.toChars(cp)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
                i += Character.charCount(cp);
            }
        }
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static boolean isDigits(String s, int from) {
        for (int k = from; k < from + 3; k++) {
            if (!Character.isDigit(s.charAt(k))) {
                return false;
            }
        }
        return Integer.parseInt(s.substring(from, from + 3)) <= 255;
    }
}
