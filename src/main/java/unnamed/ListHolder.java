/*
 * Mutable holder for a list of ListEntry whose equality and hash delegate to the list. Two null
 * lists count as equal, and a null list hashes to 0.
 */
package unnamed;

import java.util.List;

public class ListHolder {
    private List<ListEntry> items;

    public List<ListEntry> getItems() {
        return items;
    }

    public void setItems(List<ListEntry> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ListHolder that = (ListHolder) o;

        return items != null ? items.equals(that.items) : that.items == null;

    }

    @Override
    public int hashCode() {
        return items != null ? items.hashCode() : 0;
    }
}
