/*
 * Packs many unrelated roles into one class, and the constructor that builds an instance decides
 * which role it plays, recorded in kind. The three Object slots primary, secondary and payload
 * change meaning with that role, and each method casts them to the types its own role stores, so a
 * method called on an instance built for another role fails on a cast or a null. The roles include
 * a startup-module loader, device-token persistence over LocalPrefs, a per-controller command
 * registry tied to a weakly held StepContext and its looper, and a RecyclerView helper that tracks
 * hidden children. Others choose a stream extractor, check AES key parameters and cache the
 * default locale list. State is shared only through these three slots and the static singleton
 * that getInstance creates.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.EOFException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionState implements ComponentRegistry, Cancellable, TokenStore {
   /**
    * Created lazily by getInstance. Being volatile, a thread that reads a non-null value also sees
    * the fields its constructor set.
    */
   public static volatile SessionState instance;
   /**
    * Monitor held only while getInstance checks and creates the singleton a second time.
    */
   public static final Object INSTANCE_LOCK = new Object();
   /**
    * Two shared RetryAction values that differ only in their first argument, 2 here and 3 below,
    * and pass the same long.
    */
   public static final RetryAction DONT_RETRY = new RetryAction(2, -9223372036854775807L);
   public static final RetryAction DONT_RETRY_FATAL = new RetryAction(3, -9223372036854775807L);
   /**
    * Kind 2 with all three slots null; copyWithDefaults builds kind 2 instances of the same shape.
    */
   public static final SessionState EMPTY = new SessionState(null, null, null, (byte) 2);
   // Selects which of the merged roles this instance plays.
   public byte kind;
   /**
    * Role-specific slots: for example a ChildCallback, a LocalPrefs, a KeyedMap or an Integer key
    * size, depending on the constructor used.
    */
   public Object primary;
   public Object secondary;
   public Object payload;

   /**
    * Fills the slots for a few kinds given only a kind byte. Any kind not listed gets just a Lock
    * in payload and leaves primary and secondary null.
    */
   public SessionState(byte kind) {
      this.kind = kind;
      switch (kind) {
         // Kind 10: an LruCache2 of capacity 16, an EntryMap and a Lock. The emptyGroup local is
         // not stored.
         case 10: {
            this.primary = new LruCache2(16);
            long[] emptyGroup = EmptyLongs.EMPTY;
            this.secondary = new EntryMap();
            this.payload = new Lock((byte) 1);
            return;
         }
         case 24:
            this.primary = new Object();
            return;
         // Kind 27: the three resolvers that dispatchItem, containsItem and hasPendingViews treat
         // as first, second and owned sets.
         case 27:
            this.primary = new BaseResolver((byte) 18);
            this.secondary = new BaseResolver((byte) 18);
            this.payload = new BaseResolver((byte) 18);
            return;
         // Kind 29: three separate ten-element int arrays, all zero at start.
         case 29:
            this.primary = new int[10];
            this.secondary = new int[10];
            this.payload = new int[10];
            return;
         // With primary and secondary null, this is the state getLocaleList treats as nothing
         // cached yet, and the Lock is the monitor it synchronizes on.
         default:
            this.payload = new Lock((byte) 1);
            return;
      }
   }

   /**
    * Double-checked locking. The unlocked read avoids the monitor once the instance exists, and
    * the second read under the lock stops two threads that both saw null from each building one.
    * The first caller's context decides the application context stored, and later contexts are
    * ignored.
    */
   public static SessionState getInstance(Context context) {
      if (instance == null) {
         Object lock = SessionState.INSTANCE_LOCK;
         synchronized (lock) {
            if (instance == null) {
               instance = new SessionState(context);
            }
         }
      }
      return instance;
   }

   /**
    * The device id must be non-empty after StringsKt.k0, otherwise Logger4.fail is called and, if that
    * returns, the result is null. Role and scope are lowercased with Locale.ROOT, so the key does
    * not change with the device locale. Device id case is kept. Example, for inputs StringsKt.k0 leaves
    * unchanged: "abc", "Operator", "Admin" gives "gateway.deviceTokenMeta.abc.operator.admin".
    */
   public static String buildMetaKey(String deviceId, String role, String scope) {
      String trimmedDeviceId = StringsKt.k0(deviceId).toString();
      if (trimmedDeviceId.length() > 0) {
         String trimmedRole = StringsKt.k0(role).toString();
         Locale locale = Locale.ROOT;
         String normalizedRole = trimmedRole.toLowerCase(locale);
         normalizedRole.getClass();
         String normalizedScope = StringsKt.k0(scope).toString().toLowerCase(locale);
         normalizedScope.getClass();
         return HashUtils.builderOf("gateway.deviceTokenMeta.", trimmedDeviceId, ".", normalizedRole, ".").append(normalizedScope).toString();
      }
      Logger4.fail("Failed requirement.");
      return null;
   }

   /**
    * Applies StringsKt.k0 to each element, then keeps only elements whose resulting length is
    * above zero, so an all-empty input leaves an empty list before the CollectionsKt calls. A null
    * element or a non-String element fails on the cast or in k0.
    */
   public static List normalizeNonBlank(List values) {
      // The capacity hint comes from ListFactory.sizeOrDefault with 10 as its second argument.
      ArrayList trimmed = new ArrayList<>(ListFactory.sizeOrDefault(values, 10));
      Iterator iterator = values.iterator();
      while (iterator.hasNext()) {
         trimmed.add(StringsKt.k0((String) iterator.next()).toString());
      }
      ArrayList nonEmpty = new ArrayList<>();
      int size = trimmed.size();
      int i = 0;
      while (i < size) {
         Object value = trimmed.get(i);
         i++;
         if (((String) value).length() > 0) {
            nonEmpty.add(value);
         }
      }
      return CollectionsKt.c0(CollectionsKt.j0(CollectionsKt.m0(nonEmpty)));
   }

   /**
    * Builds the key under which the token itself is stored. It has the same shape and rules as
    * buildMetaKey and differs only in the prefix, so "abc", "Operator", "Admin" gives
    * "gateway.deviceToken.abc.operator.admin", and the two keys for one triple share their suffix.
    */
   public static String buildTokenKey(String deviceId, String role, String scope) {
      String trimmedDeviceId = StringsKt.k0(deviceId).toString();
      if (trimmedDeviceId.length() > 0) {
         String trimmedRole = StringsKt.k0(role).toString();
         Locale locale = Locale.ROOT;
         String normalizedRole = trimmedRole.toLowerCase(locale);
         normalizedRole.getClass();
         String normalizedScope = StringsKt.k0(scope).toString().toLowerCase(locale);
         normalizedScope.getClass();
         return HashUtils.builderOf("gateway.deviceToken.", trimmedDeviceId, ".", normalizedRole, ".").append(normalizedScope).toString();
      }
      Logger4.fail("Failed requirement.");
      return null;
   }

   /**
    * Each bit of mask picks a field from source instead of the argument: bit 1 primary, bit 2
    * secondary, bit 4 payload. For mask 5 the result keeps source.primary and source.payload and
    * takes size from the argument. The result is a new kind 2 instance, and source is never
    * modified.
    */
   public static SessionState copyWithDefaults(SessionState source, CalendarSource calendar, Size2 size, Chronology chronology, int mask) {
      DateSource date = (mask & 1) != 0 ? (DateSource) source.primary : calendar;
      Size2 newSize = (mask & 2) != 0 ? (Size2) source.secondary : size;
      Chronology newChronology = (mask & 4) != 0 ? (Chronology) source.payload : chronology;
      source.getClass();
      return new SessionState(date, newSize, newChronology, (byte) 2);
   }

   /**
    * Turns a DrmConfig into a SessionRequest. It builds a LicenseCallback from the license URI,
    * copies every header into it, checks the forced track types, and attaches a copy of the
    * offline key set id, if one is set.
    */
   public static SessionRequest buildSessionRequest(DrmConfig config) {
      BaseResolver resolver = new BaseResolver((byte) 17);
      byte[] noKeySetId = null;
      Uri licenseUri;
      // A null licenseUri is passed as a null string rather than failing.
      LicenseCallback callback = new LicenseCallback((licenseUri = config.licenseUri) == null ? null : licenseUri.toString(), config.forceDefaultLicenseUri, resolver);
      HeaderMap headers = config.headers;
      // The entry set is created once and stored back in headers.cachedEntries, so later calls on
      // the same HeaderMap reuse it.
      EntrySet entries = headers.cachedEntries;
      if (entries == null) {
         entries = headers.createEntrySet();
         headers.cachedEntries = entries;
      }
      Iterator iterator = entries.entryIterator();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         key.getClass();
         value.getClass();
         HashMap properties;
         properties = (HashMap) callback.requestProperties;
         // Each put holds the lock on the callback's requestProperties map, the same object it
         // writes into.
         synchronized (properties) {
            ((HashMap) callback.requestProperties).put(key, value);
         }
      }
      HashMap map = new HashMap<>();
      int defaults = DrmDefaults.DEFAULT;
      OutputFileResults retryPolicy = new OutputFileResults((byte) 18);
      UUID schemeUuid = config.schemeUuid;
      schemeUuid.getClass();
      boolean multiSession = config.multiSession;
      boolean playClearContentWithoutKey = config.playClearContentWithoutKey;
      int[] trackTypes = IntArrays.toArray(config.forcedTrackTypes);
      // Every forced track type must be 2 or 1, and the result of that test is passed to c0a.f for
      // each value in turn.
      for (int trackType : trackTypes) {
         boolean valid = true;
         if (trackType != 2 && trackType != 1) {
            valid = false;
         }
         c0a.f(valid);
      }
      // The request gets its own clone of the array, so it shares none with the local copy.
      int[] trackTypesCopy = (int[]) trackTypes.clone();
      SessionRequest request = new SessionRequest(schemeUuid, callback, map, multiSession, trackTypesCopy, playClearContentWithoutKey, retryPolicy);
      byte[] keySetId = config.keySetId;
      // A copy keeps the request separate from config.keySetId. A null keySetId stays null.
      byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : noKeySetId;
      // Whether the new request's sessions are empty is passed to c0a.n before the key set id is
      // attached.
      c0a.n(request.sessions.isEmpty());
      request.offlineLicenseKeySetId = keySetIdCopy;
      return request;
   }

   @Override
   public ReadChannel getReadChannel() {
      return (BufferedReadChannel) this.secondary;
   }

   /**
    * Kind 21: copies the controllers held in primary, so later putCommand or removeCommand calls
    * do not change the returned list.
    */
   public CueList getCommandValues() {
      this.checkLooperThread();
      return CueList.copyOf(((KeyedMap) this.primary).values());
   }

   public RenderContext getCommandEntry(Object key) {
      this.checkLooperThread();
      return (RenderContext) ((KeyedMap) this.primary).get(key);
   }

   /**
    * Rebuilds the AppLocaleList only when no list is cached or LocaleList.getDefault() returns a
    * different object than last time. The cache test compares references, not contents, and the
    * whole check and rebuild run under the Lock in payload.
    */
   public AppLocaleList getLocaleList() {
      LocaleList locales = LocaleList.getDefault();
      AppLocaleList cached;
      synchronized ((Lock) this.payload) {
         cached = (AppLocaleList) this.secondary;
         if (cached == null || locales != (LocaleList) this.primary) {
            int size = locales.size();
            ArrayList wrapped = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
               wrapped.add(new AppLocale(locales.get(i)));
            }
            AppLocaleList result = new AppLocaleList(wrapped);
            // The platform list and its wrapped form are stored together, so the next call can
            // compare against the list it was built from.
            this.primary = locales;
            this.secondary = result;
            return result;
         }
      }
      return cached;
   }

   /**
    * Returns the position of the StreamInput that extractFromStream stores, or -1 before the first
    * call.
    */
   public long getLatestTimestamp() {
      StreamInput input = (StreamInput) this.payload;
      if (input != null) {
         return input.position;
      }
      return -1L;
   }

   /**
    * Kind 16: this getter and its siblings read and write fields of the SessionConfigHolder's
    * shared config object, not copies.
    */
   public StreamInfo getStreamInfo() {
      return ((SessionConfigHolder) this.payload).config.streamInfo;
   }

   public FormatInfo getFormatInfo() {
      return ((SessionConfigHolder) this.payload).config.formatInfo;
   }

   /**
    * Maps an index that counts only children whose bit is clear in the NestedBitSet to a raw
    * RecyclerView child index. remaining is offset minus index plus countOnesBefore(index), and
    * the loop jumps by it until it reaches zero. Example: offset 2, countOnesBefore(2) and
    * countOnesBefore(3) both 1, get(3) false: index 2 gives remaining 1, index 3 gives 0, and 3 is
    * returned. A negative offset, or running past childCount, returns -1.
    */
   public int findChildIndex(int offset) {
      NestedBitSet bucket = (NestedBitSet) this.secondary;
      if (offset >= 0) {
         int childCount = ((RecyclerView) ((ChildCallback) this.primary).recyclerView).getChildCount();
         int remaining;
         for (int index = offset; index < childCount; index += remaining) {
            remaining = offset - (index - bucket.countOnesBefore(index));
            if (remaining == 0) {
               // Moves forward past positions whose bit is set, so the result lands on the first
               // position with a clear bit.
               for (; bucket.get(index); index++) {}
               return index;
            }
         }
      }
      return -1;
   }

   /**
    * Kind 21: the ResultTracker of the controller's CommandRecord, or null for a controller with
    * no record.
    */
   public ResultTracker getCommandState(RenderContext controller) {
      this.checkLooperThread();
      CommandRecord record = (CommandRecord) ((KeyedMap) this.secondary).get(controller);
      if (record != null) {
         return record.resultTracker;
      }
      return null;
   }

   public long getTotalDuration() {
      return ((SessionConfigHolder) this.payload).config.totalDuration;
   }

   /**
    * Raw index into the RecyclerView with no hidden-bit mapping, unlike getChildViewAtIndex.
    */
   public View getChildViewAt(int index) {
      return ((RecyclerView) ((ChildCallback) this.primary).recyclerView).getChildAt(index);
   }

   public int getTotalChildCount() {
      return ((RecyclerView) ((ChildCallback) this.primary).recyclerView).getChildCount();
   }

   /**
    * Records the view as hidden, then takes it out of accessibility, with 4 being the platform's
    * importance value that hides the view and its descendants. The previous importance is saved in
    * the holder so removeHiddenView can restore it. While recyclerView.I() is true the change is
    * only queued on p1 with pendingImportance set, not applied to the view.
    */
   public void addHiddenView(View view) {
      ((ArrayList) this.payload).add(view);
      ChildCallback callback = (ChildCallback) this.primary;
      ItemHolder holder = RecyclerView.F(view);
      if (holder != null) {
         View itemView = holder.itemView;
         RecyclerView recyclerView = (RecyclerView) callback.recyclerView;
         int pending = holder.pendingImportance;
         // A value still pending from an earlier deferred change counts as the previous
         // importance, so hiding twice in that state does not save 4 as the value to restore.
         if (pending != -1) {
            holder.savedImportance = pending;
         } else {
            WeakHashMap animators = ViewStateCache.ANIMATORS;
            holder.savedImportance = itemView.getImportantForAccessibility();
         }
         if (recyclerView.I()) {
            holder.pendingImportance = 4;
            recyclerView.p1.add(holder);
            return;
         }
         WeakHashMap animators = ViewStateCache.ANIMATORS;
         itemView.setImportantForAccessibility(4);
      }
   }

   /**
    * Picks the extractor for the stream once per instance and calls init on it. Every call
    * replaces payload with a new StreamInput at position, but once secondary holds an extractor it
    * returns before init. A single candidate is taken without sniffing. With several, the first
    * whose sniff returns true wins, and each false result adds its failure details to the report.
    */
   public void extractFromStream(DataSource2 dataSource, Uri uri, Map headers, long position, long length, CameraCallbacks output) throws StreamFormatException {
      StreamInput input = new StreamInput(dataSource, position, length);
      this.payload = input;
      if (this.secondary != null) {
         return;
      }
      StreamExtractor[] extractors = ((ExtractorSource) this.primary).createExtractors(uri, headers);
      int expectedSize = extractors.length;
      CueListEntry emptyEntry = CueList.EMPTY_ENTRY;
      ArgChecks.checkNonnegative(expectedSize, "expectedSize");
      ResultBuilder sniffFailures = new ResultBuilder(expectedSize);
      boolean passed = true;
      StreamExtractor selected;
      // Zero extractors also take this branch: the loop does not run, secondary stays null, and
      // the exception names an empty list.
      if (extractors.length != 1) {
         for (int i = 0; i < extractors.length; i++) {
            StreamExtractor candidate = extractors[i];
            try {
               if (candidate.sniff(input)) {
                  this.secondary = candidate;
                  // Peek position is reset to 0 after every attempt, so each candidate sniffs from
                  // the start of the peek window.
                  input.peekPosition = 0;
                  break;
               }
               sniffFailures.add(candidate.getSniffFailureDetails());
            } catch (EOFException e) {
               c0a.n(this.secondary != null || input.position == position);
               input.peekPosition = 0;
               continue;
            } catch (Throwable e) {
               c0a.n(this.secondary == null && input.position != position ? false : passed);
               input.peekPosition = 0;
               throw e;
            }
            c0a.n(this.secondary != null || input.position == position);
            input.peekPosition = 0;
         }
         selected = (StreamExtractor) this.secondary;
         // No candidate accepted the stream. The message joins the extractor names with ", ", and
         // the collected sniff failures travel with the exception.
         if (selected == null) {
            NamedToken joiner = new NamedToken(", ");
            Iterator names = CollectionUtils.transform(CueList.copyOfArray(extractors), new ExtractorNamer((byte) 0)).iterator();
            StringBuilder builder = new StringBuilder();
            joiner.appendTo(builder, names);
            String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
            uri.getClass();
            ObjectArrayList failures = sniffFailures.build();
            throw new StreamFormatException(message, failures);
         }
      } else {
         selected = extractors[0];
         this.secondary = selected;
      }
      selected.init(output);
   }

   /**
    * Kind 21: true when putCommand has stored a CommandRecord for this controller.
    */
   public boolean hasCommand(RenderContext controller) {
      this.checkLooperThread();
      return ((KeyedMap) this.secondary).get(controller) != null;
   }

   /**
    * True once secondary holds a PreparedSource; the cast itself only fails if a different type
    * sits there.
    */
   public boolean isPrepared() {
      return (PreparedSource) this.secondary != null;
   }

   /**
    * True if any of the three resolver sets, first, owned or second, has entries; false only when
    * all three are empty.
    */
   public boolean hasPendingViews() {
      return !(((TrackedSet) ((BaseResolver) this.primary).entries).isEmpty() && ((TrackedSet) ((BaseResolver) this.payload).entries).isEmpty() && ((TrackedSet) ((BaseResolver) this.secondary).entries).isEmpty());
   }

   /**
    * True only when all three hold: the controller's record lists the command, the StepContext is
    * still reachable, and the player currently offers the command. Each part is checked on every
    * call, not cached.
    */
   public boolean isCommandEnabled(RenderContext controller, int command) {
      this.checkLooperThread();
      CommandRecord record = (CommandRecord) ((KeyedMap) this.secondary).get(controller);
      StepContext session = (StepContext) ((WeakReference) this.payload).get();
      if (record != null && record.playerCommands.contains(command) && session != null) {
         session.verifyThread();
         if (session.player.getAvailableCommands().contains(command)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Searches the record's session commands for an entry with this code. A zero code is passed to
    * c0a.e together with a message pointing to contains(Command) instead.
    */
   public boolean hasCustomCommand(RenderContext controller, int commandCode) {
      this.checkLooperThread();
      CommandRecord record = (CommandRecord) ((KeyedMap) this.secondary).get(controller);
      if (record != null) {
         SessionCommandSet commands = record.sessionCommands;
         commands.getClass();
         c0a.e("Use contains(Command) for custom command", commandCode != 0);
         Iterator iterator = commands.commands.iterator();
         while (iterator.hasNext()) {
            if (((SessionCommand) iterator.next()).commandCode == commandCode) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * True when the record's commands contain the given command, or when StringChecks.isEmpty holds
    * for its customAction. A controller with no record gives false.
    */
   public boolean hasCustomCommandEntry(RenderContext controller, SessionCommand command) {
      this.checkLooperThread();
      CommandRecord record = (CommandRecord) ((KeyedMap) this.secondary).get(controller);
      if (record != null) {
         CommandCollection commands = record.sessionCommands.commands;
         command.getClass();
         if (commands.contains(command) || StringChecks.isEmpty(command.customAction)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns null when no token is stored or StringsKt.k0 of it is empty. Missing or undecodable
    * metadata is not an error: scopes fall back to is2.c and updatedAt to 0. The returned scope is
    * lowercased with Locale.ROOT.
    */
   public DeviceAuthEntry readCachedToken(String deviceId, String role, String scope) {
      deviceId.getClass();
      role.getClass();
      scope.getClass();
      String tokenKey = buildTokenKey(deviceId, role, scope);
      LocalPrefs store = (LocalPrefs) this.primary;
      String storedToken = store.getString(tokenKey);
      PersistedDeviceAuthMetadata metadata = null;
      Object decoded = null;
      if (storedToken != null) {
         String token = StringsKt.k0(storedToken).toString();
         if (token != null) {
            if (token.length() <= 0) {
               token = null;
            }
            if (token != null) {
               String normalizedScope = StringsKt.k0(scope).toString().toLowerCase(Locale.ROOT);
               normalizedScope.getClass();
               String metadataJson = store.getString(buildMetaKey(deviceId, role, scope));
               if (metadataJson != null) {
                  Object result;
                  try {
                     // Decoding errors are caught and wrapped in ErrorResult, which is then
                     // dropped, so bad stored metadata reads like missing metadata instead of
                     // throwing.
                     result = (PersistedDeviceAuthMetadata) ((LinkedTaskState) this.secondary).decode((td4) PersistedDeviceAuthMetadata.Companion.serializer(), metadataJson);
                  } catch (Throwable e) {
                     result = new ErrorResult(e);
                  }
                  if (!(result instanceof ErrorResult)) {
                     decoded = result;
                  }
                  metadata = (PersistedDeviceAuthMetadata) decoded;
                  decoded = metadata;
               }
               List scopes;
               if (decoded == null || (scopes = metadata.scopes) == null) {
                  scopes = is2.c;
               }
               long updatedAt = decoded != null ? metadata.updatedAt : 0L;
               return new DeviceAuthEntry(token, normalizedScope, scopes, updatedAt);
            }
         }
      }
      return null;
   }

   /**
    * Kind 25: forgets the session mapped to range and lowers the reference count of its shared
    * entry, if the ObserverMap holds one, under the entry's own monitor. The count is only
    * decremented here, nothing else.
    */
   public void releaseSession(TimeRange range) {
      SessionKey key = (SessionKey) ((HashMap) this.primary).remove(range);
      // A range that was never registered gives a null key, and this dereference throws before any
      // entry is touched.
      key.getClass();
      SharedEntry entry = (SharedEntry) ((ObserverMap) this.payload).entries.get(key);
      if (entry != null) {
         synchronized (entry) {
            entry.refCount--;
         }
         return;
      }
   }

   /**
    * Kind 21: removes the controller from both maps, marks its ResultTracker released, and takes
    * every pending result out under the tracker's lock. The results are released after the lock is
    * let go, so release callbacks run without it held. A removal task is then posted to the
    * session's application handler, only while the session is alive and not released.
    */
   public void removeCommand(RenderContext controller) {
      this.checkLooperThread();
      CommandRecord record = (CommandRecord) ((KeyedMap) this.secondary).remove(controller);
      if (record != null) {
         ((KeyedMap) this.primary).remove(record.controllerKey);
         ResultTracker tracker = record.resultTracker;
         ArrayList pendingResults;
         synchronized (tracker.lock) {
            tracker.released = true;
            pendingResults = new ArrayList<>(((KeyedMap) tracker.pending).values());
            ((KeyedMap) tracker.pending).clear();
         }
         int size = pendingResults.size();
         int i = 0;
         while (i < size) {
            Object pendingResult = pendingResults.get(i);
            i++;
            ((PendingResult) pendingResult).release();
         }
         StepContext session = (StepContext) ((WeakReference) this.payload).get();
         if (session != null && !session.isReleased()) {
            Tags.postOrRun(session.applicationHandler, new ControllerRemovalTask(session, controller, (byte) 0));
         }
      }
   }

   /**
    * Sorts a node into resolvers by pass ordinal. Ordinals 0 and 1 add to first or second and also
    * to owned. Ordinals 2 and 3 add to owned when the node has an owner, and otherwise to first or
    * second respectively. Any other ordinal goes to Assertions2.fail.
    */
   public void dispatchItem(NodeChain node, MeasurePass pass) {
      BaseResolver first = (BaseResolver) this.primary;
      BaseResolver second = (BaseResolver) this.secondary;
      BaseResolver owned = (BaseResolver) this.payload;
      switch (pass.ordinal()) {
         case 0:
            first.add(node);
            owned.add(node);
            break;
         case 1:
            second.add(node);
            owned.add(node);
            break;
         case 2:
            if (node.owner != null) {
               owned.add(node);
            } else {
               first.add(node);
            }
            break;
         case 3:
            if (node.owner != null) {
               owned.add(node);
            } else {
               second.add(node);
            }
            break;
         default:
            Assertions2.fail();
      }
   }

   /**
    * Compare and set. With a non-null expectedToken the write happens only if the cached token
    * equals StringsKt.k0 of expectedToken, and a mismatch returns false. With a null expectedToken the
    * write always happens. Token and metadata go into one putAll, and its result is returned. The
    * lock on payload is shared with clearToken, so within this instance no check can interleave
    * with another write.
    */
   public boolean storeTokenIfChanged(String deviceId, String role, String scope, String token, String expectedToken, List scopes) {
      role.getClass();
      scope.getClass();
      token.getClass();
      scopes.getClass();
      boolean stored;
      synchronized (this.payload) {
         check: {
            if (expectedToken != null) {
               DeviceAuthEntry current = readCachedToken(deviceId, role, scope);
               // Both sides are compared in their StringsKt.k0 form, and a missing cached token
               // compares as null, which never equals the string that k0 returns for
               // expectedToken.
               if (!Objects2.areEqual(current != null ? current.token : null, StringsKt.k0(expectedToken).toString())) {
                  stored = false;
                  break check;
               }
            }
            p16[] entries = new p16[2];
            // Scopes are stored after the normalizeNonBlank steps, so stored metadata holds only
            // the entries that step kept.
            List normalizedScopes = normalizeNonBlank(scopes);
            String tokenKey = buildTokenKey(deviceId, role, scope);
            LocalPrefs store = (LocalPrefs) this.primary;
            String trimmedToken = StringsKt.k0(token).toString();
            entries[0] = new p16(tokenKey, trimmedToken);
            String metaKey = buildMetaKey(deviceId, role, scope);
            TextFormat format = (LinkedTaskState) this.secondary;
            // updatedAt is wall-clock milliseconds at write time, the value readCachedToken
            // reports back.
            PersistedDeviceAuthMetadata metadata = new PersistedDeviceAuthMetadata(System.currentTimeMillis(), normalizedScopes);
            String metadataJson = format.encode((td4) PersistedDeviceAuthMetadata.Companion.serializer(), metadata);
            entries[1] = new p16(metaKey, metadataJson);
            stored = store.putAll(MapBuilders.mapOf(entries));
         }
      }
      return stored;
   }

   /**
    * Kind 21: adds a controller under key, or updates the commands of whichever controller already
    * holds that key. A new record starts from the player's current timeline, and from its tracks
    * only when command 30 is available; otherwise it uses the EMPTY values. On the update path the
    * controller argument is not stored.
    */
   public void putCommand(Object key, RenderContext controller, SessionCommandSet sessionCommands, ParcelItem playerCommands) {
      KeyedMapBase records = (KeyedMap) this.secondary;
      this.checkLooperThread();
      RenderContext existing = this.getCommandEntry(key);
      if (existing == null) {
         ((KeyedMap) this.primary).put(key, controller);
         Timeline2 timeline = Timeline2.EMPTY;
         TrackSnapshot tracks = TrackSnapshot.EMPTY;
         StepContext session = (StepContext) ((WeakReference) this.payload).get();
         if (session != null) {
            session.verifyThread();
            PlayerAccess player = session.player;
            timeline = player.getTimeline();
            if (player.isCommandAvailable(30)) {
               tracks = player.getTracks();
            }
         }
         records.put(controller, new CommandRecord(key, new ResultTracker(), sessionCommands, playerCommands, timeline, tracks));
         return;
      }
      // A key present in primary must also have a record in secondary, or this null check throws.
      CommandRecord record = (CommandRecord) records.get(existing);
      record.getClass();
      record.sessionCommands = sessionCommands;
      record.playerCommands = playerCommands;
   }

   public void setSessionCallback(SessionCallback callback) {
      ((SessionConfigHolder) this.payload).config.callback = callback;
   }

   /**
    * Kind 21: adds the command to the record's pending player commands through a builder, enqueues
    * the queued command, and does nothing for an unknown controller. It does not start the queue;
    * runCommandQueue does.
    */
   public void addCommandCallback(RenderContext controller, int command, QueuedCommand queued) {
      this.checkLooperThread();
      CommandRecord record = (CommandRecord) ((KeyedMap) this.secondary).get(controller);
      if (record != null) {
         ParcelItem pending = record.pendingPlayerCommands;
         pending.getClass();
         ParcelItemBuilder builder = new ParcelItemBuilder(pending);
         builder.flags.add(command);
         record.pendingPlayerCommands = builder.build();
         record.commandQueue.add(queued);
      }
   }

   public void setStreamInfo(StreamInfo info) {
      ((SessionConfigHolder) this.payload).config.streamInfo = info;
   }

   @Override
   public void cancel() {
      ((Cancellable) this.primary).cancel();
   }

   /**
    * Inserts view at a mapped position: a negative index appends after all current children,
    * otherwise findChildIndex picks the raw slot. The hidden bit is inserted at the same position
    * before the view is added, so the NestedBitSet and the children stay aligned.
    */
   public void addViewAt(View view, int index, boolean hidden) {
      ViewGroup recyclerView = (RecyclerView) ((ChildCallback) this.primary).recyclerView;
      int position;
      if (index < 0) {
         position = recyclerView.getChildCount();
      } else {
         position = this.findChildIndex(index);
      }
      ((NestedBitSet) this.secondary).insert(position, hidden);
      if (hidden) {
         this.addHiddenView(view);
      }
      recyclerView.addView(view, position);
      RecyclerView.F(view);
   }

   /**
    * Accepts only 16 or 32 bytes; the message reports the size in bits, so 24 bytes reads as 192.
    */
   public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
      if (keySize != 16 && keySize != 32) {
         throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(keySize * 8)));
      }
      this.primary = keySize;
   }

   /**
    * Like addViewAt, but reattaches a view that detachViewAt detached. A holder that is neither
    * temporarily detached nor ignored is refused with IllegalArgumentException.
    */
   public void attachViewAt(View view, int index, ViewGroup.LayoutParams params, boolean hidden) {
      RecyclerView recyclerView = (RecyclerView) ((ChildCallback) this.primary).recyclerView;
      int position;
      if (index < 0) {
         position = recyclerView.getChildCount();
      } else {
         position = this.findChildIndex(index);
      }
      ((NestedBitSet) this.secondary).insert(position, hidden);
      if (hidden) {
         this.addHiddenView(view);
      }
      ItemHolder holder = RecyclerView.F(view);
      if (holder != null) {
         if (!holder.isTmpDetached() && !holder.shouldIgnore()) {
            throw new IllegalArgumentException("Called attach on a child which is not detached: " + holder + recyclerView.w());
         }
         // Clears flag 0x100, the same bit detachViewAt sets with addFlags(256).
         holder.flags &= ~0x100;
      }
      RecyclerView.a(recyclerView, view, position, params);
   }

   public void setFormatInfo(FormatInfo info) {
      ((SessionConfigHolder) this.payload).config.formatInfo = info;
   }

   /**
    * Checks parameters and key material, then builds the output prefix from the Integer id in
    * payload. NO_PREFIX needs no id and gives an empty prefix. Every other variant needs an id:
    * LEGACY and CRUNCHY give byte 0 then the id as a big-endian int, and TINK gives byte 1 then
    * the id. Example: TINK with id 0x01020304 gives 01 01 02 03 04.
    */
   public EngineHolder buildAesCmacKey() {
      AesCmacParams params = (AesCmacParams) this.primary;
      if (params != null) {
         RecyclerViewHolderRef keyMaterial = (RecyclerViewHolderRef) this.secondary;
         if (keyMaterial != null) {
            // The key size declared in the parameters must match the length of the key bytes
            // exactly.
            if (params.keySizeBytes == ((Config) keyMaterial.keyBytes).bytes.length) {
               Variant variant = params.variant;
               Variant noPrefix = Variant.NO_PREFIX;
               if (variant != noPrefix && (Integer) this.payload == null) {
                  ErrorReporter.fail("Cannot create key without ID requirement with parameters with ID requirement");
                  return null;
               }
               // Reached with an id and NO_PREFIX only when this test fails, which is the case
               // rejected below.
               if (variant != noPrefix || (Integer) this.payload == null) {
                  Config outputPrefix;
                  if (variant == noPrefix) {
                     outputPrefix = Config.copyFrom(new byte[0]);
                  } else if (variant != Variant.LEGACY && variant != Variant.CRUNCHY) {
                     if (variant != Variant.TINK) {
                        ErrorReporter2.reportUnknown(((AesCmacParams) this.primary).variant, "Unknown AesCmacParametersParameters.Variant: ");
                        return null;
                     }
                     outputPrefix = Config.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.payload).intValue()).array());
                  } else {
                     outputPrefix = Config.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.payload).intValue()).array());
                  }
                  return new EngineHolder((AesCmacParams) this.primary, outputPrefix);
               }
               ErrorReporter.fail("Cannot create key with ID requirement with parameters without ID requirement");
               return null;
            }
            ErrorReporter.fail("Key size mismatch");
            return null;
         }
      }
      ErrorReporter.fail("Cannot build without parameters and/or key material");
      return null;
   }

   public void setTotalDuration(long duration) {
      ((SessionConfigHolder) this.payload).config.totalDuration = duration;
   }

   /**
    * Checks slots in the order key size, tag size, variant, and reports only the first one
    * missing, so a builder with none set reports the key size.
    */
   public AesCmacParams buildTagParams() {
      Integer keySize = (Integer) this.primary;
      if (keySize != null) {
         if ((Integer) this.secondary != null) {
            if ((Variant) this.payload != null) {
               return new AesCmacParams(keySize, (Integer) this.secondary, (Variant) this.payload);
            }
            ErrorReporter.fail("variant not set");
            return null;
         }
         ErrorReporter.fail("tag size not set");
         return null;
      }
      ErrorReporter.fail("key size not set");
      return null;
   }

   @Override
   public float getZeroFloat(float velocity, float offset) {
      return 0.0F;
   }

   /**
    * Undoes addHiddenView for a view that is in the hidden list, restoring its saved accessibility
    * importance, or queuing the restore while recyclerView.I() is true. A view not in the list is
    * left alone.
    */
   public void removeHiddenView(View view) {
      if (((ArrayList) this.payload).remove(view)) {
         ChildCallback callback = (ChildCallback) this.primary;
         ItemHolder holder = RecyclerView.F(view);
         if (holder != null) {
            RecyclerView recyclerView = (RecyclerView) callback.recyclerView;
            int importance = holder.savedImportance;
            if (recyclerView.I()) {
               holder.pendingImportance = importance;
               recyclerView.p1.add(holder);
            } else {
               View itemView = holder.itemView;
               WeakHashMap animators = ViewStateCache.ANIMATORS;
               itemView.setImportantForAccessibility(importance);
            }
            // The saved value is reset so a stale importance is not restored later.
            holder.savedImportance = 0;
         }
      }
   }

   @Override
   public float computeOffset(float velocity) {
      AnchorState state = (AnchorState) this.primary;
      float currentOffset = state.requireOffset();
      Object target = AnchorMath.targetFor(state.getAnchors(), currentOffset, velocity, (Callback3) this.secondary, (VelocityThreshold) this.payload);
      Object confirmed = !((Boolean) state.confirmValueChange.invoke(target)).booleanValue() ? state.currentValue.getValue() : target;
      return state.getAnchors().positionOf(confirmed) - currentOffset;
   }

   /**
    * Kind 21: while the StepContext is reachable, passes c0a.n whether the calling thread's looper
    * is the application handler's. Once the session has been collected, no thread check is made.
    */
   public void checkLooperThread() {
      StepContext session = (StepContext) ((WeakReference) this.payload).get();
      if (session != null) {
         c0a.n(Looper.myLooper() == session.applicationHandler.getLooper());
      }
   }

   /**
    * Same checks and error messages as buildAesCmacKey, but the variants accepted here are
    * NO_PREFIX, CRUNCHY and TINK. Any other variant, LEGACY included, is reported as unknown and
    * gives null.
    */
   public NoOpRecord buildAesEaxKey() {
      AesEaxParams params = (AesEaxParams) this.primary;
      if (params != null) {
         RecyclerViewHolderRef keyMaterial = (RecyclerViewHolderRef) this.secondary;
         if (keyMaterial != null) {
            if (params.keySizeBytes == ((Config) keyMaterial.keyBytes).bytes.length) {
               NamedToken variant = params.variant;
               NamedToken noPrefix = NamedToken.NO_PREFIX;
               if (variant != noPrefix && (Integer) this.payload == null) {
                  ErrorReporter.fail("Cannot create key without ID requirement with parameters with ID requirement");
                  return null;
               }
               if (variant != noPrefix || (Integer) this.payload == null) {
                  if (variant == noPrefix) {
                     Config.copyFrom(new byte[0]);
                  } else if (variant == NamedToken.CRUNCHY) {
                     Config.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.payload).intValue()).array());
                  } else {
                     if (variant != NamedToken.TINK) {
                        ErrorReporter2.reportUnknown(((AesEaxParams) this.primary).variant, "Unknown AesEaxParameters.Variant: ");
                        return null;
                     }
                     Config.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.payload).intValue()).array());
                  }
                  return new NoOpRecord();
               }
               ErrorReporter.fail("Cannot create key with ID requirement with parameters without ID requirement");
               return null;
            }
            ErrorReporter.fail("Key size mismatch");
            return null;
         }
      }
      ErrorReporter.fail("Cannot build without parameters and/or key material");
      return null;
   }

   /**
    * Same checks and variant handling as buildAesEaxKey, for AES-GCM parameters, returning a new
    * GcmKey.
    */
   public GcmKey buildAesGcmKey() {
      AesGcmParams params = (AesGcmParams) this.primary;
      if (params != null) {
         RecyclerViewHolderRef keyMaterial = (RecyclerViewHolderRef) this.secondary;
         if (keyMaterial != null) {
            if (params.keySizeBytes == ((Config) keyMaterial.keyBytes).bytes.length) {
               GcmVariant variant = params.variant;
               GcmVariant noPrefix = GcmVariant.NO_PREFIX;
               if (variant != noPrefix && (Integer) this.payload == null) {
                  ErrorReporter.fail("Cannot create key without ID requirement with parameters with ID requirement");
                  return null;
               }
               if (variant != noPrefix || (Integer) this.payload == null) {
                  if (variant == noPrefix) {
                     Config.copyFrom(new byte[0]);
                  } else if (variant == GcmVariant.CRUNCHY) {
                     Config.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.payload).intValue()).array());
                  } else {
                     if (variant != GcmVariant.TINK) {
                        ErrorReporter2.reportUnknown(((AesGcmParams) this.primary).variant, "Unknown AesGcmParameters.Variant: ");
                        return null;
                     }
                     Config.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.payload).intValue()).array());
                  }
                  return new GcmKey();
               }
               ErrorReporter.fail("Cannot create key with ID requirement with parameters without ID requirement");
               return null;
            }
            ErrorReporter.fail("Key size mismatch");
            return null;
         }
      }
      ErrorReporter.fail("Cannot build without parameters and/or key material");
      return null;
   }

   /**
    * Same checks and variant handling as buildAesEaxKey, for AES-GCM-SIV parameters, returning a
    * new GcmSivKey.
    */
   public GcmSivKey buildAesGcmSivKey() {
      AesGcmSivParams params = (AesGcmSivParams) this.primary;
      if (params != null) {
         RecyclerViewHolderRef keyMaterial = (RecyclerViewHolderRef) this.secondary;
         if (keyMaterial != null) {
            if (params.keySizeBytes == ((Config) keyMaterial.keyBytes).bytes.length) {
               GcmSivVariant variant = params.variant;
               GcmSivVariant noPrefix = GcmSivVariant.NO_PREFIX;
               if (variant != noPrefix && (Integer) this.payload == null) {
                  ErrorReporter.fail("Cannot create key without ID requirement with parameters with ID requirement");
                  return null;
               }
               if (variant != noPrefix || (Integer) this.payload == null) {
                  if (variant == noPrefix) {
                     Config.copyFrom(new byte[0]);
                  } else if (variant == GcmSivVariant.CRUNCHY) {
                     Config.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.payload).intValue()).array());
                  } else {
                     if (variant != GcmSivVariant.TINK) {
                        ErrorReporter2.reportUnknown(((AesGcmSivParams) this.primary).variant, "Unknown AesGcmSivParameters.Variant: ");
                        return null;
                     }
                     Config.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.payload).intValue()).array());
                  }
                  return new GcmSivKey();
               }
               ErrorReporter.fail("Cannot create key with ID requirement with parameters without ID requirement");
               return null;
            }
            ErrorReporter.fail("Key size mismatch");
            return null;
         }
      }
      ErrorReporter.fail("Cannot build without parameters and/or key material");
      return null;
   }

   /**
    * Removes the stored token and its metadata, under the same lock as storeTokenIfChanged. A
    * non-null expectedToken that differs from the cached token leaves both untouched and returns
    * silently. The two removals are separate apply calls, so unlike the single putAll in
    * storeTokenIfChanged they are not one write.
    */
   public void clearToken(String deviceId, String role, String scope, String expectedToken) {
      deviceId.getClass();
      role.getClass();
      synchronized (this.payload) {
         check: {
            if (expectedToken != null) {
               DeviceAuthEntry current = readCachedToken(deviceId, role, scope);
               if (!Objects2.areEqual(current != null ? current.token : null, StringsKt.k0(expectedToken).toString())) {
                  break check;
               }
            }
            String tokenKey = buildTokenKey(deviceId, role, scope);
            SharedPreferences.Editor editor = ((LocalPrefs) this.primary).prefs().edit();
            editor.getClass();
            editor.remove(tokenKey);
            editor.apply();
            LocalPrefs store = (LocalPrefs) this.primary;
            String metaKey = buildMetaKey(deviceId, role, scope);
            SharedPreferences.Editor metaEditor = store.prefs().edit();
            metaEditor.getClass();
            metaEditor.remove(metaKey);
            metaEditor.apply();
         }
      }
   }

   @Override
   public Object execute() {
      EventPersister persister = (EventPersister) this.primary;
      EventDestination destination = (EventDestination) this.secondary;
      TransportEvent event = (TransportEvent) this.payload;
      EventStore eventStore = persister.eventStore;
      eventStore.getClass();
      EventPriority priority = destination.priority;
      String eventName = event.name;
      String backendName = destination.backendName;
      Log.d("TransportRuntime.SQLiteEventStore", "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + backendName);
      ((Long) eventStore.runInTransaction(new StoreEventTask(eventStore, destination, event, (byte) 2))).getClass();
      persister.scheduler.schedule(destination, 1, false);
      return null;
   }

   /**
    * True only for a node that has an owner and is in the first or second resolver set; membership
    * in owned alone does not count.
    */
   public boolean containsItem(NodeChain node) {
      int detached = node.owner == null ? 1 : 0;
      int tracked = !((TrackedSet) ((BaseResolver) this.primary).entries).contains(node) && !((TrackedSet) ((BaseResolver) this.secondary).entries).contains(node) ? 0 : 1;
      return detached == 0 && tracked != 0;
   }

   /**
    * Maps index with findChildIndex, drops that position's hidden bit, flags the holder with 256,
    * and detaches the child. Detaching a holder already temporarily detached, and not ignored,
    * throws IllegalArgumentException.
    */
   public void detachViewAt(int index) {
      int position = this.findChildIndex(index);
      ((NestedBitSet) this.secondary).remove(position);
      RecyclerView recyclerView = (RecyclerView) ((ChildCallback) this.primary).recyclerView;
      View child = recyclerView.getChildAt(position);
      if (child != null) {
         ItemHolder holder = RecyclerView.F(child);
         if (holder != null) {
            if (holder.isTmpDetached() && !holder.shouldIgnore()) {
               throw new IllegalArgumentException("called detach on an already detached child " + holder + recyclerView.w());
            }
            holder.addFlags(256);
         }
      }
      RecyclerView.b(recyclerView, position);
   }

   /**
    * Kind 0: discovers startup components from manifest-style metadata. Each key whose string
    * value equals the marker resource is loaded as a class and kept when it is a StartupComponent.
    * Then every class in the discovered set, including classes found by earlier calls, goes
    * through initModule. Null metadata does nothing. A class name that cannot be loaded aborts the
    * whole call as StartupFailure.
    */
   public void loadModules(Bundle metadata) {
      HashSet discovered = (HashSet) this.secondary;
      String marker = ((Context) this.payload).getString(2131886123);
      if (metadata != null) {
         try {
            HashSet initializing = new HashSet<>();
            for (String key : metadata.keySet()) {
               if (marker.equals(metadata.getString(key, null))) {
                  Class<StartupComponent> componentType = StartupComponent.class;
                  Class candidate = Class.forName(key);
                  if (componentType.isAssignableFrom(candidate)) {
                     discovered.add(candidate);
                  }
               }
            }
            for (Class moduleClass : (HashSet<Class>) discovered) {
               this.initModule(moduleClass, initializing);
            }
         } catch (ClassNotFoundException e) {
            throw new StartupFailure(e);
         }
      }
   }

   /**
    * Creates a component once and caches its result in primary. The initializing set holds the
    * classes whose creation is in progress along the current chain, so meeting one again is
    * reported as a cycle. Dependencies are created first, recursively, with the application
    * context in payload. Any failure while creating, including a cycle found in a dependency, is
    * wrapped in StartupFailure, and the failed class stays in initializing.
    */
   public Object initModule(Class moduleClass, HashSet initializing) {
      HashMap initialized = (HashMap) this.primary;
      boolean tracing = Trace.isEnabled();
      Object result;
      try {
         if (tracing) {
            Trace.beginSection(TraceLabels.sectionName(moduleClass.getSimpleName()));
         }
         if (initializing.contains(moduleClass)) {
            String message = "Cannot initialize " + moduleClass.getName() + ". Cycle detected.";
            throw new IllegalStateException(message);
         }
         if (!initialized.containsKey(moduleClass)) {
            initializing.add(moduleClass);
            try {
               StartupComponent component = (StartupComponent) moduleClass.getDeclaredConstructor(null).newInstance(null);
               List dependencies = component.dependencies();
               if (!dependencies.isEmpty()) {
                  for (Class dependency : (List<Class>) dependencies) {
                     if (!initialized.containsKey(dependency)) {
                        this.initModule(dependency, initializing);
                     }
                  }
               }
               result = component.create((Context) this.payload);
               // The class leaves initializing only after success, and its result is cached, so
               // later calls return that result without creating it again.
               initializing.remove(moduleClass);
               initialized.put(moduleClass, result);
            } catch (Throwable e) {
               throw new StartupFailure(e);
            }
         } else {
            result = initialized.get(moduleClass);
         }
      } finally {
         Trace.endSection();
      }
      return result;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 19:
            return ((NestedBitSet) this.secondary).toString() + ", hidden list:" + ((ArrayList) this.payload).size();
         default:
            return super.toString();
      }
   }

   /**
    * Kind 21: runs queued commands in order, polling until the queue is empty, which clears
    * queueRunning. A command whose future is not done stops the loop, and QueueResumeTask is
    * attached as its listener on InlineExecutor, leaving queueRunning true. If the session is
    * gone, nothing runs and queueRunning is left as it was.
    */
   public void drainCommandQueue(CommandRecord record) {
      StepContext session = (StepContext) ((WeakReference) this.payload).get();
      if (session == null) {
         return;
      }
      this.checkLooperThread();
      FutureHolder future;
      do {
         QueuedCommand command = (QueuedCommand) record.commandQueue.poll();
         if (command == null) {
            record.queueRunning = false;
            return;
         }
         AtomicReference reference = new AtomicReference<>();
         this.getCommandEntry(record.controllerKey);
         reference.set(command.run());
         future = (FutureHolder) reference.get();
      } while (future.isDone());
      future.addListener(new QueueResumeTask(this, session, record, (byte) 10), InlineExecutor.INSTANCE);
   }

   /**
    * Takes the pending player commands, resets them to EMPTY, and enqueues a CommandsChangedTask
    * carrying them. Draining starts only if the queue is not already running, so a running drain
    * picks the new task up instead of two drains running at once.
    */
   public void runCommandQueue(RenderContext controller) {
      this.checkLooperThread();
      CommandRecord record = (CommandRecord) ((KeyedMap) this.secondary).get(controller);
      if (record != null) {
         ParcelItem pending = record.pendingPlayerCommands;
         record.pendingPlayerCommands = ParcelItem.EMPTY;
         record.commandQueue.add(new CommandsChangedTask(this, controller, pending));
         if (!record.queueRunning) {
            record.queueRunning = true;
            this.drainCommandQueue(record);
            return;
         }
      }
   }

   public SessionCallback getSessionCallback() {
      return ((SessionConfigHolder) this.payload).config.callback;
   }

   /**
    * Unlike getChildViewAt, the index is first mapped through findChildIndex; a -1 result is
    * passed straight to getChildAt.
    */
   public View getChildViewAtIndex(int index) {
      int position = this.findChildIndex(index);
      return ((RecyclerView) ((ChildCallback) this.primary).recyclerView).getChildAt(position);
   }

   /**
    * Child count minus the size of the list kept by addHiddenView and removeHiddenView.
    */
   public int getHiddenCount() {
      return ((RecyclerView) ((ChildCallback) this.primary).recyclerView).getChildCount() - ((ArrayList) this.payload).size();
   }

   @Override
   public WriteChannel getSessionState() {
      return (BufferedWriteChannel) this.payload;
   }

   /**
    * Sets only kind and primary; secondary and payload stay null.
    */
   public SessionState(Object primary, byte kind) {
      this.kind = kind;
      this.primary = primary;
   }

   public SessionState(Object primary, Object secondary, Object payload, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.payload = payload;
   }

   /**
    * Kind 22: a context with two value providers. No method shown here reads these slots.
    */
   public SessionState(Context context, ValueProvider first, ValueProvider second) {
      this.kind = 22;
      this.payload = context;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * All three slots stay null; the boolean is not read.
    */
   public SessionState(byte kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Kind 13: wraps the delegate's read and write channels in buffered channels at construction,
    * so both must be non-null then; later changes on the delegate are not picked up.
    */
   public SessionState(Cancellable delegate) {
      this.kind = 13;
      this.primary = delegate;
      ReadChannel readChannel = delegate.getReadChannel();
      readChannel.getClass();
      this.secondary = new BufferedReadChannel(readChannel);
      WriteChannel writeChannel = delegate.getSessionState();
      writeChannel.getClass();
      this.payload = new BufferedWriteChannel(writeChannel);
   }

   /**
    * Kind 19: the RecyclerView child helper. The bit set marks hidden positions, and the list
    * holds the hidden views.
    */
   public SessionState(ChildCallback callback) {
      this.kind = 19;
      this.primary = callback;
      this.secondary = new NestedBitSet((byte) 0);
      this.payload = new ArrayList<>();
   }

   /**
    * Kind 28: token storage. The plain Object in payload is the monitor that storeTokenIfChanged
    * and clearToken share.
    */
   public SessionState(LocalPrefs store) {
      this.kind = 28;
      store.getClass();
      this.primary = store;
      this.secondary = TextFormatHelpers.buildPrinter(new TaskHandler((byte) 19));
      this.payload = new Object();
   }

   /**
    * Kind 16: the clock is given this instance, whose config fields the getters and setters above
    * expose.
    */
   public SessionState(SessionConfigHolder holder) {
      this.kind = 16;
      this.payload = holder;
      this.primary = new Clock2(this);
   }

   /**
    * Kind 21: the controller registry. Primary maps keys to controllers, secondary maps
    * controllers to CommandRecords, and the session is held weakly, so the registry does not keep
    * it alive.
    */
   public SessionState(StepContext session) {
      this.kind = 21;
      this.primary = new KeyedMap(0);
      this.secondary = new KeyedMap(0);
      this.payload = new WeakReference<>(session);
   }

   /**
    * Kind 0, used by getInstance: keeps the application context, not the passed one, plus an empty
    * discovered-class set and an empty result cache.
    */
   public SessionState(Context context) {
      this.kind = 0;
      this.payload = context.getApplicationContext();
      this.secondary = new HashSet<>();
      this.primary = new HashMap<>();
   }

   public SessionState(ChatCallbackRouter first, ChatCallbackRouter second) {
      this.kind = 18;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Kind 15: artwork given as bytes with no URI. The next two constructors give a URI only, or
    * both from an ArtworkSource.
    */
   public SessionState(byte[] data, FutureHolder future) {
      this.kind = 15;
      this.primary = data;
      this.secondary = null;
      this.payload = future;
   }

   public SessionState(Uri uri, FutureHolder future) {
      this.kind = 15;
      this.primary = null;
      this.secondary = uri;
      this.payload = future;
   }

   public SessionState(ArtworkSource source, FutureHolder future) {
      this.kind = 15;
      this.primary = source.artworkData;
      this.secondary = source.artworkUri;
      this.payload = future;
   }

   /**
    * Kind 23: the given stages come first, then a fresh SilenceTrimmer and SpeedChanger. With two
    * stages the array has length 4, and the trimmer and speed changer sit at indexes 2 and 3. The
    * caller's array is copied, not kept.
    */
   public SessionState(AudioStage[] stages) {
      this.kind = 23;
      SilenceTrimmer trimmer = new SilenceTrimmer();
      trimmer.state = 0;
      trimmer.bufferedSize = 0;
      trimmer.outputSize = 0;
      trimmer.paddingBuffer = trimmer.silenceBuffer = Tags.EMPTY_BYTES;
      SpeedChanger speedChanger = new SpeedChanger();
      speedChanger.speed = 1.0F;
      speedChanger.pitch = 1.0F;
      AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
      speedChanger.pendingInputFormat = notSet;
      speedChanger.pendingOutputFormat = notSet;
      speedChanger.inputFormat = notSet;
      speedChanger.outputFormat = notSet;
      speedChanger.outputBuffer = speedChanger.buffer = AudioStage.EMPTY_BUFFER;
      AudioStage[] allStages = new AudioStage[stages.length + 2];
      this.primary = allStages;
      System.arraycopy(stages, 0, allStages, 0, stages.length);
      this.secondary = trimmer;
      this.payload = speedChanger;
      allStages[stages.length] = trimmer;
      allStages[stages.length + 1] = speedChanger;
   }

   /**
    * Kind 1: a single-thread LoaderExecutor whose thread name is the fixed prefix plus
    * threadSuffix.
    */
   public SessionState(String threadSuffix) {
      this(new LoaderExecutor(Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:".concat(threadSuffix), (byte) 1)), new ErrorReporter((byte) 14)), (byte) 1);
   }

   /**
    * Kind 11: registers a stream event callback on the holder's audio track. The executor posts to
    * the handler made here, so callbacks arrive on that handler's thread.
    */
   public SessionState(OffloadTrackHolder holder) {
      this.kind = 11;
      this.payload = holder;
      Handler handler = Tags.createHandler(null);
      this.primary = handler;
      OffloadCallback callback = new OffloadCallback(this);
      this.secondary = callback;
      holder.audioTrack.registerStreamEventCallback(new HandlerExecutor(handler, (byte) 0), callback);
   }

   /**
    * Kind 25: the HashMap in primary starts empty and is filled elsewhere; releaseSession only
    * removes from it.
    */
   public SessionState(ObserverMap observers, SessionKey key) {
      this.kind = 25;
      this.payload = observers;
      this.primary = new HashMap<>();
      this.secondary = key;
   }
}
