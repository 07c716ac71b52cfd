/*
 * One ActionCallback class that serves many unrelated tasks. The opcode given at construction
 * picks a branch of invoke, and owner and payload are cast to whatever that branch needs, so a
 * wrong type surfaces only as a ClassCastException when invoke runs. Opcode 28 schedules a new
 * TaskRunner with opcode 29, and that opcode reaches the default branch to notify the HTTP/2
 * listener of the merged settings. Any other opcode without a case, 7 and 15 included, also runs
 * the default branch.
 */
package unnamed;
import kotlin.Unit;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskRunner implements ActionCallback {
   public final byte opcode;
   public final Object owner;
   public final Object payload;

   public TaskRunner(Object owner, Object payload, byte opcode) {

      this.opcode = opcode;
      this.owner = owner;
      this.payload = payload;
   }

   // Each opcode selects a separate task body.
   @Override
   public final Object invoke() {
      byte opcode = this.opcode;
      Object owner = this.owner;
      Object payload = this.payload;
      switch (opcode) {
         // Opcode 0 reports whether the selected item can still be reached. If the selected index
         // is among the visible items, the answer is whether that item starts before viewportEnd;
         // otherwise it falls back to canScrollForward. Example: viewportEnd 800 and the selected
         // item at offset 820 give false.
         case 0: {
            ListScrollState state = (ListScrollState)owner;
            ShiftedTextLayout layoutInfo = state.getLayoutInfo();
            Iterator iterator = layoutInfo.visibleItems.iterator();
            Object found = null;

            while (iterator.hasNext()) {
               Object next = iterator.next();
               int index = ((ItemInfo)next).index;
               // The selection is read again for every item, so a null selection scans all visible
               // items, finds none and uses the fallback.
               Integer selected = ((PromptResult)((MutableState2)payload).getValue()).selectedIndex;
               if (selected != null && index == selected.intValue()) {
                  found = next;
                  break;
               }
            }

            ItemInfo item = (ItemInfo)found;
            boolean visible;
            if (item != null) {
               visible = item.offset < layoutInfo.viewportEnd;
            } else {
               visible = state.canScrollForward();
            }

            return visible;
         }
         // Opcode 1 snapshots the list's state. The scrollable flag is true when the list can
         // scroll either way, and the last flag is whether config.current() is non-null.
         case 1: {
            ListScrollState state = (ListScrollState)owner;
            ReconnectConfig config = (ReconnectConfig)payload;
            return new ListSnapshot(
               state.measurement.current(),
               state.getDensity(),
               state.getTerminator(),
               config.host.layout.direction(),
               state.getLayoutInfo(),
               state.canScrollForward() || state.canScrollBackward(),
               config.current() != null
            );
         }
         case 2: {
            InputState input = (InputState)owner;
            ToolCallResult result = (ToolCallResult)payload;
            input.handler = new Dispatcher2(result, (byte)1);
            return Unit.INSTANCE;
         }
         // Opcodes 3, 4, 5, 6, 10 and 25 pass a value to the owner callback. Opcodes 3, 6 and 10
         // unwrap the payload's value field first, and 5 converts the payload with
         // ChatComposables.toArgument.
         case 3:
            ((Callback3)owner).invoke(((Attachment)payload).value);
            return Unit.INSTANCE;
         case 4:
            ((Callback3)owner).invoke((CommandInfo)payload);
            return Unit.INSTANCE;
         case 5:
            ((Callback3)owner).invoke(ChatComposables.toArgument((ToolCallCallbackPayload)payload));
            return Unit.INSTANCE;
         case 6:
            ((Callback3)owner).invoke(((SelectedAction)payload).value);
            return Unit.INSTANCE;
         case 8:
            ((NodeViewModel)owner).updateDraft(null, (SessionRef)payload);
            return Unit.INSTANCE;
         // Opcode 9 runs the owner action before passing false to the callback; if the action
         // throws, the callback is not called.
         case 9: {
            ActionCallback action = (ActionCallback)owner;
            Callback3 callback = (Callback3)payload;
            action.invoke();
            callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 10:
            ((Callback3)owner).invoke(((SelectedOption)payload).value);
            return Unit.INSTANCE;
         case 11: {
            BiCallback callback = (BiCallback)owner;
            ArgumentPair arguments = (ArgumentPair)payload;
            callback.invoke(arguments.first, arguments.second);
            return Unit.INSTANCE;
         }
         case 12:
            return ListFactory.of(new Pair2((ItemFactory)owner, (InstanceKey)payload));
         case 13:
            // Moved to ComposerStyleSelectAction.
            return new ComposerStyleSelectAction((NodeViewModel)owner, (RowDensity)payload).invoke();
         // Opcode 14 locates a target object in the composer's slot table. It returns a
         // CompositionTrace of the source info collected at that spot followed by the composer's
         // own trace, or an empty list when the target is not found.
         case 14: {
            SlotSearch search = (SlotSearch)owner;
            Object target = payload;
            Composer composer = search.composer;
            GroupTable table = composer.slotTable;
            GroupReader reader = table.openReader();
            GroupLocation location = null;

            // Finds the first group whose node or one of whose slots holds the target.
            try {
               int next;

               search:
               for (int group = 0; group < table.groupsSize; group = next) {
                  if (reader.isNode(group)) {
                     Object node = reader.node(group);
                     // Nodes match by reference, never by equals: either the node itself is the
                     // target, or it is a MovableWrapper whose value is the target.
                     if (node != target) {
                        MovableWrapper wrapper;
                        if (node instanceof MovableWrapper) {
                           wrapper = (MovableWrapper)node;
                        } else {
                           wrapper = null;
                        }

                        if ((wrapper != null ? wrapper.value : null) == target) {
                           location = new GroupLocation(group, null);
                           break search;
                        }
                     } else {
                        location = new GroupLocation(group, null);
                        break search;
                     }
                  }

                  int[] groups = reader.groups;
                  int start = GroupMath.dataAnchor(groups, group);
                  next = group + 1;
                  // The slot count is the value at index next*5+4 of the group array, or slotsSize
                  // for the last group, minus this group's data anchor. For example, 14 minus 10
                  // gives 4 slots, numbered 0 to 3.
                  int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotsSize) - start;

                  for (int slot = 0; slot < slotCount; slot++) {
                     Object value = reader.slot(group, slot);
                     if (value != target) {
                        MovableWrapper wrapper;
                        if (value instanceof MovableWrapper) {
                           wrapper = (MovableWrapper)value;
                        } else {
                           wrapper = null;
                        }

                        // Slots match the same way as nodes. The first match records the group and
                        // slot and leaves both loops through the labelled break.
                        if ((wrapper != null ? wrapper.value : null) != target) {
                           continue;
                        }
                     }

                     location = new GroupLocation(group, slot);
                     break search;
                  }
               }
            } finally {
               // The reader is closed on every exit, thrown exceptions included. A second reader
               // is opened below just for collecting source info, and it is closed the same way.
               reader.close();
            }

            List list;
            if (location != null) {
               int group = location.group;
               Integer slotIndex = location.slotIndex;
               GroupReader slotReader = table.openReader();

               ArrayList collected;
               try {
                  collected = SourceInfoReader.collect(slotReader, group, slotIndex);
               } finally {
                  slotReader.close();
               }

               list = ListOps.plus(collected, composer.getTrace());
            } else {
               list = Lists.EMPTY;
            }

            return new CompositionTrace(list, composer.compositionState);
         }
         // Opcode 15 (the automation editor's Revert) now stands in EditorRevertAction.
         case 16: {
            // Opcode 16 calls the payload to get the measure input, measures it with the owner,
            // and wraps the packed result as a PackedIntPair.
            long packed = JobStatusKt.pack(((LayoutMeasurer)owner).measure((MeasureInput)((ActionCallback)payload).invoke()));
            return new PackedIntPair(packed);
         }
         case 17:
            ((ChannelSink)owner).channel.send((Channel2)payload);
            return Unit.INSTANCE;
         // Opcode 18 returns the cache's descriptor. When none is stored, it builds a RingBuffer
         // with one element per enum constant name, in the order of cache.values.
         case 18: {
            EnumDescriptorCache cache = (EnumDescriptorCache)owner;
            String serialName = (String)payload;
            BufferSnapshot descriptor = cache.descriptor;
            if (descriptor == null) {
               Enum[] values = cache.values;
               descriptor = new RingBuffer(serialName, values.length);

               for (Enum value : values) {
                  descriptor.addElement(value.name(), false);
               }
            }

            return descriptor;
         }
         // Opcodes 19 to 21 resolve a file entry, source or reference and store the result in the
         // owner ObjectRef, where the caller reads it afterwards.
         case 19:
            ((ObjectRef)owner).element = PathResolver.resolveEntry((FileEntry)payload, ResolveOptions.DEFAULT);
            return Unit.INSTANCE;
         case 20:
            ((ObjectRef)owner).element = ((FileSource)payload).resolve();
            return Unit.INSTANCE;
         case 21:
            ((ObjectRef)owner).element = PathResolver.resolveReference((FileReference)payload, ResolveOptions.DEFAULT);
            return Unit.INSTANCE;
         case 22: {
            Composer composer = (Composer)owner;
            MovableEntry entry = (MovableEntry)payload;
            composer.applyEntry(entry.content, entry.locals, entry.parameter, true);
            return Unit.INSTANCE;
         }
         // Opcode 23 is true only while this attempt is still the client's current one (the same
         // instance) and is open; a replaced attempt reports false even when open.
         case 23: {
            GatewayClient client = (GatewayClient)owner;
            ConnectionAttempt attempt = (ConnectionAttempt)payload;
            return client.currentAttempt == attempt && attempt.isOpen();
         }
         // Opcode 24 sends a text message over the attempt's socket. It succeeds only when the
         // attempt is not CLOSED, has a socket, and that socket has neither failed nor queued a
         // close; every other path ends in GatewayException.
         case 24: {
            ConnectionAttempt attempt = (ConnectionAttempt)owner;
            String message = (String)payload;

            send: {
               if (attempt.state.get() != AttemptState.CLOSED) {
                  GatewayResult socket = attempt.socket;
                  if (socket != null) {
                     SourceInterface companion = SourceInterface.EMPTY;
                     SourceInterface bytes = StatusParser.encode(message);
                     // The checks and the queue update run under the socket's lock, so queueSize
                     // and messageQueue change together with the failed and enqueuedClose flags.
                     synchronized (socket) {
                        if (socket.failed || socket.enqueuedClose) {
                           break send;
                        }

                        long queued = socket.queueSize;
                        byte[] data = bytes.data;
                        // Outgoing queue is capped at 16 MiB; going over closes with code 1001.
                        if (data.length + queued > 16777216L) {
                           socket.close(1001, null);
                           break send;
                        }

                        socket.queueSize = queued + data.length;
                        socket.messageQueue.add(new SourceHolder(bytes));
                        socket.runWriter();
                     }

                     return Unit.INSTANCE;
                  }
               }
            }

            throw new GatewayException("gateway send failed");
         }
         case 25:
            ((Callback3)owner).invoke((GatewayLogEntry)payload);
            return Unit.INSTANCE;
         case 26:
            ((NodeTracker)owner).invalidate((ElementNode)payload);
            return Unit.INSTANCE;
         // Opcode 27 hands a new stream to the connection listener. An IOException from the
         // listener is logged at info level under the OkHttp tag and the stream is closed with
         // PROTOCOL_ERROR; any failure of that close is ignored, and other exceptions are not
         // caught.
         case 27: {
            Http2Session connection = (Http2Session)owner;
            OrderedItem stream = (OrderedItem)payload;

            try {
               connection.listener.onStream(stream);
            } catch (IOException e) {
               String message = "Http2Connection.Listener failure for " + connection.connectionName;
               Log.i("OkHttp", message, e);

               try {
                  stream.close(ErrorCode2.PROTOCOL_ERROR, e);
               } catch (IOException ignored) {
               }
            }

            return Unit.INSTANCE;
         }
         // Opcode 28 merges incoming HTTP/2 peer settings into the current ones. Ids 0 to 9 set in
         // the previous settings are copied first, then any id set in the incoming settings
         // overwrites its value.
         case 28: {
            SettingsTask task = (SettingsTask)owner;
            SlotBitmap incoming = (SlotBitmap)payload;
            ObjectRef merged = new ObjectRef();
            Http2Session connection = (Http2Session)task.connection;
            OrderedItem[] streams = null;
            long delta;
            // Takes the writer lock, then the connection lock. The writer lock is still held while
            // the merged settings are acknowledged, so other writes made under that lock cannot
            // come between storing and acknowledging them.
            synchronized (connection.writer) {
               synchronized (connection) {
                  SlotBitmap previous = connection.peerSettings;
                  SlotBitmap combined = new SlotBitmap();

                  for (int id = 0; id < 10; id++) {
                     if (((1 << id) & previous.setBits) != 0) {
                        combined.set(id, previous.values[id]);
                     }
                  }

                  for (int id = 0; id < 10; id++) {
                     if (((1 << id) & incoming.setBits) != 0) {
                        combined.set(id, incoming.values[id]);
                     }
                  }

                  merged.element = combined;
                  // Example: a window size going from 65535 to 1048576 gives a delta of +983041.
                  // Streams are copied out only when the delta is non-zero and there are open
                  // streams.
                  delta = (long)combined.windowSize() - previous.windowSize();
                  if (delta != 0L && !connection.streams.isEmpty()) {
                     streams = (OrderedItem[])connection.streams.values().toArray(new OrderedItem[0]);
                  }

                  SlotBitmap settings = (SlotBitmap)merged.element;
                  connection.peerSettings = settings;
                  // The listener notification is queued as opcode 29 under the name
                  // "<connectionName> onSettings". It runs later and reads the merged settings
                  // through the shared ObjectRef.
                  TaskQueues.schedule(
                     connection.listenerQueue, connection.connectionName + " onSettings", 0L, new TaskRunner(connection, merged, (byte)29), 6
                  );
               }

               try {
                  connection.writer.applyAndAckSettings((SlotBitmap)merged.element);
               } catch (IOException e) {
                  ErrorCode2 code = ErrorCode2.PROTOCOL_ERROR;
                  connection.close(code, code, e);
               }
            }

            if (streams != null) {
               int count = streams.length;

               for (int i = 0; i < count; i++) {
                  OrderedItem stream = streams[i];
                  // Applied after both locks are released. Each stream's write limit moves by
                  // delta, possibly downward, and notifyAll wakes that stream's waiters only when
                  // the limit grew.
                  synchronized (stream) {
                     stream.writeBytesMaximum += delta;
                     if (delta > 0L) {
                        stream.notifyAll();
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         // Reached by opcode 29 from opcode 28: passes the merged settings to the listener's
         // onSettings.
         default: {
            Http2Session connection = (Http2Session)owner;
            ObjectRef settings = (ObjectRef)payload;
            connection.listener.onSettings(connection, (SlotBitmap)settings.element);
            return Unit.INSTANCE;
         }
      }
   }
}
