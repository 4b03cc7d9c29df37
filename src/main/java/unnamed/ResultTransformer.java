/*
 * Converts a Result into a Task through a single method.
 */
package unnamed;

interface ResultTransformer {
  Task toTask(Result result);
}
