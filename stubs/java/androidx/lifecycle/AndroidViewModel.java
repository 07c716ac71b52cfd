// Stand-in for androidx.lifecycle.AndroidViewModel: a ViewModel made with its Application.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    public AndroidViewModel(Application application) {
    }
}
