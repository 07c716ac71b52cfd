package unnamed;

/** Text from another device made safe to show: control characters become spaces, the ends are trimmed, and at most maxLength characters are kept (no limit when null). */
public final class DisplayText {
    private DisplayText() {
    }

    public static String sanitize(String text, Integer maxLength) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(Character.isISOControl(c) ? ' ' : c);
        }
        String clean = out.toString().trim();
        if (maxLength != null && clean.length() > maxLength) {
            clean = clean.substring(0, maxLength);
        }
        return clean;
    }
}
