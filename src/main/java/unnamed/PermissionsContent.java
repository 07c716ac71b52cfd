/*
 * A composable lambda that builds the permission settings list. It creates five toggle rows
 * (camera, precise location, optional photos, installed apps, keep awake), hands them to
 * AboutContent.StatusList, and then renders a location-mode section through SectionColumn. Each
 * row's handler is remembered and rebuilt only when the captured values it depends on change, as
 * reported by the composer. Granted flags are read from their state fields on every composition
 * and copied into the rows as plain booleans.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PermissionsContent implements ComposableFunction {
    public final NodeViewModel $nodeRuntime;
    public final Context $context;
    public final RequestLauncher $cameraState;
    public final MutableState2 $locationState;
    public final MutableState2 $backgroundLocationState;
    public final RequestLauncher $locationSetting;
    /**
     * When false, the photos row is left null in the row array.
     */
    public final boolean $includePhotos;
    public final RequestLauncher $photosState;
    /**
     * Handed only to the photo permission handler.
     */
    public final List $photoAlbums;
    public final MutableState2 $appListState;
    public final AnimatedState $cameraGranted;
    public final AnimatedState $locationGranted;
    public final MutableState2 $photosGranted;
    public final AnimatedState $appListGranted;
    public final AnimatedState $keepAwakeGranted;
    /**
     * Read only by LocationModeSection.
     */
    public final boolean $showLocation;
    public final MutableState2 $cameraSetting;
    public final MutableState2 $notificationSetting;
    public final MutableState2 $keepAwakeSetting;

    /**
     * Each argument is stored as given. Four of the granted-state arguments are declared as
     * MutableState2 but assigned to AnimatedState fields.
     */
    public PermissionsContent(NodeViewModel nodeViewModel, Context context, RequestLauncher cameraLauncher, MutableState2 mutableState2, MutableState2 mutableState22, RequestLauncher locationLauncher, boolean z, RequestLauncher photosLauncher, List list,
                       MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27, MutableState2 mutableState28,
                       boolean z2, MutableState2 mutableState29, MutableState2 mutableState210, MutableState2 mutableState211) {
        this.$nodeRuntime = nodeViewModel;
        this.$context = context;
        this.$cameraState = cameraLauncher;
        this.$locationState = mutableState2;
        this.$backgroundLocationState = mutableState22;
        this.$locationSetting = locationLauncher;
        this.$includePhotos = z;
        this.$photosState = photosLauncher;
        this.$photoAlbums = list;
        this.$appListState = mutableState23;
        this.$cameraGranted = mutableState24;
        this.$locationGranted = mutableState25;
        this.$photosGranted = mutableState26;
        this.$appListGranted = mutableState27;
        this.$keepAwakeGranted = mutableState28;
        this.$showLocation = z2;
        this.$cameraSetting = mutableState29;
        this.$notificationSetting = mutableState210;
        this.$keepAwakeSetting = mutableState211;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AppComposer composer = (AppComposer) o;
        int intValue = (Integer) o1;
        // The body runs unless bit 0 is clear and the low two flag bits read 2. Otherwise the
        // previous output is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            String appString = LocalizedStringsKt.getAppString("Camera");
            String appString2 = LocalizedStringsKt.getAppString("Allow camera tools when requested.");
            IconVector imageVectorB = CameraIcons.camera();
            boolean zBooleanValue = (Boolean) this.$cameraGranted.getValue();
            // The camera handler is rebuilt only when the runtime, context or camera launcher
            // instance changes.
            boolean zH = composer.changedInstance(this.$nodeRuntime) | composer.changedInstance(this.$context) | composer.changedInstance(this.$cameraState);
            Object objD = composer.rememberedValue();
            Object emptyMarker2 = ComposerKeys.EMPTY;
            if (zH || objD == emptyMarker2) {
                objD = new PermissionToggleHandler(this.$nodeRuntime, this.$context, this.$cameraState, (byte) 0);
                composer.updateRememberedValue(objD);
            }
            Callback3 callback3 = (Callback3) objD;
            SettingsToggleRow settingsToggleRow2 = new SettingsToggleRow(appString, appString2, imageVectorB, zBooleanValue, callback3, true);
            String appString3 = LocalizedStringsKt.getAppString("Precise Location");
            String appString4 = LocalizedStringsKt.getAppString("Share precise location while location is enabled.");
            IconVector imageVectorD = LocationIcons.locationIcon();
            boolean zBooleanValue2 = (Boolean) this.$locationGranted.getValue();
            // The two location states are compared with changed rather than changedInstance. Both
            // feed PreciseLocationHandler along with the location launcher.
            boolean zH2 = composer.changedInstance(this.$nodeRuntime) | composer.changedInstance(this.$context) | composer.changed(this.$locationState) | composer.changed(this.$backgroundLocationState) | composer.changedInstance(this.$locationSetting);
            Object objD2 = composer.rememberedValue();
            if (zH2 || objD2 == emptyMarker2) {
                objD2 = new PreciseLocationHandler(this.$nodeRuntime, this.$context, this.$locationSetting, this.$locationState, this.$backgroundLocationState);
                composer.updateRememberedValue(objD2);
            }
            Callback3 callback32 = (Callback3) objD2;
            SettingsToggleRow settingsToggleRow3 = new SettingsToggleRow(appString3, appString4, imageVectorD, zBooleanValue2, callback32, true);
            SettingsToggleRow settingsToggleRow;
            if (this.$includePhotos) {
                // The photos and no-photos branches use different replace-group keys, so their
                // remembered slots are not mixed when includePhotos flips.
                composer.startReplaceGroup(-863950425);
                String appString5 = LocalizedStringsKt.getAppString("Photos");
                // The subtitle follows photosGranted: the access-granted text when granted, the
                // request text otherwise.
                String appString6 = ((Boolean) this.$photosGranted.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Selected or full photo access granted.")
                        : LocalizedStringsKt.getAppString("Allow photo library access.");
                IconVector imageVectorH = AnimationRunner.photoIcon();
                boolean zBooleanValue3 = (Boolean) this.$photosGranted.getValue();
                boolean zH3 = composer.changedInstance(this.$context) | composer.changedInstance(this.$photosState) | composer.changedInstance(this.$photoAlbums);
                Object objD3 = composer.rememberedValue();
                if (zH3 || objD3 == emptyMarker2) {
                    objD3 = new PhotoPermissionHandler(this.$context, this.$photosState, this.$photoAlbums);
                    composer.updateRememberedValue(objD3);
                }
                settingsToggleRow = new SettingsToggleRow(appString5, appString6, imageVectorH, zBooleanValue3, (Callback3) objD3, true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-863626413);
                composer.endGroup(false);
                // The photos row stays null and takes index 2 of the row array.
                settingsToggleRow = null;
            }
            String appString7 = LocalizedStringsKt.getAppString("Installed Apps");
            String appString8 = ((Boolean) this.$appListGranted.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("OpenClaw can list launcher-visible apps.")
                    : LocalizedStringsKt.getAppString("App list stays on this phone.");
            IconVector imageVectorB2 = AppsIcons.apps();
            boolean zBooleanValue4 = (Boolean) this.$appListGranted.getValue();
            // The app list handler is rebuilt when the app list state or the runtime changes.
            boolean zH4 = composer.changed(this.$appListState) | composer.changedInstance(this.$nodeRuntime);
            Object objD4 = composer.rememberedValue();
            if (zH4 || objD4 == emptyMarker2) {
                objD4 = new AppListToggleHandler(this.$nodeRuntime, this.$appListState);
                composer.updateRememberedValue(objD4);
            }
            Callback3 callback33 = (Callback3) objD4;
            SettingsToggleRow settingsToggleRow4 = new SettingsToggleRow(appString7, appString8, imageVectorB2, zBooleanValue4, callback33, true);
            String appString9 = LocalizedStringsKt.getAppString("Keep Awake");
            String appString10 = LocalizedStringsKt.getAppString("Keep the node available during active work.");
            IconVector imageVectorB3 = AwakeIcons.awake();
            boolean zBooleanValue5 = (Boolean) this.$keepAwakeGranted.getValue();
            boolean z = composer.changedInstance(this.$nodeRuntime);
            Object objD5 = composer.rememberedValue();
            if (z || objD5 == emptyMarker2) {
                // The keep-awake toggle is a function reference to NodeViewModel.setPreventSleep
                // on the runtime. It is rebuilt when the runtime instance changes.
                objD5 = new PreventSleepToggle(1, this.$nodeRuntime, NodeViewModel.class, "setPreventSleep", "setPreventSleep(Z)V", 0);
                composer.updateRememberedValue(objD5);
            }
            // Row order is fixed: camera, location, photos, installed apps, keep awake.
            SettingsToggleRow[] rows = new SettingsToggleRow[5];
            rows[0] = settingsToggleRow2;
            rows[1] = settingsToggleRow3;
            rows[2] = settingsToggleRow;
            rows[3] = settingsToggleRow4;
            rows[4] = new SettingsToggleRow(appString9, appString10, imageVectorB3, zBooleanValue5, (Callback3) objD5, true);
            // StatusList receives the converted list, including a null entry when photos are
            // excluded.
            AboutContent.StatusList(ArrayUtils2.toList(rows), composer, 0);
            composer.startReplaceGroup(-862932943);
            composer.endGroup(false);
            // The location-mode section shares the runtime, the location launcher, the camera,
            // notification and keep-awake settings, the location state, the context and the
            // showLocation flag. 384 and 3 are fixed flag arguments.
            SectionColumn.render(null, null, ComposeUtils.rememberTransition(108889017, new LocationModeSection(this.$nodeRuntime, this.$locationSetting, this.$cameraSetting, this.$notificationSetting, this.$locationState, this.$keepAwakeSetting, this.$context, this.$showLocation), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
