package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CueTimeline implements CueResolver {
    public final byte type;
    public ArrayList segments;

    public CueTimeline(byte b) {
        this.type = b;
        switch (b) {
            case 1:
                this.segments = new ArrayList();
                break;
            case 2:
                this.segments = new ArrayList();
                break;
            default:
                this.segments = null;
                break;
        }
    }

    @Override // unnamed.CueResolver
    public final long nextBoundary(long j) {
        ArrayList arrayList = this.segments;
        if (arrayList.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (j < ((TimedSegment) arrayList.get(0)).startUs) {
            return ((TimedSegment) arrayList.get(0)).startUs;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long j2 = ((TimedSegment) arrayList.get(i)).startUs;
            if (j < j2) {
                long j3 = ((TimedSegment) arrayList.get(i - 1)).durationUs;
                return (j3 == -9223372036854775807L || j3 <= j || j3 >= j2) ? j2 : j3;
            }
        }
        long j4 = ((TimedSegment) ComposeUtils2.last(arrayList)).durationUs;
        return (j4 == -9223372036854775807L || j >= j4) ? Long.MIN_VALUE : j4;
    }

    @Override // unnamed.CueResolver
    public final boolean add(TimedSegment mutableSegment, long j) {
        ArrayList arrayList = this.segments;
        long j2 = mutableSegment.startUs;
        Assertions.checkArgument(j2 != -9223372036854775807L);
        boolean z = j2 <= j && (mutableSegment.durationUs == -9223372036854775807L || j < mutableSegment.durationUs);
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (j2 >= ((TimedSegment) arrayList.get(size)).startUs) {
                arrayList.add(size + 1, mutableSegment);
                return z;
            }
            if (((TimedSegment) arrayList.get(size)).startUs <= j) {
                z = false;
            }
        }
        arrayList.add(0, mutableSegment);
        return z;
    }

    @Override // unnamed.CueResolver
    public final CueList getCuesAt(long j) {
        int iIndexAfter = indexAfter(j);
        if (iIndexAfter == 0) {
            CueListEntry entryQ = CueList.EMPTY_ENTRY;
            return lp6.r;
        }
        ArrayList arrayList = this.segments;
        TimedSegment imageSegment = (TimedSegment) arrayList.get(iIndexAfter - 1);
        long j2 = imageSegment.durationUs;
        if (j2 != -9223372036854775807L && j >= j2) {
            CueListEntry entryQ = CueList.EMPTY_ENTRY;
            return lp6.r;
        }
        return imageSegment.segments;
    }

    @Override // unnamed.CueResolver
    public final void clear() {
        this.segments.clear();
    }

    @Override // unnamed.CueResolver
    public final long getPrecedingStart(long j) {
        ArrayList arrayList = this.segments;
        if (arrayList.isEmpty() || j < ((TimedSegment) arrayList.get(0)).startUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long j2 = ((TimedSegment) arrayList.get(i)).startUs;
            if (j == j2) {
                return j2;
            }
            if (j < j2) {
                TimedSegment imageSegment = (TimedSegment) arrayList.get(i - 1);
                long j3 = imageSegment.durationUs;
                return (j3 == -9223372036854775807L || j3 > j) ? imageSegment.startUs : j3;
            }
        }
        TimedSegment imageSegment2 = (TimedSegment) ComposeUtils2.last(arrayList);
        long j4 = imageSegment2.durationUs;
        return (j4 == -9223372036854775807L || j < j4) ? imageSegment2.startUs : j4;
    }

    @Override // unnamed.CueResolver
    public final void removeBefore(long j) {
        ArrayList arrayList = this.segments;
        int iIndexAfter = indexAfter(j);
        if (iIndexAfter == 0) {
            return;
        }
        long j2 = ((TimedSegment) arrayList.get(iIndexAfter - 1)).durationUs;
        arrayList.subList(0, (j2 == -9223372036854775807L || j2 >= j) ? iIndexAfter - 1 : iIndexAfter).clear();
    }

    public final void addCue(DocumentSource component) {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        int i = 0;
        while (i < this.segments.size()) {
            if (((DocumentSource) this.segments.get(i)).document.startUs > component.document.startUs) {
                this.segments.add(i, component);
                return;
            }
            i++;
        }
        this.segments.add(component);
    }

    public final void addAll(CueTimeline cueTimeline) {
        ArrayList arrayList = cueTimeline.segments;
        if (arrayList == null) {
            return;
        }
        if (this.segments == null) {
            this.segments = new ArrayList(arrayList.size());
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            addCue((DocumentSource) it.next());
        }
    }

    public final int indexAfter(long j) {
        ArrayList arrayList = this.segments;
        for (int i = 0; i < arrayList.size(); i++) {
            if (j < ((TimedSegment) arrayList.get(i)).startUs) {
                return i;
            }
        }
        return arrayList.size();
    }

    public final ArrayList getTextSpans() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.segments.iterator();
        while (it.hasNext()) {
            TextSpan spans = ((TextEntry) it.next()).span;
            if (spans != null) {
                arrayList.add(spans);
            }
        }
        return arrayList;
    }

    public final String toString() {
        switch (this.type) {
            case 0:
                if (this.segments == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = this.segments.iterator();
                while (it.hasNext()) {
                    sb.append(((DocumentSource) it.next()).toString()).append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final String toText() {
        ArrayList arrayList = this.segments;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            if (i != 0) {
                sb.append('\n');
            }
            sb.append(((TextEntry) arrayList.get(i)).text);
        }
        return sb.toString();
    }
}
