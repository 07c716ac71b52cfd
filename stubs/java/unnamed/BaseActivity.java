// Stand-in for androidx.activity.ComponentActivity (renamed): an Activity that is a lifecycle owner, over the
// Android framework, with an activity-result registry for the launchers its screens remember (ActivityResults) and an
// OnBackPressedDispatcher for the back handlers they register (BackHandlers), and a saved-state registry for the values
// its compositions' rememberSaveable calls hold (SaveableRegistry), saved in the instance state and handed back on onCreate.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class BaseActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Map<Integer, ActivityResults.Registered> resultLaunchers = new HashMap<>();
    private final java.util.ArrayList<BackHandlers.Registered> backCallbacks = new java.util.ArrayList<>();
    final SaveableRegistry saveables = new SaveableRegistry();
    private static final String SAVEABLES = "saveable-state";

    /** OnBackPressedDispatcher.addCallback: the enabled callbacks hear a back press, the one added last first. */
    public void addBackCallback(BackHandlers.Registered callback) {
        backCallbacks.add(callback);
    }

    public void removeBackCallback(BackHandlers.Registered callback) {
        backCallbacks.remove(callback);
    }

    /** The system Back: the last enabled callback that takes it handles it; with none the activity finishes as usual. */
    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackHandlers.Registered callback = backCallbacks.get(i);
            if (callback.enabled && callback.handle()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /** Registers a launcher under its request code: the code its results come back under. */
    public int registerForResult(ActivityResults.Registered launcher, int requestCode) {
        resultLaunchers.put(requestCode, launcher);
        return requestCode;
    }

    public void unregisterForResult(int requestCode) {
        resultLaunchers.remove(requestCode);
    }

    /** A result goes to the launcher registered under its request code. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResults.Registered launcher = resultLaunchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** A permission answer goes to the launcher registered under its request code. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResults.Registered launcher = resultLaunchers.get(requestCode);
        if (launcher != null) {
            launcher.deliverGrant(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        saveables.restore(savedInstanceState == null ? null : savedInstanceState.getBundle(SAVEABLES));
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(SAVEABLES, saveables.save());
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
