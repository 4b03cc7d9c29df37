/*
 * Adapts a result into the shared sink task by storing it under a fixed key and returning that
 * same task.
 */
package unnamed;

final class SinkAdapter implements ResultTransformer {
   private final Task sink;
   private final String key;

   @Override
   public final Task toTask(Result result) {
      this.sink.put(this.key, result);
      return this.sink;
   }

   public SinkAdapter(Task sink, String key) {
      this.sink = sink;
      this.key = key;
   }
}
