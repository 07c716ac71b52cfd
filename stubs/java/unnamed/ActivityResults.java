// Stand-in for androidx.activity.compose rememberLauncherForActivityResult (renamed): a launcher registered with the
// hosting activity's result registry (BaseActivity) while it is remembered; the content pickers start their system intent.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityResults {
    public static ResultLauncher rememberLauncher(PickerContract contract, Callback3 onResult, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            remembered = new Registered(contract, context instanceof BaseActivity ? (BaseActivity) context : null);
            composer.updateRememberedValue(remembered);
        }
        Registered launcher = (Registered) remembered;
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

        Registered(PickerContract contract, BaseActivity activity) {
            this.contract = contract;
            this.activity = activity;
        }

        /**
         * Kind 1 takes a MIME type (ACTION_GET_CONTENT), kind 2 MIME types (ACTION_OPEN_DOCUMENT); both give the picked
         * Uri, null when the user backs out. The camera and permission contracts (kinds 7 and 5) start nothing here.
         */
        @Override
        public void e(Object input) {
            Intent intent;
            if (contract.kind == 1) {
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
                onResult.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
            }
        }

        @Override
        public void onRemembered() {
            if (activity != null) {
                requestCode = activity.registerForResult(this);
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
