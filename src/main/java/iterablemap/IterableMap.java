/*
 * Keeps key-value pairs in insertion order in a doubly linked list, with lookup by key that scans
 * the list and removal that keeps live iterators valid. Each iterator returned by iterator() or
 * listenerIterator() is registered in a weak map of removal listeners. remove notifies every
 * registered listener before it unlinks the node, so an iterator can step past that node while its
 * prev and next links are still intact. The ascending and descending iterators share one
 * next-and-end scheme, while the listener iterator tracks the last node it returned. equals,
 * hashCode and toString all walk the list through iterator().
 */
package iterablemap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Each entry is both the list link and the Map.Entry handed to callers. Key and value are
     * fixed and setValue always throws, so a mapping's value cannot be changed in place.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        /**
         * Keys and values must be non-null, because equals, hashCode and findNode call methods on
         * them directly.
         */
        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }


        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException(
                    "An entry modification is not supported");
        }


        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Only another Node can be equal, so a Node never equals a different Map.Entry
            // implementation that has the same key and value.
            if (!(obj instanceof Node)) {
                return false;
            }

            Node<K, V> entry = (Node<K, V>) obj;
            if (key.equals(entry.key) && value.equals(entry.value)) {
                return true;
            }

            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the same key-xor-value formula as Map.Entry, so the map's hashCode sum matches
            // that of a java.util.Map holding the same pairs.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Walks from nextNode to endNode inclusive using the subclass's forward step, so endNode is
     * the last node returned, not one past it. As a RemovalListener it repairs both pointers when
     * the node under either one is removed.
     */
    public abstract static class LinkedIterator<K, V>
            implements Iterator, IterableMap.RemovalListener<K, V> {
        public Node<K, V> endNode;
        public Node<K, V> nextNode;

        public LinkedIterator(Node<K, V> firstNode, Node<K, V> lastNode) {
            endNode = lastNode;
            nextNode = firstNode;
        }

        public abstract Node<K, V> backward(Node<K, V> entry);

        public abstract Node<K, V> forward(Node<K, V> entry);

        /**
         * Runs before the node is unlinked, so forward and backward still follow the removed
         * node's own links. Example with A,B,C ascending after A was returned (next=B, end=C):
         * removing B moves next to C, and removing C moves end back to B.
         */
        @Override
        public final void onRemoved(Node<K, V> removedNode) {
            // When the only remaining node is removed, both pointers go null. The later checks
            // then compare null with a non-null node and do nothing.
            if (endNode == removedNode && removedNode == nextNode) {
                nextNode = null;
                endNode = null;
            }

            if (endNode == removedNode) {
                endNode = backward(endNode);
            }

            if (nextNode == removedNode) {
                // Steps forward only when the removed node was not the end; otherwise the iterator
                // becomes exhausted.
                nextNode = nextNode != endNode && endNode != null
                        ? forward(nextNode)
                        : null;
            }
        }

        @Override
        public final boolean hasNext() {
            return nextNode != null;
        }

        /**
         * Returns the current node and advances unless that node was the end. Once exhausted it
         * returns null instead of throwing, so callers must check hasNext.
         */
        @Override
        public final Object next() {
            Node<K, V> oldNextNode = nextNode;
            nextNode = nextNode != endNode && endNode != null
                    ? forward(nextNode)
                    : null;
            return oldNextNode;
        }
    }

    public static final class DescendingIterator<K, V> extends LinkedIterator<K, V> {

        /**
         * Arguments are in (last, first) order, so nextNode starts at the tail and endNode is the
         * head, and forward follows prev.
         */
        public DescendingIterator(Node<K, V> lastNode, Node<K, V> firstNode) {
            super(lastNode, firstNode);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> entry) {
            return entry.prev;
        }
    }

    public static final class AscendingIterator<K, V> extends LinkedIterator<K, V> {
        public AscendingIterator(Node<K, V> firstNode, Node<K, V> lastNode) {
            super(firstNode, lastNode);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Has no end bound and keeps cursor on the node it last returned, reading cursor.next only
     * when needed, so nodes appended after it was created are still visited. atStart means the
     * next call returns head.
     */
    public final class ListenerIterator implements Iterator, RemovalListener<K, V> {
        public Node<K, V> cursor;
        public boolean atStart = true;

        @Override
        public final void onRemoved(Node<K, V> toRemove) {
            // The cursor steps back to the removed node's predecessor, whose next is relinked
            // after this callback to the node that followed. If there was no predecessor,
            // iteration restarts from head.
            if (toRemove == cursor) {
                cursor = cursor.prev;
                atStart = cursor == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (atStart) {
                return head != null;
            }
            return cursor != null && cursor.next != null;
        }

        @Override
        public final Object next() {
            Node<K, V> nxt;
            if (atStart) {
                atStart = false;
                nxt = head;
            } else {
                // Returns null past the end instead of throwing.
                nxt = cursor != null ? cursor.next : null;
            }
            cursor = nxt;
            return cursor;
        }
    }

    public interface RemovalListener<K, V> {
        void onRemoved(Node<K, V> node);
    }

    /**
     * Weak keys let iterators that callers no longer reference be collected and drop out of this
     * registry.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> iteratorListeners =
            new WeakHashMap<>();

    /**
     * addLast and remove update head, tail and size together.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    public int size = 0;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        // The raw type lets maps with any type parameters be compared, and the size check avoids
        // walking the lists when their lengths differ.
        IterableMap other = (IterableMap) obj;
        if (size != other.size) {
            return false;
        }
        // Order matters: two maps with the same pairs in a different order are not equal, even
        // though their hashCode sums match.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = other.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<?, ?> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            result.append(iterator.next().toString());
            if (iterator.hasNext()) {
                result.append(", ");
            }
        }
        result.append("]");
        return result.toString();
    }

    /**
     * Returns the first node whose stored key equals the argument, or null, after a scan from head
     * whose cost grows with size.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> currentNode = head;
        while (currentNode != null && !currentNode.key.equals(key)) {
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    public final ListenerIterator listenerIterator() {
        ListenerIterator listener = new ListenerIterator();
        iteratorListeners.put(listener, false);
        return listener;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        Iterator<Map.Entry<K, V>> iterator = new AscendingIterator<>(head, tail);
        iteratorListeners.put((RemovalListener<K, V>) iterator, false);
        return iterator;
    }

    /**
     * Appends without checking for an existing key, so calling it directly can create duplicate
     * keys, and findNode and remove then see only the first of them.
     */
    public final Node<K, V> addLast(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        size += 1;
        if (tail == null) {
            head = node;
        } else {
            tail.next = node;
            node.prev = tail;
        }
        tail = node;
        return node;
    }

    /**
     * Example: putIfAbsent("a",1) appends and returns null, and a later putIfAbsent("a",2) returns
     * 1 and leaves the value at 1.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        } else {
            addLast(key, value);
            return null;
        }
    }

    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) return null;
        size--;
        // Listeners run before any link changes, so iterators can move off the node using its
        // still-valid prev and next.
        if (!iteratorListeners.isEmpty()) {
            for (RemovalListener<K, V> iteratorListener : iteratorListeners.keySet()) {
                iteratorListener.onRemoved(node);
            }
        }
        if (node.prev != null) {
            node.prev.next = node.next;
        } else {
            head = node.next;
        }

        if (node.next != null) {
            node.next.prev = node.prev;
        } else {
            tail = node.prev;
        }

        // The detached node keeps no links, so a caller still holding it as an entry cannot reach
        // list nodes through it.
        node.next = node.prev = null;
        return node.value;
    }
}
