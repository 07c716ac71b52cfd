/*
 * Wraps an input source to count body bytes, enforce the expected content length and report
 * completion to its call exchange at most once. Reads pass through to the delegate. End of stream,
 * the codec reporting the response complete, close, and a read failure all route to complete.
 * complete marks the source done and hands any exception to bodyCompleteDefault. A content length
 * of 0 completes at construction, and -1 turns off the length check.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class TrackedSource extends DelegatingSource {
      public long bytesRead;
      public boolean completed;
      public boolean closed;
      public final CallExchange call;
      public final long contentLength;
      public final boolean isRequest;
      /**
       * True until the first read or the first error-free completion.
       */
      public boolean firstRead;

      public TrackedSource(CallExchange call, InputSource delegate, long contentLength, boolean isRequest) {
         super(delegate);
         this.call = call;
         this.contentLength = contentLength;
         this.isRequest = isRequest;
         this.firstRead = true;
         // An empty body is reported complete at once, before any read.
         if (contentLength == 0L) {
            this.complete((IOException)null);
         }

      }

      @Override
      public final long read(long byteCount, DataBuffer sink) {
         if (this.closed) {
            StateErrors.illegalState("closed");
            return 0L;
         }

         try {
            long read = this.delegate.read(byteCount, sink);
            if (this.firstRead) {
               this.firstRead = false;
               // null check on the call's event listener
               ((CallImpl) this.call.owner).eventListener.getClass();
            }

            if (read == -1L) {
               this.complete((IOException)null);
               return -1L;
            }

            long newBytesRead = this.bytesRead + read;
            // Example: contentLength 10, bytesRead 8 and a read of 4 give 12, so this throws
            // before bytesRead changes; the catch below then completes the source with that
            // exception.
            if (this.contentLength != -1L && newBytesRead > this.contentLength) {
               throw new ProtocolException("expected " + this.contentLength + " bytes but received " + newBytesRead);
            }

            this.bytesRead = newBytesRead;
            if (((StreamCodec) this.call.codec).isResponseComplete()) {
               this.complete((IOException)null);
            }

            return read;
         } catch (IOException e) {
            // Rethrows whatever complete returns, undeclared, after completion is recorded.
            throw sneakyThrow(this.complete(e));
         }
      }

      @Override
      public final void close() {
         if (this.closed) {
            return;
         }

         // closed is set before super.close so a second close returns at once even if this one
         // throws.
         this.closed = true;
         try {
            super.close();
            this.complete((IOException)null);
         } catch (Throwable e) {
            if (e instanceof IOException) {
               throw sneakyThrow(this.complete((IOException) e));
            }

            throw sneakyThrow(e);
         }
      }

      /**
       * Only the first call reaches bodyCompleteDefault, and later calls return e unchanged; an
       * error-free first completion before any read also runs the first-read check.
       */
      public final IOException complete(IOException e) {
         if (this.completed) {
            return e;
         } else {
            this.completed = true;
            if (e == null && this.firstRead) {
               this.firstRead = false;
               // null check on the call's event listener
               ((CallImpl) this.call.owner).eventListener.getClass();
            }

            return CallExchange.bodyCompleteDefault(this.call, this.isRequest, e, 8);
         }
      }

      // rethrows checked exceptions without declaring them
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

   }
