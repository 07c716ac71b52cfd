/*
 * Stores a call's two arguments and, when invoked with a composer, calls again the function its
 * kind selects; kind 7 is the only kind handled.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of FilePreviewUi.showFilePreview (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class FilePreviewUpdate implements Function2 {
    /**
     * a[0] is the ShareFile and a[1] the boxed changed flags; the int cast on a[1] unboxes it, so
     * it must be an Integer.
     */
    private final Object[] a;
    private final byte kind;

    public FilePreviewUpdate(Object a0, Object a1, byte kind) {
        this.a = new Object[] {a0, a1};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 7:
                // The lowest bit is set on the stored flags before updateChangedFlags; any other
                // kind throws IllegalStateException.
                FilePreviewUi.showFilePreview((ShareFile) a[0], (Composer) composer, Bits.updateChangedFlags((int) a[1] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
