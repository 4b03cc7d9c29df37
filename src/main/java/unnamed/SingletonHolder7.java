/*
 * Holds one shared instance; the private constructor blocks others.
 */
package unnamed;

public final class SingletonHolder7
{
  public static final SingletonHolder7 INSTANCE = new SingletonHolder7();
  private SingletonHolder7()
  {
  }

}
