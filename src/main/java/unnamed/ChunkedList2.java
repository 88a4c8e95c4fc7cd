package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * chunkSize must be at least 1. With 0, the second add writes past the end of the first chunk.
 */
public class ChunkedList2 {
    final int chunkSize;
    Object[] head, tail;
    volatile int size;
    int index;

    public ChunkedList2(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public void add(Object value) {
        if (size == 0) {
            // Each chunk has chunkSize + 1 slots, and the last slot links to the next chunk. With
            // chunkSize 2, three adds give [a, b, ->] then [c, -, -].
            Object[] a = new Object[chunkSize + 1];
            this.head = a;
            this.tail = a;
            a[0] = value;
            this.index = 1;
            size = 1;
        } else {
            final int i = this.index;
            final int s = chunkSize;
            // When the tail is full, a new chunk is linked in through the old tail's last slot.
            if (i == s) {
                Object[] a = new Object[s + 1];
                a[0] = value;
                this.tail[s] = a;
                this.tail = a;
                this.index = 1;
                size++;
            } else {
                this.tail[i] = value;
                this.index = i + 1;
                this.size++;
            }
        }
    }

    public Object[] getHead() {
        return head;
    }

    public int getSize() {
        return size;
    }

    List<Object> toList() {
        int cs = chunkSize;
        int n = size;
        // The loop follows the link slot every chunkSize items and reads exactly size values.
        List<Object> list = new ArrayList<Object>(n + 1);
        Object[] current = getHead();
        int j = 0;
        for (int i = 0; i < n; i++) {
            list.add(current[j]);
            j++;
            if (j == cs) {
                j = 0;
                current = (Object[]) current[cs];
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return toList().toString();
    }
}

/*
A simple chunk list with O(1) add() to the end.

- 'head' holds the first Object[] linked list node
- 'tail' holds the last (currently filled) Object[] linked list node
- 'size' holds the number of objects added since empty
- 'index' holds the next free index in the tail node
- most importantly, add() is O(1)
 */
