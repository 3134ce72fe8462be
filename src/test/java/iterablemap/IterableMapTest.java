/*
 * Tests IterableMap, an insertion-ordered map kept as a doubly linked list of nodes between head
 * and tail. The tests cover insertion, removal and size, the links left after a removal, and
 * iterators that keep working when nodes are removed under them. They also cover a listener
 * iterator that sees later insertions, reverse iteration, and equals and hashCode that depend on
 * order.
 */
package iterablemap;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class IterableMapTest {
    static IterableMap<String, Integer> map(String... keys) {
        IterableMap<String, Integer> map = new IterableMap<>();
        for (String key : keys) {
            // Each key maps to its first letter's offset from 'a', so "a" maps to 0 and "c" to 2.
            map.putIfAbsent(key, key.charAt(0) - 'a');
        }
        return map;
    }

    static List<Object> rest(Iterator<?> iterator) {
        List<Object> keys = new ArrayList<>();
        while (iterator.hasNext()) {
            // Iterators yield nodes rather than keys, so each key is read from its node.
            keys.add(((IterableMap.Node<?, ?>) iterator.next()).key);
        }
        return keys;
    }

    @Test
    public void putIfAbsentRemoveAndSize() {
        IterableMap<String, Integer> map = map("a", "b");
        assertNull(map.putIfAbsent("c", 2));
        // An existing key keeps its stored value 1, which is returned, and the offered 9 is
        // ignored.
        assertEquals(Integer.valueOf(1), map.putIfAbsent("b", 9));
        assertEquals(3, map.size);
        assertEquals(Integer.valueOf(1), map.remove("b"));
        // Removing a missing key returns null and leaves size at 2.
        assertNull(map.remove("b"));
        assertEquals(2, map.size);
        // With only a and c left, these checks show that head.next is tail and tail.prev is head,
        // so a and c are linked directly after b is removed.
        assertSame(map.tail, map.head.next);
        assertSame(map.head, map.tail.prev);
        assertEquals("[a=0, c=2]", map.toString());
    }

    @Test
    public void iteratorsSurviveRemovals() {
        IterableMap<String, Integer> map = map("a", "b", "c", "d");
        Iterator<?> pending = map.iterator();
        pending.next();
        // pending has returned a; removing b and d leaves only c ahead of it.
        map.remove("b");
        map.remove("d");
        assertEquals(List.of("c"), rest(pending));
        Iterator<?> last = map.iterator();
        last.next();
        // Removing the only node still ahead of the iterator ends the iteration.
        map.remove("c");
        assertEquals(List.of(), rest(last));
        IterableMap<String, Integer> other = map("a", "b", "c");
        Iterator<?> listener = other.listenerIterator();
        listener.next();
        listener.next();
        // The listener iterator has already returned a and b. After b is removed and d appended,
        // it continues with c and then d, so it sees insertions made after it was created.
        other.remove("b");
        other.putIfAbsent("d", 3);
        assertEquals(List.of("c", "d"), rest(listener));
        // Walking from tail back to head gives d, c, a.
        assertEquals(List.of("d", "c", "a"), rest(new IterableMap.DescendingIterator<>(other.tail, other.head)));
    }

    @Test
    public void equalsAndHashCodeFollowTheOrder() {
        assertEquals(map("a", "b"), map("a", "b"));
        assertEquals(map("a", "b").hashCode(), map("a", "b").hashCode());
        // The same entries in a different order are not equal.
        assertNotEquals(map("a", "b"), map("b", "a"));
        assertNotEquals(map("a", "b"), map("a"));
    }
}
