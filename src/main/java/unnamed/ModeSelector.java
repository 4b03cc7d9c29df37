/*
 * Picks a background executor from two flags read on each call: MODE_A yields EXECUTOR_A,
 * otherwise MODE_B chooses between EXECUTOR_B and EXECUTOR_C.
 */
package unnamed;

public final class ModeSelector {
   public static Scheduler resolveMode() {
      Flag<Boolean> modeAFlag = ConfigFlags.MODE_A;
      if (FlagProvider.instance().get(modeAFlag)) {
         return BackgroundExecutor.EXECUTOR_A;
      } else {
         Flag<Boolean> modeBFlag = ConfigFlags.MODE_B;
         return FlagProvider.instance().get(modeBFlag)
            ? BackgroundExecutor.EXECUTOR_B
            : BackgroundExecutor.EXECUTOR_C;
      }
   }
}
