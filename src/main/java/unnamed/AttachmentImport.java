package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Reads picked (or shared) content uris into attachments (display name, MIME type, bytes) and stages them for a target. */
final class AttachmentImport {
    private AttachmentImport() {
    }

    /** The attachments read from result's uris (off the main thread: SessionHost.stagePicked), null for each that could not be read. */
    static List read(ContentResolver resolver, Object result) {
        List uris = new ArrayList();
        if (result instanceof List) {
            uris.addAll((List) result);
        } else if (result != null) {
            uris.add(result);
        }
        List items = new ArrayList();
        // One that cannot be read is left out and the others still come (as in AttachmentUtils.processBatchSuspend).
        for (Object item : uris) {
            // A shared file (SharedAttachment) comes with the type the share named for it.
            Uri uri = item instanceof SharedAttachment ? ((SharedAttachment) item).uri : (Uri) item;
            String mime = item instanceof SharedAttachment ? ((SharedAttachment) item).mimeType : resolver.getType(uri);
            // The name the providing app gives the content (its display name), else the uri's last segment.
            String name = null;
            try (android.database.Cursor cursor = resolver.query(uri, new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                name = null;
            }
            if (name == null) {
                name = uri.getLastPathSegment();
            }
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) {
                    items.add(null);
                    continue;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Read no further than one buffer past the type's size limit, which then leaves it out: a phone's memory holds no long video whole.
                long limit = AttachmentUtils.INSTANCE.maxSizeForMime(mime == null ? "application/octet-stream" : mime);
                for (int n; out.size() <= limit && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                items.add(new PendingAttachment(uri.toString(), name == null ? "attachment" : name,
                        mime == null ? "application/octet-stream" : mime, new PendingPayload(out.toByteArray())));
            } catch (Exception e) {
                items.add(null);
            }
        }
        return items;
    }

    /** Stages what read gave for target; returns how many the limits left out. */
    static int stage(SessionHost host, ChatTarget target, List items) {
        boolean failed = items.removeIf(java.util.Objects::isNull);
        // How many the limits left out (SessionHost.stage).
        int left = items.isEmpty() ? 0 : host.stage(target, items);
        if (failed) {
            host.stagingErrors.setValue(kotlin.collections.MapsKt.plus(host.stagingErrors.getValue(), new kotlin.Pair(target, StagingError.StageFailed)));
        }
        return left;
    }
}
