// Stand-in for androidx.compose.ui.text AnnotatedString.Builder made from an AnnotatedString (renamed): see Builder;
// spanStyles takes added style ranges, finish() builds.
package unnamed;

import java.util.AbstractList;

public class SpanBuilder extends Builder {
    /** Style ranges added directly (SpanMarker), kept with the others. */
    public final java.util.List spanStyles = new AbstractList() {
        @Override
        public Object get(int index) {
            return ((Annotation) spanStyleRanges.get(index)).toRange(text.length());
        }

        @Override
        public int size() {
            return spanStyleRanges.size();
        }

        @Override
        public void add(int index, Object element) {
            SpanMarker range = (SpanMarker) element;
            spanStyleRanges.add(index, new Annotation(range.item, range.start, range.end, 0));
        }
    };

    public SpanBuilder(Environment2 text) {
        append(text);
    }

    public final Environment2 finish() {
        return build();
    }
}
