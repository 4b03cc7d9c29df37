/*
 * Maps position 0, 1 or 2 to 1, 2 or 3 by searching a fixed table; any other position yields 1,
 * e.g. 2 gives 3 and 5 gives 1.
 */
package unnamed;

final class ArrayIndexMapper {
  static int fromPosition(int P) {
    int[] A;
    A = new int[]{1, 2, 3};
    int N = 3;
    for (int i = 0; i < N; i++) {
      switch (A[i]) {
        case 0:
          throw null;

        default:
          if ((A[i] - 1) == P) {
            return A[i];
          }
      }
    }
    return 1;
  }
}
