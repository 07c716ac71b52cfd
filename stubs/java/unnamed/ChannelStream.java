// Stand-in for a renamed library marker value (a channel's close signal; built with no arguments, no members called).
package unnamed;

public final class ChannelStream {
}
