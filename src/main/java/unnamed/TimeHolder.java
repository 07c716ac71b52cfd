package unnamed;

public final class TimeHolder
{
    public final long timeMillis;

    public TimeHolder(long initialTime)
    {
        this.timeMillis = initialTime;
    }
}
