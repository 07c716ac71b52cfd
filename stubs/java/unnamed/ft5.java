// Stand-in for androidx.lifecycle.OnLifecycleEvent (R8 name): the lifecycle event a method is bound to.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ft5 {
    ol4 value();
}
