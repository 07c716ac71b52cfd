package unnamed;

import android.content.Context;

import java.util.Arrays;

/**
 * The phone capabilities page (route PhoneCapabilities): the capability switches and the location
 * mode of PermissionsContent, over the view model's settings. The switches read the settings'
 * flows; the page's own request states live in the composition.
 */
public final class PhoneCapabilitiesScreen {
    private PhoneCapabilitiesScreen() {
    }

    /** The photo permissions the Photos switch asks for. */
    static final java.util.List PHOTO_PERMISSIONS = Arrays.asList("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");

    public static void render(NodeViewModel viewModel, Context context, RequestLauncher cameraLauncher, RequestLauncher locationLauncher,
            RequestLauncher photosLauncher, Composer composer, int changed) {
        composer.startReplaceGroup(-1318020453);
        SnapshotMutableState cameraGranted = StateUtils.collectAsState(viewModel.getCameraEnabled(), composer);
        SnapshotMutableState locationGranted = StateUtils.collectAsState(viewModel.getLocationPreciseEnabled(), composer);
        SnapshotMutableState locationMode = StateUtils.collectAsState(viewModel.getLocationMode(), composer);
        SnapshotMutableState keepAwake = StateUtils.collectAsState(viewModel.settings.keepScreenOn, composer);
        boolean photos = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0;
        SnapshotMutableState photosGranted = remember(Boolean.valueOf(photos), composer);
        SnapshotMutableState backgroundLocation = remember(Boolean.FALSE, composer);
        SnapshotMutableState appList = remember(Boolean.FALSE, composer);
        SnapshotMutableState requestedMode = remember(null, composer);
        SnapshotMutableState previousMode = remember(null, composer);
        SnapshotMutableState backgroundPrompt = remember(Boolean.FALSE, composer);
        new PermissionsContent(viewModel, context, cameraLauncher, locationMode, backgroundLocation, locationLauncher, true, photosLauncher,
                PHOTO_PERMISSIONS, appList, cameraGranted, locationGranted, photosGranted, appList, keepAwake, true, requestedMode,
                previousMode, backgroundPrompt).invoke(composer, Integer.valueOf(1));
        composer.endReplaceGroup();
    }

    private static SnapshotMutableState remember(Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new SnapshotMutableState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (SnapshotMutableState) remembered;
    }
}
