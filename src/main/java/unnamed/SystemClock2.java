/*
 * Lazily creates one shared instance whose getTime returns System.currentTimeMillis, wall-clock
 * milliseconds since the epoch.
 */
package unnamed;

public class SystemClock2 implements Clock4 {

  private static SystemClock2 instance;

  public static SystemClock2 getInstance() {
    if (instance == null) {
      instance = new SystemClock2();
    }

    return instance;
  }

  @Override
  public long getTime() {
    return System.currentTimeMillis();
  }

  private SystemClock2() {
  }
}
