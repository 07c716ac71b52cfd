/*
 * Holds the state of a media session and flattens it into an android.os.Bundle for a controller
 * whose version number is passed to toBundle. The static block builds each key once as a short
 * base-36 string of a small integer. toBundle writes fixed values first, then each non-empty list,
 * then the command sets, extras and flags, then the player info. It adjusts the queue layout and
 * the player info to the controller version.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaSessionStateBundle {
   public static final String keyAvailableCommands;
   public static final String keyAvailableSessionCommands;
   public static final String keyBinder;
   public static final String keyCurrentMediaItem;
   public static final String keyCustomLayout;
   public static final String keyEmptyParcelable;
   public static final String keyExtras;
   public static final String keyFlags;
   public static final String keyPlayerInfo;
   public static final String keyPlaylist;
   public static final String keyQueue;
   public static final String keySessionActivity;
   public static final String keyVersion;
   public static final String keyVersionFlag;
   public final ParcelItem availableCommands;
   public final ParcelItem availableSessionCommands;
   public final StepRunner sessionStub;
   public final CommandGroup mediaMetadata;
   public final CueList customLayout;
   public final CueList queue;
   public final CueList playlist;
   public final Bundle extras;
   public final Bundle flags;
   public final PlayerInfo playerInfo;
   public final MediaSession.Token sessionActivity;

   static {
      String tag = Tags.TAG;
      // Integer.toString(n, 36) gives "0" to "9" and then letters, so 9 is "9", 11 is "b" and 14
      // is "e".
      keyVersion = Integer.toString(0, 36);
      keyBinder = Integer.toString(1, 36);
      keyEmptyParcelable = Integer.toString(2, 36);
      keyPlaylist = Integer.toString(9, 36);
      keyQueue = Integer.toString(14, 36);
      keyCustomLayout = Integer.toString(13, 36);
      keyPlayerInfo = Integer.toString(3, 36);
      keyAvailableCommands = Integer.toString(4, 36);
      keyAvailableSessionCommands = Integer.toString(5, 36);
      keyExtras = Integer.toString(6, 36);
      keyFlags = Integer.toString(11, 36);
      keyCurrentMediaItem = Integer.toString(7, 36);
      keyVersionFlag = Integer.toString(8, 36);
      Integer.toString(10, 36);
      keySessionActivity = Integer.toString(12, 36);
      Integer.toString(15, 36);
   }

   /**
    * Every argument is stored as given. toBundle dereferences the lists, the command group, both
    * command sets and playerInfo, so these must be non-null. sessionActivity may be null.
    */
   public MediaSessionStateBundle(StepRunner sessionStub, CueList playlist, CueList queue, CueList customLayout, CommandGroup mediaMetadata, ParcelItem availableCommands, ParcelItem availableSessionCommands, Bundle extras, Bundle flags, PlayerInfo playerInfo, MediaSession.Token sessionActivity) {
      this.sessionStub = sessionStub;
      this.playlist = playlist;
      this.queue = queue;
      this.customLayout = customLayout;
      this.mediaMetadata = mediaMetadata;
      this.availableCommands = availableCommands;
      this.availableSessionCommands = availableSessionCommands;
      this.extras = extras;
      this.flags = flags;
      this.playerInfo = playerInfo;
      this.sessionActivity = sessionActivity;
   }

   public final Bundle toBundle(int controllerVersion) {
      Bundle bundle = new Bundle();
      // The value under keyVersion is a fixed constant that does not depend on controllerVersion.
      bundle.putInt(keyVersion, 1011000300);
      bundle.putBinder(keyBinder, this.sessionStub);
      // keyEmptyParcelable is always written with a null parcelable, so the key is present but
      // holds no value.
      bundle.putParcelable(keyEmptyParcelable, null);
      CueList playlist = this.playlist;
      // An empty list is left out of the bundle entirely. Each entry is converted with
      // toParcelable(controllerVersion).
      if (!playlist.isEmpty()) {
         ArrayList list = new ArrayList(playlist.size());
         int size = playlist.size();

         for(int index = 0; index < size; ++index) {
            list.add(((ParcelableEntry)playlist.get(index)).toParcelable(controllerVersion));
         }

         bundle.putParcelableArrayList(keyPlaylist, list);
      }

      CueList queue = this.queue;
      if (!queue.isEmpty()) {
         // Controllers at version 7 or above get the queue under its own key.
         if (controllerVersion >= 7) {
            ArrayList list = new ArrayList(queue.size());
            int size = queue.size();

            for(int index = 0; index < size; ++index) {
               list.add(((ParcelableEntry)queue.get(index)).toParcelable(controllerVersion));
            }

            bundle.putParcelableArrayList(keyQueue, list);
         } else {
            // older controllers receive the queue under the playlist key
            ObjectArrayList legacyQueue = ParcelableEntry.toObjectArrayList(queue);
            ArrayList list = new ArrayList(legacyQueue.count);
            ElementIterator legacyIterator = legacyQueue.listIterator(0);

            while(legacyIterator.hasNext()) {
               list.add(((ParcelableEntry)legacyIterator.next()).toParcelable(controllerVersion));
            }

            // Bundle keeps one value per key. So when both the playlist and the queue are
            // non-empty and controllerVersion is below 7, this put replaces the playlist list
            // written above.
            bundle.putParcelableArrayList(keyPlaylist, list);
         }
      }

      CueList customLayout = this.customLayout;
      if (!customLayout.isEmpty()) {
         ArrayList list = new ArrayList(customLayout.size());
         int size = customLayout.size();

         for(int index = 0; index < size; ++index) {
            list.add(((ParcelableEntry)customLayout.get(index)).toParcelable(controllerVersion));
         }

         bundle.putParcelableArrayList(keyCustomLayout, list);
      }

      // The commands of the field named mediaMetadata go into a nested Bundle as an ArrayList of
      // per-command bundles under CommandGroup.keyCommands. Unlike the lists above, this is
      // written even when there are no commands. The nested bundle is stored under keyPlayerInfo.
      Bundle commandsBundle = new Bundle();
      ArrayList commandList = new ArrayList();
      Iterator iterator = this.mediaMetadata.commands.elementIterator();

      while(iterator.hasNext()) {
         commandList.add(((CommandEntry)iterator.next()).toBundle());
      }

      commandsBundle.putParcelableArrayList(CommandGroup.keyCommands, commandList);
      bundle.putBundle(keyPlayerInfo, commandsBundle);
      bundle.putBundle(keyAvailableCommands, this.availableCommands.toBundle());
      bundle.putBundle(keyAvailableSessionCommands, this.availableSessionCommands.toBundle());
      bundle.putBundle(keyExtras, this.extras);
      bundle.putBundle(keyFlags, this.flags);
      // The player info is rebuilt with the set that ChatShareComponentsKt.filterSet derives from
      // both command fields, with both flags false. It is serialized for controllerVersion and
      // stored under keyCurrentMediaItem.
      ParcelItem intersection = ChatShareComponentsKt.filterSet(this.availableCommands, this.availableSessionCommands);
      Bundle playerInfoBundle = this.playerInfo.withCommands(intersection, false, false).toBundle(controllerVersion);
      bundle.putBundle(keyCurrentMediaItem, playerInfoBundle);
      bundle.putInt(keyVersionFlag, 10);
      MediaSession.Token sessionActivity = this.sessionActivity;
      // When sessionActivity is null, keySessionActivity is missing from the bundle.
      if (sessionActivity != null) {
         bundle.putParcelable(keySessionActivity, sessionActivity);
      }

      return bundle;
   }
}
