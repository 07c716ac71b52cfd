package ai.openclaw.app.accessibility;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.Closeables;
import unnamed.ComposeSetup;
import unnamed.ComposableLambda2;
import unnamed.DevScreen;
import unnamed.Job;
import unnamed.JobImpl;
import unnamed.MutableState;
import unnamed.StateFactory;

public final class AccessibilityDevActivity extends BaseActivity {
    public final Closeables closeables = new Closeables();
    public final MutableState activePackageName = StateFactory.mutableStateOf(null);
    public JobImpl activeJob;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DevScreen screen = new DevScreen(this, 0);
        ComposeSetup.setContent(this, new ComposableLambda2(-875010118, true, screen));
    }

    @Override
    public final void onDestroy() {
        // The job is cancelled and dropped before the closeables close, so it stops before
        // anything it uses is released.
        Job job = activeJob;
        if (job != null) {
            job.cancel(null);
        }
        activeJob = null;
        closeables.close();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshActivePackage();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Focus can return without a resume, e.g. after a dialog, so the package is read again
            // here.
            refreshActivePackage();
        }
    }

    // Reads the package name of the window currently shown to the accessibility service.
    public final void refreshActivePackage() {
        // A one-off read with no subscription, so the value only changes on resume or focus.
        // Null when no service is connected, there is no active window or it has no package.
        activePackageName.setValue(OpenClawAccessibilityService.activePackageName());
    }
}
