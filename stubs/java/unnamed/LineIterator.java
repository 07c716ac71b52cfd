// Stand-in for kotlin.text's lines iterator (renamed): the lines of a text, split at \r\n, \n or \r.
package unnamed;

public class LineIterator implements java.util.Iterator {
    private final CharSequence text;
    private int start;
    private boolean done;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new java.util.NoSuchElementException();
        }
        int i = start;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                String line = text.subSequence(start, i).toString();
                start = (c == '\r' && i + 1 < n && text.charAt(i + 1) == '\n') ? i + 2 : i + 1;
                return line;
            }
            i++;
        }
        done = true;
        return text.subSequence(start, n).toString();
    }
}
