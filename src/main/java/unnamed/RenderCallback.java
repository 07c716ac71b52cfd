/*
 * A Handler callback whose role is chosen by the constructor. Kind 0 serves a ScaleController: it
 * registers a frame-rendered listener on the adapter's codec and turns rendered-frame messages
 * into updates of the renderer's size, counters, render state and first-frame event. Kind 1 serves
 * a ServiceSupervisor. There, message 0 drops a connection that has no clients, unbinding it first
 * if it is bound, and message 1 reports a timed-out connection as disconnected. Both supervisor
 * paths run while holding the lock of the connections map.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.util.HashMap;

public final class RenderCallback implements Handler.Callback {

   /**
    * kind selects the branch of handleMessage and the type that target is cast to: 0 means
    * ScaleController, and any other value means ServiceSupervisor.
    */
   public final byte kind;
   public final Object target;


   public RenderCallback(ScaleController renderer, CodecAdapter adapter) {
      this.kind = 0;
      this.target = renderer;
      // The frame listener is registered with a handler that is built around this callback.
      Handler handler = Tags.createHandler(this);
      adapter.codec.setOnFrameRenderedListener(new FrameRenderListener(adapter, this), handler);
   }

   public RenderCallback(ServiceSupervisor supervisor) {
      this.kind = 1;
      this.target = supervisor;
   }

   @Override
   public final boolean handleMessage(Message message) {
      byte kind = this.kind;
      boolean handled = true;
      switch(kind) {
      case 0:
         if(message.what != 0) {
            handled = false;
         } else {
            int high = message.arg1;
            int low = message.arg2;
            String label = Tags.LABEL;
            // arg1 holds the upper 32 bits and arg2 the lower 32. Masking with 0xffffffffL
            // prevents sign extension, so arg1 0 and arg2 -1 give 4294967295 rather than -1.
            this.onFrameRendered((high & 0xffffffffL) << 32 | 0xffffffffL & low);
         }

         return handled;
      default:
         int what = message.what;
         if(what != 0) {
            if(what != 1) {
               handled = false;
            } else {
               ServiceSupervisor supervisor = (ServiceSupervisor)this.target;
               HashMap connections = supervisor.connections;
               synchronized(connections) {
                  ConnectionKey key = (ConnectionKey)message.obj;
                  ServiceConnectionRecord record = (ServiceConnectionRecord)supervisor.connections.get(key);
                  // Only a record whose state equals 3 is treated as timed out, and records in any
                  // other state are left alone.
                  if(record != null && record.state == 3) {
                     String keyText = String.valueOf(key);
                     // 47 is the length of the fixed message prefix, so the builder is sized to
                     // hold the whole message.
                     int capacity = keyText.length() + 47;
                     StringBuilder builder = new StringBuilder(capacity);
                     builder.append("Timeout waiting for ServiceConnection callback ");
                     builder.append(keyText);
                     // A new Exception is attached so the log entry carries a stack trace.
                     Log.e("GmsClientSupervisor", builder.toString(), new Exception());
                     ComponentName component = record.componentName;
                     if(component == null) {
                        key.getClass();
                        component = null;
                     }

                     if(component == null) {
                        String packageName = key.packageName;
                        Checks.requireValue(packageName);
                        component = new ComponentName(packageName, "unknown");
                     }

                     record.onServiceDisconnected(component);
                  }
               }
            }
         } else {
            ServiceSupervisor supervisor = (ServiceSupervisor)this.target;
            synchronized(supervisor.connections) {
               ConnectionKey key = (ConnectionKey)message.obj;
               ServiceConnectionRecord record = (ServiceConnectionRecord)supervisor.connections.get(key);
               // A record is removed only once it has no clients left. If it is still bound, its
               // pending what-1 timeout for the same key is cancelled, the service is unbound, and
               // the record is marked unbound with state 2.
               if(record != null && record.clients.isEmpty()) {
                  if(record.bound) {
                     ConnectionKey recordKey = record.key;
                     ServiceSupervisor owner = record.supervisor;
                     owner.handler.removeMessages(1, recordKey);
                     owner.connectionTracker.unbindService(owner.context, record);
                     record.bound = false;
                     record.state = 2;
                  }

                  supervisor.connections.remove(key);
               }
            }
         }

         return handled;
      }
   }

   /**
    * Calls from a listener that is no longer the renderer's frameCallback, or that arrive after
    * the codec is gone, are ignored. Long.MAX_VALUE is handled as end of stream and only sets
    * endOfStreamPending.
    */
   public final void onFrameRendered(long presentationTime) {
      ScaleController renderer = (ScaleController)this.target;
      Callback4 events = renderer.eventDispatcher;
      if(this == renderer.frameCallback && renderer.codec != null) {
         if(presentationTime == Long.MAX_VALUE) {
            renderer.endOfStreamPending = true;
            return;
         }

         try {
            renderer.updateFormatForTime(presentationTime);
            FrameSize size = renderer.decodedSize;
            // A size event is sent only when the decoded size is known and differs from the last
            // reported size, so a run of same-size frames produces one event.
            if(!size.equals(FrameSize.UNKNOWN) && !size.equals(renderer.reportedSize)) {
               renderer.reportedSize = size;
               events.onSizeChanged(size);
            }

            renderer.counters.renderedFrames++;
            RenderState state = renderer.renderState;
            // firstRender is true whenever the phase was anything other than 3 before this frame,
            // and the phase is then set to 3.
            boolean firstRender = state.phase != 3;
            state.phase = 3;
            state.clock.getClass();
            state.lastRenderUs = Tags.msToUs(SystemClock.elapsedRealtime());
            // The first-frame event needs an output surface. With a surface but no handler,
            // nothing is posted, yet firstFrameReported is still set.
            if(firstRender) {
               Surface surface = renderer.outputSurface;
               if(surface != null) {
                  Handler handler = (Handler)events.handler;
                  if(handler != null) {
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     handler.post(new EventTask(events, surface, elapsedRealtime, (byte)2));
                  }

                  renderer.firstFrameReported = true;
               }
            }

            renderer.onProcessedOutput(presentationTime);
            return;
         } catch (PlaybackError error) {
            renderer.pendingError = error;
            return;
         }
      }
   }
}
