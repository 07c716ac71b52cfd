/*
 * Produces a value from a buffer snapshot, chosen by kind: the body's read result, a wrapped empty
 * list, or a snapshot built from the current schemas.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultProvider implements ActionCallback {

    public final byte kind;
    public final BufferSnapshot source;

    public ResultProvider(BufferSnapshot source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object run() {
        BufferSnapshot source = this.source;

        switch (this.kind) {
            case 0:
                // Without a body this returns EmptyValue.INSTANCE instead of null.
                return source.body != null ? source.body.read() : EmptyValue.INSTANCE;

            case 1:
                // A present body gives a new empty list to wrap; a missing body wraps null.
                return NodeUtils.wrap(source.body != null ? new ArrayList<>(0) : null);

            default:
                return SnapshotBuilder.build(
                        source,
                        (ValueSchema[]) source.schemas.getValue()
                );
        }
    }
}
