/*
 * Abstract holder of an int index and a value; increment advances the index by one through the
 * getter and setter.
 */
package unnamed;

public abstract class Checks2 {
  public static void increment(Checks2 checks) {
    checks.setIndex(checks.getIndex() + 1);
  }

  public abstract void setIndex(int i);

  public abstract int getIndex();

  public abstract Object getValue();
}
