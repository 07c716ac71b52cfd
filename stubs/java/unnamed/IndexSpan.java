// Stand-in for a library interface (renamed) that SpanRange implements: a span's begin and end index.
package unnamed;

public interface IndexSpan {
    int getBeginIndex();

    int getEndIndex();
}
