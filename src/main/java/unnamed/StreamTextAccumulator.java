/*
 * Keeps a chain of Callback4 nodes holding TextFieldValue snapshots, newest at the head. append
 * always clears flushed and ignores a value equal to the head. When only the text matches the
 * head, it overwrites the head in place. Otherwise it pushes a new node, clears tail and adds the
 * text length to length.
 */
package unnamed;

public final class StreamTextAccumulator {
    public Callback4 head;
    public boolean flushed;
    public Callback4 tail;
    public int length;
    public Long lastTimestamp;

    public StreamTextAccumulator() {}

    public final void append(TextFieldValue text) {
        Environment2 resource = text.a;
        this.flushed = false;

        if (!text.equals(this.head != null ? (TextFieldValue) this.head.value : null)) {
            // Only the text is compared here, so a value with the head's text but other differing
            // parts replaces the head's value.
            if (ComparisonUtil.areEqual(resource.text, this.head != null ? ((TextFieldValue) this.head.value).a.text : null)) {
                Callback4 node = this.head;
                if (node != null) {
                    node.value = text;
                }
            } else {
                this.head = new Callback4(this.head, text, (byte) 11);
                this.tail = null;

                int size = this.length;
                this.length = resource.text.length() + size;

                // Past the limit, drop the oldest entry of the chain.
                if (this.length > 100000) {
                    // The walk stops at the node whose next has no next, which is the second to
                    // last, and cuts off the last. At least two nodes must exist, and only one
                    // node goes per append.
                    Callback4 node = this.head;
                    Callback4 prev = node != null ? (Callback4) node.next : null;

                    if (prev != null) {
                        Callback4 curr = node;
                        while (true) {
                            Callback4 next = curr != null ? (Callback4) curr.next : null;

                            if ((next != null ? (Callback4) next.next : null) == null) {
                                break;
                            }

                            curr = curr != null ? (Callback4) curr.next : null;
                        }
                        if (curr != null) {
                            curr.next = null;
                        }
                    }
                }
            }
        }
    }
}
