package unnamed;

import java.util.Objects;

/** A schedule that runs once, at [at] (the gateway's `at` text); the editor offers "Delete after run" for it. */
public final class OneShotSchedule implements Schedule {
    public final String at;

    public OneShotSchedule(String at) {
        this.at = at;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OneShotSchedule && Objects.equals(at, ((OneShotSchedule) other).at);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(at);
    }
}
