/*
 * List view over one key's list inside an ancestor WrappedCollection that tracks a totalSize
 * across all keys. Every mutation adjusts ancestor.totalSize by exactly the change in size. A list
 * going from empty to non-empty is registered through addToAncestor, and removeIfEmpty runs after
 * a removal. Reads call refreshIfEmpty first. subList returns another wrapped view for the same
 * key.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.CheckForNull;

/** 
* A list wrapper that keeps the owner's total size up to date. 
*/
class WrappedList extends unnamed.BaseWrappedCollection

    implements List
{

	final unnamed.WrappedCollection ancestor;

	WrappedList(unnamed.WrappedCollection w, Object obj, List list, unnamed.BaseWrappedCollection wrappedcollection)
	{
		super(w, obj, list, wrappedcollection);
		ancestor = w;
	}

	public final void add(int i, Object obj)
	{
		refreshIfEmpty();
		// Emptiness is captured before the add, because afterwards the list is never empty; it
		// decides whether to register with the ancestor.
		boolean flag = delegate.isEmpty();
		((List)delegate).add(i, obj);
		ancestor.totalSize = ancestor.totalSize + 1;
		if(flag)
			addToAncestor();
	}

	public final boolean addAll(int i, Collection collection)
	{
		// An empty argument returns false early, leaving totals and registration untouched.
		if(collection.isEmpty())
			return false;
		// Size before the add, so the difference counts inserted elements. For example, with j = 2
		// and three elements added, k = 5 and totalSize grows by 3.
		int j = size();
		boolean flag = ((List)delegate).addAll(i, collection);
		if(flag)
		{
			int k = delegate.size();
			ancestor.totalSize = ancestor.totalSize + (k - j);
			// j == 0 means the list was empty before this call, so it now needs registering.
			if(j == 0)
			{
				addToAncestor();
				flag = true;
			}
		}
		return flag;
	}

	public final Object get(int i)
	{
		refreshIfEmpty();
		return ((List)delegate).get(i);
	}

	public final int indexOf(@CheckForNull Object obj)
	{
		refreshIfEmpty();
		return ((List)delegate).indexOf(obj);
	}

	public final int lastIndexOf(@CheckForNull Object obj)
	{
		refreshIfEmpty();
		return ((List)delegate).lastIndexOf(obj);
	}

	public final ListIterator listIterator()
	{
		refreshIfEmpty();
		return new unnamed.WrappedListIterator(this);
	}

	public final ListIterator listIterator(int i)
	{
		refreshIfEmpty();
		return new unnamed.WrappedListIterator(this, i);
	}

	public final Object remove(int i)
	{
		refreshIfEmpty();
		Object obj = ((List)delegate).remove(i);
		// One removed element lowers the total by one before the empty check runs.
		ancestor.totalSize = ancestor.totalSize - 1;
		removeIfEmpty();
		return obj;
	}

	public final Object set(int i, Object obj)
	{
		refreshIfEmpty();
		// set does not change the size, so totalSize is left alone.
		return ((List)delegate).set(i, obj);
	}

	public final List subList(int i, int j)
	{
		refreshIfEmpty();
		unnamed.WrappedCollection ancestorCollection = ancestor;
		Object obj = key;
		List list = ((List)delegate).subList(i, j);
		unnamed.BaseWrappedCollection wrappedcollection = ancestorWrapper;
		// A top-level wrapper has no ancestorWrapper, so it passes itself as the wrapper the
		// sub-list reports to.
		if(wrappedcollection == null)
			wrappedcollection = this;
		return ancestorCollection.wrapSubList(obj, list, wrappedcollection);
	}
}
