/*
 * Shortens stack traces by collapsing back-to-back repeats of a frame sequence, keeping at most
 * the configured number of copies. filter returns the input array itself when nothing was removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StackTraceCollapser
    implements StackTraceFilter {
  private final int theLimit;

  public StackTraceCollapser(int limit) {
    this.theLimit = limit;
  }

  /**
   * Returns true when frames [k, j) equal frames [j, 2j-k); for example, A B A B with k 0 and j 2
   * matches. Returns false if the second run would pass the end.
   */
  private static boolean isRepeatingSequence(StackTraceElement[] elements, int k, int j) {
    int diff = j - k;
    int j2 = diff + j;
    if (j2 > elements.length) {
      return false;
    }
    for (int i = 0; i < diff; i++) {
      if (!(elements[k + i].equals(elements[j + i]))) {
        return false;
      }
    }
    return true;
  }

  // Keeps at most keepRepeats copies of each directly repeated frame sequence.
  private static StackTraceElement[] collapseRepeats(
      StackTraceElement[] stackTraceElements, int keepRepeats) {
    // Maps each frame to the last index at which it was seen.
    HashMap map = new HashMap();
    StackTraceElement[] stackTraceElementArr = new StackTraceElement[stackTraceElements.length];
    int outStackIdx = 0;
    int repeatCount = 1;
    for (int elementIdx = 0; elementIdx < stackTraceElements.length; elementIdx++) {
      int frameIdx = elementIdx;
      StackTraceElement el = stackTraceElements[elementIdx];
      Integer num = (Integer) map.get(el);
      // Example with limit 2 on A B A B A B C: the second A B is copied and repeatCount becomes 2,
      // the third is skipped, and the result is A B A B C.
      if (num != null && isRepeatingSequence(stackTraceElements, num.intValue(), elementIdx)) {
        int currIdx = num.intValue();
        int span = elementIdx - currIdx;
        if (repeatCount < keepRepeats) {
          System.arraycopy(stackTraceElements, elementIdx, stackTraceElementArr, outStackIdx, span);
          outStackIdx += span;
          repeatCount++;
        }
        // Subtracts one because the loop's own increment supplies the last step of the skip.
        elementIdx += span - 1;
      } else {
        stackTraceElementArr[outStackIdx] = stackTraceElements[elementIdx];
        outStackIdx++;
        repeatCount = 1;
      }
      map.put(el, frameIdx);
    }
    StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[outStackIdx];
    System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, outStackIdx);
    return stackTraceElementArr2;
  }

  @Override
  public StackTraceElement[] filter(StackTraceElement[] input) {
    StackTraceElement[] result = collapseRepeats(input, theLimit);
    if (result.length < input.length) {
      return result;
    } else {
      return input;
    }
  }
}
