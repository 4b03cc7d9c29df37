package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * <p>
 *  mapa simples sobre uma lista duplamente ligada, em ordem de inserção, que permite
 *  remover entradas enquanto em uma iteração.
 * </p>
 *<p>os iteradores ativos ficam num mapa fraco e são avisados de cada remoção,
 *  para ajustar os seus nós.</p>
 */
public class WeakIterableMap<K,V> implements Iterable<Map.Entry<K, V>>
{
	/**
	 * Key and value must be non-null, because equals and hashCode call methods on both. Only the
	 * previous and next links ever change.
	 */
	static class Entry<K, V> implements Map.Entry<K, V>
	{
	  //entrada anterior na lista
		Entry<K, V> previous;

		//proxima entrada na lista
		Entry<K, V> next;
		final K key;
		final V value;

		Entry(K key,V value){
			this.key=key;
			this.value=value;
		}
        
		@Override
		public boolean equals(Object obj){

			if (obj== this)
				return true;
			if (!(obj instanceof Entry))
				return false;
			Entry<K, V> entry = (Entry<K, V>) obj;
			if (!key.equals(entry.key))
				return false;
			if (!value.equals(entry.value))
				return false;
			return true;
	  }

      	@Override
		public K getKey(){
			return key;
		}

      	/**
		 * Returns the value corresponding to this entry.
		 *
		 * @return the value corresponding to this entry
		 */
		@Override
		public V getValue()
		{
			return value;
		}

      	@Override
		public int hashCode()
		{
		   return key.hashCode()^ value.hashCode();
		}

      	@Override
		public V setValue(V obj)
		{
		 	 throw new UnsupportedOperationException("An entry modification is not supported");
		}

      	@Override
		public String toString()
		{
			return key+"="+value;
		}


	}

	interface RemovalListener<K, V>
	{
	  //chamado antes de uma entrada ser desligada da lista
	  void onRemoved(Entry<K, V> entry);

	}
	//mapa fraco, não mantendo referências fortes a esses ouvintes
	private WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();

	//link cabeça de lista
	Entry<K, V> head;
	/**
	 * Null exactly when the list is empty. Append and remove keep head and tail in step.
	 */
	private Entry<K, V> tail;
	private int count = 0;

	//retorna a entrada mais antiga no mapa, ou nulo se estiver vazia
	public Map.Entry<K, V> eldest()
	{
		return head;
	}

	//encontra a entrada correspondente à chave na lista; caso contrário
	//null é retornado.
	protected Entry<K, V> find(K key)
	{
		Entry<K, V> current = head;
		// Linear scan, so lookups cost O(n). The first match is the only one, since putIfAbsent
		// never adds a key that find already sees.
		while (current != null && !current.key.equals(key))
		{
			current = current.next;
		}
		return current;
	}

	//iterador que também alcança as entradas adicionadas durante a iteração
	public WeakIterableMap<K, V>.AscendingIterator ascendingIterator()
	{
		WeakIterableMap<K, V>.AscendingIterator it = new AscendingIterator();
		// The weak map drops this listener once the caller lets go of the iterator. Only the key
		// matters, not the stored Boolean.
		iterators.put(it, false);
		return it;
	}

	//adiciona um par específico para o mapa e retorna a entrada
	protected Entry<K, V> append(K key, V value)
	{
		Entry<K, V> entry = new Entry<>(key, value);
		count++;
		if (tail == null)
		{
			head = entry;
			tail = entry;
			return entry;
		}
		tail.next = entry;
		entry.previous = tail;
		tail = entry;
		return entry;
	}

	/**
	 * @return a entrada mais recente ou nulo, quando vazio
	 */
	public Map.Entry<K, V> newest()
	{
		return tail;
	}

	//insere o par dado apenas se ele estiver ausente; retorna o valor já existente, ou nulo.
	public V putIfAbsent(K key, V value)
	{
		Entry<K, V> entry = find(key);
		if (entry != null)
		{
			return entry.value;
		}
		append(key, value);
		return null;
	}

	//remove o par determinado. retorna o valor removido, ou nulo se não houver chave.
	public V remove(K key)
	{
		Entry<K, V> entry = find(key);
		if (entry == null)
		{
			return null;
		}
		count--;
		 //notifica ouvintes sobre a entrada removida
		if (!iterators.isEmpty())
		{
			for (RemovalListener<K, V> listener : iterators.keySet())
			{
				listener.onRemoved(entry);
			}
		}
		Entry<K, V> left = entry.previous;
		Entry<K, V> right = entry.next;
		if (left != null)
		{
			left.next = entry.next;
		}
		else
		{
			head = entry.next;
		}
		if (right != null)
		{
			right.previous = entry.previous;
		}
		else
		{
			tail = entry.previous;
		}
		// Clearing the links keeps a removed entry from leading back into the list.
		entry.next = null;
		entry.previous = null;
		return entry.value;
	}

	public Iterator<Map.Entry<K, V>> descendingIterator()
	{
		// Walks from tail back to head. Both bounds are taken now, so later appends are not
		// visited.
		WeakIterableMap.DescendingIterator<K, V> it = new DescendingIterator<>(tail, head);
		iterators.put(it, false);
		return it;
	}

