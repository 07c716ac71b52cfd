package unnamed;

public enum EventSource
{
    Effect,
    Source,
}
