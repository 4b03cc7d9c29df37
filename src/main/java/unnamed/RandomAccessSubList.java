package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A {@link WrappedList} whose backing list supports fast random access.
 */
final class RandomAccessSubList
		extends WrappedList implements RandomAccess
{

	/**
	 * Adds only the RandomAccess marker. All behaviour comes from WrappedList with the same
	 * arguments.
	 */
	RandomAccessSubList(WrappedCollection delegate, Object mutex, List list, BaseWrappedCollection ancestor)
	{
		super(delegate, mutex, list, ancestor);
	}
}
