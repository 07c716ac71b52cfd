/*
 * Listens for capture results and failures and resolves the session's queued pending entries in
 * order from the front. Both callbacks read an Integer id from the result under b68.b and do
 * nothing when session.q.a is zero or the id is absent. Under session.c they take entries from the
 * head of session.f while the head's id is at most the received id. Each taken entry is completed
 * or failed, removed, and followed by a call to session.q.a().
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Completes or fails the pending captures of a session whose id is not past the id of a finished capture.
 */
public final class PendingCaptureListener implements sr6 {
    public final sp8 session;

    public PendingCaptureListener(sp8 session){
        this.session = session;
    }

    @Override
    public final void s(ds6 result, long sequence, nh frameInfo) {
        // When session.q.a is zero, the result is ignored.
        if (session.q.a != 0) {
            Number resultId = (Integer) result.b(b68.b);
            if (resultId != null) {
                int id = resultId.intValue();
                // Holding session.c keeps the check, completion and removal of each entry atomic
                // with other code locking the same object.
                synchronized (session.c) {
                    ku pending = session.f;
                    // For example, with queued ids 3, 5 and 8 and a received id of 5, the entries
                    // 3 and 5 are completed and 8 stays. The loop stops at the first larger id, so
                    // smaller ids queued behind it stay.
                    while (!pending.isEmpty() && ((pp8) pending.first()).a <= id) {
                        ((pp8) pending.first()).b.Y(kotlin.Unit.INSTANCE);
                        if (pending.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // Removing index 0 drops the entry just completed and exposes the next one
                        // to the loop test.
                        pending.remove(0);
                        session.q.a();
                    }
                }
            }
        }
    }

    @Override
    public final void y(ds6 result, long sequence, cs6 failure) {
        if (session.q.a != 0) {
            Number resultId = (Integer) result.b(b68.b);
            if (resultId != null) {
                int id = resultId.intValue();
                synchronized (session.c) {
                    ku pending = session.f;
                    // The message is built once from failure.B(), and the single Throwable is
                    // given to every entry failed in this call.
                    String message = "Failed in framework level".concat(" with CaptureFailure.reason = " + failure.B());
                    Throwable error = new Throwable(message);
                    // Uses the same head-first rule as the success path, but fails each matched
                    // entry with the shared error.
                    while (!pending.isEmpty() && ((pp8) pending.first()).a <= id) {
                        ((pp8) pending.first()).b.m0(error);
                        if (pending.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        pending.remove(0);
                        session.q.a();
                    }
                }
            }
        }
    }
}
