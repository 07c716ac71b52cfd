// Stand-in for androidx.compose.ui.graphics.vector.PathParser (renamed): SVG path data to path commands and a path.
package unnamed;

import java.util.ArrayList;

public class PathBuilder2 {
    public final ArrayList nodes = new ArrayList();
    public Object pendingRequest;

    /** The form the code calls; the byte is a default-argument marker and carries nothing. */
    public PathBuilder2(byte defaults) {
    }

    public <R> R transform(Object p0, Object p1) {
        return null;
    }

    /** Parses SVG path data ("M12 2 L4 5 z ...") and appends its commands; returns this parser. */
    public PathBuilder2 parse(String data) {
        // Nodes from earlier calls stay in the list. Compose's PathParser clears its list at the
        // start of each parse, but calling parse twice here keeps the first path's commands ahead
        // of the second.
        int i = 0;
        int n = data.length();
        char cmd = 0;
        float[] args = new float[7];
        while (i < n) {
            char c = data.charAt(i);
            if (Character.isWhitespace(c) || c == ',') {
                i++;
                continue;
            }
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                cmd = c;
                i++;
                if (cmd == 'z' || cmd == 'Z') {
                    nodes.add(Close.INSTANCE);
                }
                continue;
            }
            int count = argCount(cmd);
            if (count == 0) {
                throw new IllegalArgumentException("Unexpected number in path data at " + i + ": " + data);
            }
            for (int k = 0; k < count; k++) {
                i = skipSeparators(data, i);
                boolean flag = (cmd == 'a' || cmd == 'A') && (k == 3 || k == 4);
                int end = flag ? i + 1 : numberEnd(data, i);
                if (end <= i || end > n) {
                    throw new IllegalArgumentException("Bad number in path data at " + i + ": " + data);
                }
                args[k] = Float.parseFloat(data.substring(i, end));
                i = end;
            }
            addNode(cmd, args);
            if (cmd == 'm') cmd = 'l';
            if (cmd == 'M') cmd = 'L';
        }
        return this;
    }

    private static int argCount(char cmd) {
        switch (cmd) {
            case 'm': case 'M': case 'l': case 'L': case 't': case 'T': return 2;
            case 'h': case 'H': case 'v': case 'V': return 1;
            case 'c': case 'C': return 6;
            case 's': case 'S': case 'q': case 'Q': return 4;
            case 'a': case 'A': return 7;
            default: return 0;
        }
    }

    private static int skipSeparators(String s, int i) {
        while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
        return i;
    }

    private static int numberEnd(String s, int i) {
        int j = i;
        if (j < s.length() && (s.charAt(j) == '-' || s.charAt(j) == '+')) j++;
        boolean dot = false;
        while (j < s.length()) {
            char c = s.charAt(j);
            if (Character.isDigit(c)) {
                j++;
            } else if (c == '.' && !dot) {
                dot = true;
                j++;
            } else if ((c == 'e' || c == 'E') && j + 1 < s.length()) {
                j++;
                if (s.charAt(j) == '-' || s.charAt(j) == '+') j++;
            } else {
                break;
            }
        }
        return j;
    }

    private void addNode(char cmd, float[] a) {
        switch (cmd) {
            case 'M': nodes.add(new MoveTo(a[0], a[1])); break;
            case 'm': nodes.add(new RelativeMoveTo(a[0], a[1])); break;
            case 'L': nodes.add(new LineTo(a[0], a[1])); break;
            case 'l': nodes.add(new RelativeLineTo(a[0], a[1])); break;
            case 'H': nodes.add(new HorizontalTo(a[0])); break;
            case 'h': nodes.add(new RelativeHorizontalTo(a[0])); break;
            case 'V': nodes.add(new VerticalTo(a[0])); break;
            case 'v': nodes.add(new RelativeVerticalTo(a[0])); break;
            case 'C': nodes.add(new CurveTo(a[0], a[1], a[2], a[3], a[4], a[5])); break;
            case 'c': nodes.add(new RelativeCurveTo(a[0], a[1], a[2], a[3], a[4], a[5])); break;
            case 'S': nodes.add(new ReflectiveCurveTo(a[0], a[1], a[2], a[3])); break;
            case 's': nodes.add(new RelativeReflectiveCurveTo(a[0], a[1], a[2], a[3])); break;
            case 'Q': nodes.add(new QuadTo(a[0], a[1], a[2], a[3])); break;
            case 'q': nodes.add(new RelativeQuadTo(a[0], a[1], a[2], a[3])); break;
            case 'T': nodes.add(new ReflectiveQuadTo(a[0], a[1])); break;
            case 't': nodes.add(new RelativeReflectiveQuadTo(a[0], a[1])); break;
            case 'A': nodes.add(new ArcTo(a[0], a[1], a[2], a[3] != 0f, a[4] != 0f, a[5], a[6])); break;
            case 'a': nodes.add(new RelativeArcTo(a[0], a[1], a[2], a[3] != 0f, a[4] != 0f, a[5], a[6])); break;
            default: break;
        }
    }

    /** The parsed commands drawn into a new path. */
    public static VectorPath build(PathBuilder2 parser) {
        VectorPath path = new VectorPath();
        PathUtils.addToPath(parser.nodes, path);
        return path;
    }
}
