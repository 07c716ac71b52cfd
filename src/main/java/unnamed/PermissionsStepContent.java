package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The onboarding permissions step (NodeApprovalState.Permissions, the screen DirectPermissions that
 * gateway pairing continues to). Its body is not in the tree; it is written from what the tree keeps
 * of it: the step illustration (SetupDialogContent 5), the note that access can be changed later
 * (SetupDialogContent 6), and the phone permissions whose request results PermissionStateUpdater
 * files (microphone, camera, location, photos, contacts, calendar, notifications, motion activity,
 * SMS, call log). Each is a row showing whether it is granted; a click on one not granted asks for
 * its permissions, and the answer goes through PermissionStateUpdater. "Continue" runs the
 * PermissionsContinueTask (MultiStepTask kind 17) over the step's answers, then goes on (onContinue). Which answers it
 * takes is not in the tree (its constructor call is lost): the camera state, the location mode (While Using once location
 * is granted, else Off, as the settings page's location picker sets it) and, as the forwarding asked for, the
 * notifications state.
 */
public final class PermissionsStepContent {
    private PermissionsStepContent() {
    }

    public static void render(final NodeViewModel viewModel, ActionCallback onBack, final ActionCallback onContinue, Composer composer, int changed) {
        composer.startReplaceGroup(-1950476601);
        final Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        List<String> location = Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        List<String> sms = Arrays.asList("android.permission.SEND_SMS", "android.permission.READ_SMS");
        SnapshotMutableState microphone = granted(composer, context, Arrays.asList("android.permission.RECORD_AUDIO"));
        SnapshotMutableState camera = granted(composer, context, Arrays.asList("android.permission.CAMERA"));
        SnapshotMutableState locationGranted = OnboardingFlowKt.remember(composer, Boolean.valueOf(AboutContent.hasLocationPermission(context)));
        SnapshotMutableState photos = OnboardingFlowKt.remember(composer, Boolean.valueOf(PermissionGroups.photosGranted(context)));
        SnapshotMutableState contacts = granted(composer, context, PermissionGroups.CONTACT_PERMISSIONS);
        SnapshotMutableState calendar = granted(composer, context, PermissionGroups.PHONE_PERMISSIONS);
        SnapshotMutableState notifications = Build.VERSION.SDK_INT >= 33
                ? granted(composer, context, Arrays.asList("android.permission.POST_NOTIFICATIONS"))
                : OnboardingFlowKt.remember(composer, Boolean.TRUE);
        SnapshotMutableState activity = granted(composer, context, Arrays.asList("android.permission.ACTIVITY_RECOGNITION"));
        SnapshotMutableState smsGranted = granted(composer, context, sms);
        SnapshotMutableState callLog = granted(composer, context, Arrays.asList("android.permission.READ_CALL_LOG"));
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new PermissionStateUpdater(context, PermissionGroups.PHOTO_PERMISSIONS, true, microphone, camera, locationGranted, photos,
                    contacts, calendar, notifications, activity, smsGranted, callLog);
            composer.updateRememberedValue(remembered);
        }
        final Callback3 updater = (Callback3) remembered;
        viewModel.permissionsStepUpdater = updater;

        OnboardingViews.topBar(new ErrorResult2("Permissions", java.util.Collections.emptyList()), null, onBack, composer, 0);
        OnboardingViews.showIllustration(OnboardingViews.illustration(NodeApprovalState.Permissions, null, null, null, 14), false, composer, 0, 2);
        MaterialText.text(LocalizedStringsKt.getAppString("Choose device permissions"), null, composer);
        MaterialText.text(LocalizedStringsKt.getAppString("Only enable access you are comfortable letting OpenClaw use while this phone is connected. You can change these later in Android Settings."), null, composer);
        String granted = LocalizedStringsKt.getAppString("Granted");
        String notGranted = LocalizedStringsKt.getAppString("Not granted");
        Object[][] rows = {
                {"Microphone", microphone, Arrays.asList("android.permission.RECORD_AUDIO")},
                {"Camera", camera, Arrays.asList("android.permission.CAMERA")},
                {"Location", locationGranted, location},
                {"Photos", photos, PermissionGroups.PHOTO_PERMISSIONS},
                {"Contacts", contacts, PermissionGroups.CONTACT_PERMISSIONS},
                {"Calendar", calendar, PermissionGroups.PHONE_PERMISSIONS},
                {"Notifications", notifications, Arrays.asList("android.permission.POST_NOTIFICATIONS")},
                {"Motion Activity", activity, Arrays.asList("android.permission.ACTIVITY_RECOGNITION")},
                {"SMS", smsGranted, sms},
                {"Call Log", callLog, Arrays.asList("android.permission.READ_CALL_LOG")},
        };
        // Access granted or taken back in Android Settings meanwhile shows when the step is back in front, and "Continue" keeps it.
        OnboardingFlowKt.onResume(composer, context, () -> {
            for (Object[] row : rows) {
                Object state = row[1];
                ((SnapshotMutableState) state).setValue(Boolean.valueOf(state == locationGranted ? AboutContent.hasLocationPermission(context) : state == photos
                        ? PermissionGroups.photosGranted(context) : state == notifications && Build.VERSION.SDK_INT < 33 || all(context, (List<String>) row[2])));
            }
        });
        java.util.ArrayList<SettingsToggleRow> toggles = new java.util.ArrayList<>();
        for (Object[] row : rows) {
            final boolean isGranted = Boolean.TRUE.equals(((SnapshotMutableState) row[1]).getValue());
            @SuppressWarnings("unchecked")
            final List<String> permissions = (List<String>) row[2];
            Callback3 onCheckedChange = new Callback3() {
                @Override
                public Object invoke(Object checked) {
                    if (Boolean.TRUE.equals(checked) && !isGranted) {
                        OnboardingPermissionsKt.requestOnboardingPermissions(viewModel, permissions, updater);
                    }
                    return UnitValue.INSTANCE;
                }
            };
            toggles.add(new SettingsToggleRow(LocalizedStringsKt.getAppString((String) row[0]), isGranted ? granted : notGranted,
                    PermissionIcon.get(), isGranted, onCheckedChange, true));
        }
        AboutContent.StatusList(toggles, composer, 0);
        final String label = LocalizedStringsKt.getAppString("Continue");
        final ActionCallback applyAnswers = new PermissionsContinueTask(viewModel,
                Boolean.TRUE.equals(locationGranted.getValue()) ? LocationMode.WhileUsing : LocationMode.Off, camera, notifications);
        final ActionCallback onContinueClick = new ActionCallback() {
            @Override
            public Object invoke() {
                applyAnswers.invoke();
                return onContinue.invoke();
            }
        };
        OnboardingViews.bottomBar((Function2) (c, ch) -> {
            MaterialButton.button(onContinueClick, OnboardingViews.buttonModifier(), true, (Function2) (c2, ch2) -> {
                MaterialText.text(label, null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    /** Whether every one of the permissions is granted now, remembered as the row's state. */
    private static SnapshotMutableState granted(Composer composer, Context context, List<String> permissions) {
        return OnboardingFlowKt.remember(composer, Boolean.valueOf(all(context, permissions)));
    }

    /** Whether every one of the permissions is granted now. */
    private static boolean all(Context context, List<String> permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= ContextCompat.checkSelfPermission(context, permission) == 0;
        }
        return all;
    }
}
