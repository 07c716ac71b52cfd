// Stand-in for androidx.activity.compose rememberLauncherForActivityResult (renamed): a launcher registered with the
// hosting activity's result registry (BaseActivity) while it is remembered; the content pickers and the camera start their
// system intent, the permission request asks the activity.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityResults {
    public static ResultLauncher rememberLauncher(PickerContract contract, Callback3 onResult, Composer composer) {
        // Its request code is saved with the activity's state (androidx's saved key): a result for the activity built again reaches it.
        int code = (Integer) Saveables.rememberSaveable(new Object[0], (kotlin.jvm.functions.Function0) () -> 0x10000 + new java.util.Random().nextInt(0x7fff0000), composer, 0);
        Registered launcher = (Registered) Effects.rememberEffect(composer, new Object[0], () -> {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            return new Registered(contract, context instanceof BaseActivity ? (BaseActivity) context : null, code);
        });
        // The latest callback gets the result, as the composition last gave it.
        launcher.onResult = onResult;
        return launcher;
    }

    /** One launcher: its contract, the activity it is registered with and the request code the registry gave it. */
    public static final class Registered implements ResultLauncher, RememberObserver {
        final PickerContract contract;
        final BaseActivity activity;
        Callback3 onResult;
        int requestCode = -1;

        final int savedCode;

        Registered(PickerContract contract, BaseActivity activity, int savedCode) {
            this.contract = contract;
            this.activity = activity;
            this.savedCode = savedCode;
        }

        /**
         * Kind 1 takes a MIME type (ACTION_GET_CONTENT), kind 2 MIME types (ACTION_OPEN_DOCUMENT); both give the picked
         * Uri, null when the user backs out. Kind 5 takes a permission and gives whether it is granted (asked only when it
         * is not yet); kind 7 takes the Uri the camera writes its picture to and gives whether one was taken.
         */
        @Override
        public void e(Object input) {
            Intent intent;
            if (contract.kind == 5) {
                String permission = (String) input;
                if (activity == null || activity.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    deliverGrant(activity != null);
                } else if (requestCode >= 0) {
                    activity.requestPermissions(new String[]{permission}, requestCode);
                }
                return;
            } else if (contract.kind == 7) {
                intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).putExtra(android.provider.MediaStore.EXTRA_OUTPUT, (android.net.Uri) input)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else if (contract.kind == 1) {
                intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(input instanceof String ? (String) input : "*/*");
            } else if (contract.kind == 2) {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                if (input instanceof String[]) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
                }
            } else {
                return;
            }
            if (activity != null && requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            }
        }

        void deliver(int resultCode, Intent data) {
            if (onResult != null) {
                onResult.invoke(contract.kind == 7 ? (Object) (resultCode == Activity.RESULT_OK)
                        : resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
            }
        }

        void deliverGrant(boolean granted) {
            if (onResult != null) {
                onResult.invoke(granted);
            }
        }

        @Override
        public void onRemembered() {
            if (activity != null) {
                requestCode = activity.registerForResult(this, savedCode);
            }
        }

        @Override
        public void onForgotten() {
            if (activity != null && requestCode >= 0) {
                activity.unregisterForResult(requestCode);
                requestCode = -1;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
