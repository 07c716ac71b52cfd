// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Callback4 {
    public Object first;
    public Object handler;
    public Object initializer;
    public Object next;
    public Object registry;
    public Object second;
    public Object value;
    public Callback4() {}
    public Callback4(byte p0, boolean p1) {}
    public Callback4(Callback4 p0, Object p1, byte p2) {}
    public Callback4(byte p0) {}
}
