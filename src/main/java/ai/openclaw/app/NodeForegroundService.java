package ai.openclaw.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import kotlinx.coroutines.Job;
import unnamed.ChatNotifier;
import unnamed.ConnectedNode;
import unnamed.ForegroundMode;
import unnamed.VoiceMode;

/**
 * Keeps the node's gateway connection alive while the app is in the background: a foreground
 * service showing the connection status as notification 1.
 */
public final class NodeForegroundService extends Service {
   private static final String CHANNEL_ID = "openclaw.node";
   private static final int NOTIFICATION_ID = 1;
   private static final String EXTRA_MODE = "foregroundMode";

   /** Whether an instance is running. */
   public static volatile boolean isRunning;

   /** The timestamp of the last status event applied to the notification. */
   public Long lastTimestamp;
   /** Whether the service is in the foreground with its notification. */
   public boolean started;
   /** The voice mode and the connected node of the last status event; currentNode is the node the notification shows, currentSuffix its voice suffix. */
   public VoiceMode mode;
   public ConnectedNode node;
   public ConnectedNode currentNode;
   public String currentSuffix;
   /** The status collection of the latest start. */
   private Job statusJob;
   /** The foreground service type of the latest start: dataSync, with microphone for talk mode. */
   private int foregroundType;

   public static void start(Context context) {
      start(context, false);
   }

   /** Starts (or re-starts) the service; the callers' flag does not change how it starts. */
   public static void start(Context context, boolean flag) {
      context.startForegroundService(new Intent(context, NodeForegroundService.class));
   }

   /** Starts the service for a mode that needs the node kept alive (talk mode), which the service's type follows. */
   public static void startForegroundMode(Context context, ForegroundMode mode) {
      context.startForegroundService(new Intent(context, NodeForegroundService.class).putExtra(EXTRA_MODE, mode.name()));
   }

   @Override
   public void onCreate() {
      super.onCreate();
      isRunning = true;
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      // Talk mode hears while the app is in the background only in a microphone service; a plain start is dataSync, or keeps
      // the type the service has.
      int type = intent != null && ForegroundMode.TalkMode.name().equals(intent.getStringExtra(EXTRA_MODE))
         ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
         : started ? foregroundType : ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
      if (!started || type != foregroundType) {
         Notification notification = buildNotification("OpenClaw Node", "Connecting\u2026");
         started = true;
         try {
            startForeground(NOTIFICATION_ID, notification, type);
         } catch (SecurityException e) {
            // Android 14+ gives the microphone type only to an app in the foreground (talk started by the gateway otherwise).
            type = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
            startForeground(NOTIFICATION_ID, notification, type);
         } catch (IllegalStateException e) {
            // Android starts the service again (START_STICKY) with the app in the background, and Android 12+ refuses it the foreground
            // (ForegroundServiceStartNotAllowedException): as in updateNotification, the notification is posted and the next update tries again.
            started = false;
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
         }
         foregroundType = type;
      }
      if (statusJob != null) {
         statusJob.cancel(null);
      }
      statusJob = NodeServiceStatusKt.launchNodeStatus(this, (NodeApp) getApplication(), startId);
      return START_STICKY;
   }

   @Override
   public void onDestroy() {
      isRunning = false;
      started = false;
      // A notification posted while the system refused the foreground is not the service's: it goes with it.
      getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
      if (statusJob != null) {
         statusJob.cancel(null);
      }
      super.onDestroy();
   }

   /** The system ends a dataSync service's foreground time (Android 15: 6 hours a day); it must stop, or the app is ended. */
   @Override
   public void onTimeout(int startId, int fgsType) {
      stopSelf();
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   /** Forgets the node the notification shows, so that the next status event builds it again (the locale changed). */
   public void resetTrackers() {
      currentNode = null;
   }

   public void ensureChannel() {
      NotificationManager manager = getSystemService(NotificationManager.class);
      if (manager.getNotificationChannel(CHANNEL_ID) == null) {
         manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "OpenClaw Node", NotificationManager.IMPORTANCE_LOW));
      }
   }

   public Notification buildNotification(String title, String text) {
      ensureChannel();
      return new Notification.Builder(this, CHANNEL_ID)
         .setSmallIcon(android.R.drawable.stat_sys_upload_done)
         .setContentTitle(title)
         .setContentText(text)
         .setOngoing(true)
         .setContentIntent(ChatNotifier.buildMainActivityPendingIntent(this, NOTIFICATION_ID))
         .build();
   }

   /** Replaces the status notification; a service that left the foreground goes back into it with this one where the system allows it. */
   public void updateNotification(Notification notification) {
      if (started) {
         getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
      } else {
         try {
            startForeground(NOTIFICATION_ID, notification, foregroundType);
            started = true;
         } catch (IllegalStateException | SecurityException e) {
            // Android 12+ refuses the foreground to an app in the background (ForegroundServiceStartNotAllowedException; 14+
            // the microphone type, SecurityException): the notification is posted, and the next update tries the foreground again.
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
         }
      }
   }
}
