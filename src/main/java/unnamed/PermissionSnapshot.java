/*
 * Sixteen final flags with no behaviour; PermissionSnapshots.read fills them from permission
 * checks at one moment, so later changes on the phone are not reflected.
 */
package unnamed;

/** Which of the permissions the node reports are granted, read at one moment. */
public final class PermissionSnapshot {
    public final boolean camera;
    public final boolean microphone;
    /**
     * PermissionSnapshots.read sets this when either fine or coarse location is held, and
     * locationPrecise only from the fine check.
     */
    public final boolean location;
    public final boolean locationPrecise;
    /**
     * PermissionSnapshots.read always passes false for locationBackground, smsSend, smsRead,
     * photos and callLog.
     */
    public final boolean locationBackground;
    public final boolean smsSend;
    public final boolean smsRead;
    public final boolean notificationListener;
    /**
     * Set true by PermissionSnapshots.read below API 33, where notifications need no runtime
     * permission.
     */
    public final boolean notifications;
    public final boolean photos;
    public final boolean contactsRead;
    public final boolean contactsWrite;
    public final boolean calendarRead;
    public final boolean calendarWrite;
    public final boolean callLog;
    /**
     * Filled from the ACTIVITY_RECOGNITION check.
     */
    public final boolean motion;

    public PermissionSnapshot(boolean camera, boolean microphone, boolean location, boolean locationPrecise, boolean locationBackground,
            boolean smsSend, boolean smsRead, boolean notificationListener, boolean notifications, boolean photos, boolean contactsRead,
            boolean contactsWrite, boolean calendarRead, boolean calendarWrite, boolean callLog, boolean motion) {
        this.camera = camera;
        this.microphone = microphone;
        this.location = location;
        this.locationPrecise = locationPrecise;
        this.locationBackground = locationBackground;
        this.smsSend = smsSend;
        this.smsRead = smsRead;
        this.notificationListener = notificationListener;
        this.notifications = notifications;
        this.photos = photos;
        this.contactsRead = contactsRead;
        this.contactsWrite = contactsWrite;
        this.calendarRead = calendarRead;
        this.calendarWrite = calendarWrite;
        this.callLog = callLog;
        this.motion = motion;
    }
}
