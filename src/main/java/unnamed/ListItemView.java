/*
 * Presents the owner's entries as a list, where get(i) creates a new MapEntryView for index i.
 */
package unnamed;

final class ListItemView extends AbstractIndexedList {
	final ListBacking owner;



ListItemView(ListBacking p1){
super(p1, null);
this.owner = p1;
}


@Override
final Object get(int p1) {
return new MapEntryView(owner, p1);
}
}