	/**
	 * <p >
	 * compara os dois mapas entrada por entrada, na ordem de inserção.
	 * </p>
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof WeakIterableMap))
		{
			return false;
		}
		WeakIterableMap map = (WeakIterableMap) obj;
		//tamanhos diferentes
		if (size() != map.size())
		{
		  return false;
		}
		// Order-sensitive: the same pairs in another insertion order are not equal. Each call also
		// registers a new listener until it is collected.
		Iterator<Map.Entry<K, V>> iterator1 = iterator();
		Iterator iterator2 = map.iterator();
		while (iterator1.hasNext() && iterator2.hasNext())
		{
			Map.Entry k1 = iterator1.next();
			Object object = iterator2.next();
			if ((k1 == null && object != null) || (k1 != null && !k1.equals(object)))
			{
				return false;
			}
		}
		//sequências de tamanhos diferentes
		if (iterator1.hasNext() || iterator2.hasNext())
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		int h = 0;
		for (Map.Entry<K, V> entry : this)
		{
			// The sum ignores order, so maps that differ only in order share a hash, which is
			// consistent with the stricter equals.
			h += entry.hashCode();
		}
		return h;
	}

	/**
	 * classe base dos iteradores: guarda a próxima entrada a devolver e a entrada final,
	 * e ajusta ambas quando uma delas é removida do mapa.
	 */
	static private abstract class  BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, WeakIterableMap.RemovalListener<K, V>
	{

		/**
		 * prevNode steps in the direction of travel and nextNode steps against it. end is
		 * inclusive: it is returned, then iteration stops.
		 */
		Entry<K, V> end;
		Entry<K, V> next;

		BaseIterator(Entry<K, V> start, Entry<K, V> end)
		{
			this.end = end;
			this.next = start;
		}

		private Entry<K, V> advance()
		{
			Entry<K, V> current = this.next;
			// Stops once next is end, or once end was cleared because the list emptied.
			if (current == end || end == null)
			{
				return null;
			}
			return prevNode(current);
		}

	    //ajusta o fim e a próxima entrada quando a entrada removida é uma delas;
		//se a lista tem somente um elemento, ambos ficam nulos
		@Override
		public void onRemoved(Entry<K, V> entry)
		{
			// Example: a forward iterator over A,B,C with next=A. Removing A gives next=B, and
			// removing C then gives end=B.
			if (end == entry && entry == next)
			{
				next = null;
				end = null;
			}
			if (end == entry)
			{
				end = nextNode(end);
			}
			if (next == entry)
			{
				next = advance();
			}
		}

		@Override
		public Map.Entry<K, V> next()
		{
			// Past the end this returns null rather than throwing NoSuchElementException.
			Entry<K, V> result = next;
			next = advance();
			return result;
		}

		@Override
		public boolean hasNext()
		{
			return next != null;
		}

		abstract Entry<K, V> nextNode(Entry<K, V> node);

		abstract WeakIterableMap.Entry<K, V> prevNode(WeakIterableMap.Entry<K, V> node);

	}

	static class ForwardIterator<K, V> extends BaseIterator<K, V>
	{

		ForwardIterator(Entry<K, V> start, Entry<K, V> expectedEnd)
		{
			super(start, expectedEnd);
		}

		@Override
		Entry<K, V> prevNode(Entry<K, V> node)
		{
			return node.next;
		}

		@Override
		Entry<K, V> nextNode(Entry<K, V> node)
		{
			return node.previous;
		}

	}

	private static class DescendingIterator<K, V> extends BaseIterator<K, V>
	{

		DescendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd)
		{
		  super(start, expectedEnd);
		}

		@Override
		Entry<K, V> nextNode(Entry<K, V> node)
		{
			return node.next;
		}

		@Override
		Entry<K, V> prevNode(Entry<K, V> node)
		{
			return node.previous;
		}
	 }

	/**
	 * Reads current.next live, so it also reaches entries appended after creation. started means
	 * nothing has been returned yet.
	 */
	private class AscendingIterator implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V>
	{
		private boolean started = true;
		private Entry<K, V> current;

		AscendingIterator()
		{
		}

		@Override
		public void onRemoved(Entry<K, V> entry)
		{
			if (entry == current)
			{
				 // Steps back so the following next() resumes at the removed entry's successor.
				 // With no predecessor it restarts from head.
				 current = current.previous;
				 started = current == null;
			}
		}

		@Override
		public Map.Entry<K, V> next()
		{
			if (started)
			{
				started = false;
				current = head;
			}
			else
			{
				current = current != null ? current.next : null;
			}
			// Returns null when exhausted instead of throwing.
			return current;
		}

		@Override
		public boolean hasNext()
		{
			if (started)
			{
				return head != null;
			}
			return current != null && current.next != null;
		}
	}

	//retorna o tamanho do mapa
	public int size()
	{
		return count;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		Iterator<Map.Entry<K, V>> iterator = iterator();
		while (iterator.hasNext())
		{
		  sb.append(iterator.next().toString());
		  if (iterator.hasNext())
		  {
			  sb.append(", ");
		  }
		}
		sb.append("]");
		return sb.toString();
	}

	@Override
	public Iterator<Map.Entry<K, V>> iterator()
	{
		WeakIterableMap.ForwardIterator<K, V> iterator = new WeakIterableMap.ForwardIterator<>(head, tail);
		iterators.put(iterator, false);
		return iterator;
	}
}
