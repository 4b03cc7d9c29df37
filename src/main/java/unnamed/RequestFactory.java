/*
 * Pairs creation of a RemoteAdLoader with creation of an AdTask.
 */
package unnamed;

public interface RequestFactory {
   RemoteAdLoader createRequest();

   AdTask createTask();
}
