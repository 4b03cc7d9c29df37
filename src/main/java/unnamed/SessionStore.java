/*
 * Interface for a store keyed by Scheduler objects: add an item with its AdResponseHolder, test
 * for one, look one up, report a StoreStatus, and create an item.
 */
package unnamed;

public interface SessionStore {
   boolean addItem(Scheduler optLock, AdResponseHolder<?, ?> dataProvider);

   boolean containsItem(Scheduler itemLock);

   StoreStatus getStatus();

   @Deprecated
   Scheduler createItem(RequestParcel status, String baseUrl, IntValueParcelable url);

   AdResponseHolder<?, ?> getItemInfo(Scheduler itemLock);
}
