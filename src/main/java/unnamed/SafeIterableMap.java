/*
 * Keeps entries in insertion order in a doubly linked list with linear key lookup, and lets
 * entries be removed while iterators are open. Every iterator it hands out is registered in a weak
 * map, and removeEntry notifies each one before unlinking a node, so that iterator can move its
 * cursor or end bound off that node. The ascending and descending iterators share ListIteratorBase
 * and differ only in which link counts as forward. SupportRemoveIterator walks from head and steps
 * back to the previous node when its current node is removed. Entries are immutable, and
 * putIfAbsent never replaces a value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked map whose iterators stay valid while entries are removed.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
	/**
	 * First node, or null when the map is empty.
	 */
	Node<K, V> head;
	/**
	 * Weak keys let the garbage collector drop an iterator nobody holds, with no explicit
	 * unregistering.
	 */
	private final WeakHashMap<RemoveListener<K, V>, Boolean> iterators = new WeakHashMap<>();
	/**
	 * Last node, where appendEntry links new entries.
	 */
	private Node<K, V> tail;
	/**
	 * Changed only by appendEntry and removeEntry, so it always equals the number of linked nodes.
	 */
	private int size = 0;

	/**
	 * Walks newest to eldest; registering it lets removals during the walk adjust its position.
	 */
	public Iterator<Map.Entry<K, V>> descendingIterator() {
		DescendingIterator<K, V> iterator = new DescendingIterator<>(this.tail, this.head);
		this.iterators.put(iterator, false);
		return iterator;
	}

	/**
	 * Null when the map is empty.
	 */
	public Map.Entry<K, V> eldest() {
		return this.head;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SafeIterableMap)) {
			return false;
		}
		SafeIterableMap<?, ?> other = (SafeIterableMap<?, ?>) obj;
		if (this.size() != other.size()) {
			return false;
		}
		Iterator<Map.Entry<K, V>> iterator = this.iterator();
		Iterator<?> otherIterator = other.iterator();
		while (iterator.hasNext() && otherIterator.hasNext()) {
			Map.Entry<K, V> entry = iterator.next();
			Object otherEntry = otherIterator.next();
			// Entries are never null while both walks run inside the size checked above, so this
			// comes down to Node.equals.
			if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
				return false;
			}
		}
		return !iterator.hasNext() && !otherIterator.hasNext();
	}

	protected Node<K, V> findEntry(K key) {
		// Linear scan comparing node.key.equals(key); returns null if absent, and a node stored
		// with a null key makes it throw.
		Node<K, V> node = this.head;

		while (node != null && !node.key.equals(key)) {
			node = node.next;
		}

		return node;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		for (Map.Entry<K, V> entry : this) {
			hash += entry.hashCode();
		}
		return hash;
	}

	@Override
	public Iterator<Map.Entry<K, V>> iterator() {
		AscendingIterator<K, V> iterator = new AscendingIterator<>(this.head, this.tail);
		this.iterators.put(iterator, false);
		return iterator;
	}

	/**
	 * Null when the map is empty.
	 */
	public Map.Entry<K, V> newest() {
		return this.tail;
	}

	/**
	 * If the key exists, its value is returned and left in place; otherwise the entry is appended
	 * and null returned, which also happens when the existing value is null.
	 */
	public V putIfAbsent(K key, V value) {
		Node<K, V> entry = this.findEntry(key);
		if (entry != null) {
			return entry.value;
		}
		this.appendEntry(key, value);
		return null;
	}

	/**
	 * Returns null when the key is absent, leaving size and iterators untouched.
	 */
	public V removeEntry(K key) {
		Node<K, V> toRemove = this.findEntry(key);
		if (toRemove == null) {
			return null;
		}
		--this.size;
		// Listeners run while the node still holds its prev and next links, which they follow to
		// step off it; unlinking first would leave them reading null.
		if (!this.iterators.isEmpty()) {
			for (RemoveListener<K, V> listener : this.iterators.keySet()) {
				listener.onNodeRemoved(toRemove);
			}
		}

		// A removed head or tail moves the map's head or tail inward; removing the only node
		// leaves both null.
		if (toRemove.prev != null) {
			toRemove.prev.next = toRemove.next;
		} else {
			this.head = toRemove.next;
		}

		if (toRemove.next != null) {
			toRemove.next.prev = toRemove.prev;
		} else {
			this.tail = toRemove.prev;
		}

		// Detached links keep the removed node from reaching back into the list.
		toRemove.next = null;
		toRemove.prev = null;
		return toRemove.value;
	}

	/**
	 * Registered like the other iterators, so removing its current node keeps its walk going.
	 */
	public SupportRemoveIterator supportRemoveIterator() {
		SupportRemoveIterator iterator = new SupportRemoveIterator();
		this.iterators.put(iterator, false);
		return iterator;
	}

	public int size() {
		return this.size;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		Iterator<Map.Entry<K, V>> iterator = this.iterator();

		while (iterator.hasNext()) {
			builder.append(iterator.next().toString());
			if (iterator.hasNext()) {
				builder.append(", ");
			}
		}

		builder.append("]");
		return builder.toString();
	}

	/**
	 * Appends without checking for the key; putIfAbsent does that check first.
	 */
	Node<K, V> appendEntry(K key, V value) {
		Node<K, V> newNode = new Node<>(key, value);
		++this.size;
		if (this.tail == null) {
			this.head = newNode;
			this.tail = newNode;
			return newNode;
		}

		this.tail.next = newNode;
		newNode.prev = this.tail;
		this.tail = newNode;
		return newNode;
	}

	/**
	 * Forward follows next; backward, used to pull the end bound back, follows prev.
	 */
	static class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
		AscendingIterator(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
			super(start, end);
		}

		@Override
		SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node) {
			return node.prev;
		}

		@Override
		SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node) {
			return node.next;
		}
	}

	/**
	 * Mirrors the ascending iterator: forward follows prev, and backward follows next.
	 */
	private static class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
		DescendingIterator(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
			super(start, end);
		}

		@Override
		SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node) {
			return node.next;
		}

		@Override
		SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node) {
			return node.prev;
		}
	}

	/**
	 * Entry that doubles as a list node; key and value are final, so setValue throws.
	 */
	static class Node<K, V> implements Map.Entry<K, V> {
		final K key;
		Node<K, V> next;
		Node<K, V> prev;
		final V value;

		Node(K key, V value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof SafeIterableMap.Node)) {
				return false;
			}
			SafeIterableMap.Node<?, ?> other = (SafeIterableMap.Node<?, ?>) obj;
			// Compares key and value only, not links; a null key or value in this node throws.
			return this.key.equals(other.key) && this.value.equals(other.value);
		}

		@Override
		public K getKey() {
			return this.key;
		}

		@Override
		public V getValue() {
			return this.value;
		}

		@Override
		public int hashCode() {
			// Same formula Map.Entry prescribes for non-null key and value.
			return this.key.hashCode() ^ this.value.hashCode();
		}

		@Override
		public V setValue(V value) {
			throw new UnsupportedOperationException("An entry modification is not supported");
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append(this.key);
			builder.append("=");
			builder.append(this.value);
			return builder.toString();
		}
	}

	/**
	 * Callback the map runs on every registered iterator just before a node is unlinked.
	 */
	public abstract static class RemoveListener<K, V> {
		abstract void onNodeRemoved(SafeIterableMap.Node<K, V> node);
	}

	/**
	 * Tracks the last node returned instead of the next one, and as an inner class it reads the
	 * map's live head.
	 */
	public class SupportRemoveIterator extends RemoveListener<K, V> implements Iterator<Map.Entry<K, V>> {
		private SafeIterableMap.Node<K, V> current;
		/**
		 * True before the first next() and again after removal of a current node that had no
		 * predecessor, so the walk restarts at head.
		 */
		private boolean first = true;

		SupportRemoveIterator() {}

		@Override
		public boolean hasNext() {
			if (this.first) {
				// Before starting, any entry in the map counts, including ones added after
				// creation.
				return SafeIterableMap.this.head != null;
			}
			return this.current != null && this.current.next != null;
		}

		@Override
		void onNodeRemoved(SafeIterableMap.Node<K, V> node) {
			// Steps back so the next call lands on the successor: at B in A,B,C, removing B sets
			// current to A and next() then returns C.
			if (node == this.current) {
				this.current = this.current.prev;
				this.first = this.current == null;
			}
		}

		@Override
		public Map.Entry<K, V> next() {
			if (this.first) {
				this.first = false;
				this.current = SafeIterableMap.this.head;
			} else {
				SafeIterableMap.Node<K, V> node = this.current;
				// Past the end this returns null rather than throwing NoSuchElementException.
				this.current = node != null ? node.next : null;
			}

			return this.current;
		}
	}

	/**
	 * nextNode is what next() returns, and end is the last node to visit, fixed at creation so
	 * entries appended later are skipped.
	 */
	private abstract static class ListIteratorBase<K, V> extends RemoveListener<K, V> implements Iterator<Map.Entry<K, V>> {
		SafeIterableMap.Node<K, V> end;
		SafeIterableMap.Node<K, V> nextNode;

		ListIteratorBase(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
			this.end = end;
			this.nextNode = start;
		}

		private SafeIterableMap.Node<K, V> advance() {
			SafeIterableMap.Node<K, V> node = this.nextNode;
			// Stops at end, or when end was cleared by a removal.
			if (node != this.end && this.end != null) {
				return this.forward(node);
			}
			return null;
		}

		abstract SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node);

		abstract SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node);

		@Override
		public boolean hasNext() {
			return this.nextNode != null;
		}

		// Moves the iterator's bounds off a node that is being removed.
		@Override
		public void onNodeRemoved(SafeIterableMap.Node<K, V> node) {
			if (this.end == node && node == this.nextNode) {
				this.nextNode = null;
				this.end = null;
			}

			// Pulls end back onto a live node: ascending over A,B,C with end C, removing C makes B
			// the end.
			if (this.end == node) {
				this.end = this.backward(this.end);
			}

			// Skips the cursor past the removed node using its still-intact link.
			if (this.nextNode == node) {
				this.nextNode = this.advance();
			}

		}

		@Override
		public Map.Entry<K, V> next() {
			// Returns null once exhausted instead of throwing.
			Map.Entry<K, V> result = this.nextNode;
			this.nextNode = this.advance();
			return result;
		}
	}
}
