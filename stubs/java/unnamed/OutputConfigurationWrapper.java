// Stand-in for the CameraX camera-pipe OutputConfiguration wrapper (renamed): holds a built configuration.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationWrapper {
    public final OutputConfiguration configuration;

    public OutputConfigurationWrapper(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public String toString() {
        return "OutputConfigurationWrapper(" + configuration + ")";
    }
}
