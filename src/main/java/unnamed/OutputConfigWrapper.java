package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;
import kotlin.reflect.KClass;

/**
 * {@link OutputConfiguration} 的封装类.
 */
public final class OutputConfigWrapper implements OptionProvider {

  public final OutputConfiguration configuration;

  public final Surface surface;

  public OutputConfigWrapper(OutputConfiguration configuration) {
    this.configuration = configuration;
    this.surface = configuration.getSurface();
  }

  @Override
  public Object getOption(KClass instanceKey) {
    if (instanceKey.equals(ClassReflector.getOrCreateKotlinClass(OutputConfiguration.class))) {
      return configuration;
    }

    return null;
  }

  @Override
  public String toString() {
    return configuration.toString();
  }
}
