/*
 * Wraps an ma3 function so it acts as both an as5 and an mb3. a() calls the function and reads the
 * a field of its vr5 result, while equality and hashing go only by the wrapped function.
 */
package unnamed;

public final class NodeKeyWrapper implements as5, mb3
{
  public final ma3 function;
  
  public NodeKeyWrapper(ma3 function)
  {
    this.function = function;
  }
  
  @Override
  public final long a()
  {
    return ((vr5) this.function.a()).a;
  }
  
  @Override
  public final db3 b()
  {
    return this.function;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    // Matches only objects that implement both interfaces and whose b() result equals this
    // function.
    if (other instanceof as5 && other instanceof mb3)
    {
      db3 otherFunction = ((mb3) other).b();
      return Objects2.areEqual(this.function, otherFunction);
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    return this.function.hashCode();
  }
}
