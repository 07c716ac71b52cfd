/*
 * Base component that keeps the Application passed at construction, exposed as a public final
 * field.
 */
package unnamed;

import android.app.Application;

public abstract class ApplicationComponent extends Component {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }
}
