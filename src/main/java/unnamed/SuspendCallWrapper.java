/*
 * Resume state for GatewayService.call. r stores the result, sets the top bit of labelBits, and
 * calls back into call with this object.
 */
package unnamed;

public final class SuspendCallWrapper
  extends v12
{
  
  
  public SuspendCallWrapper(GatewayService service, v12 continuation)
  {
    super(continuation);
    this.coroutine = service;
  }

  
  public final GatewayService coroutine;
  
  public int labelBits;
  
  public Object resumeValue;
  
  public tu1 pending;
  
  
  @Override
  public final Object r(Object result)
  {
    this.resumeValue = result;
    // The top bit is set alongside the existing bits, so the lower bits are kept across the
    // resume.
    this.labelBits |= 0x80000000;
    return this.coroutine.call(null, this);
  }
}
