/*
 * Buckets values by reusable key and orders the buckets around the sentinel head in a circular
 * doubly linked list, by when each key was last requested. get takes one value from its key's
 * bucket and moves the bucket to the front. put appends a value and places a new bucket at the
 * back. removeLast scans from the back for the first non-empty bucket, discarding empty ones as it
 * goes.
 */
package com.bytedance.bdtracker;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends ReusableKey, V> {
    public final Map<K, Node<K, V>> keyToNode = new HashMap<>();
    // Sentinel of the circular list; get() moves entries right after it, put() right before it.
    public final Node<K, V> head = new Node<>();

    public static class Node<K, V> {
        public final K key;
        public Node<K, V> prev = this;
        public Node<K, V> next = this;
        public List<V> values;

        public Node() {
            this(null);
        }

        public Node(K key) {
            this.key = key;
        }

        @Nullable
        public V removeLast() {
            int size = sizeOf(this.values);
            // Values come off the end of the list, so each bucket is last-in first-out; a null or
            // empty list gives null.
            return size > 0 ? this.values.remove(size - 1) : null;
        }

        private static <T> int sizeOf(List<T> list) {
            return list != null ? list.size() : 0;
        }
    }

    public void put(K key, V value) {
        Node<K, V> node = this.keyToNode.get(key);
        if (node == null) {
            node = new Node<>(key);
            // A fresh node points to itself, so this unlink changes nothing; the next lines then
            // splice it between the current last node and head.
            unlink(node);
            node.prev = this.head.prev;
            node.next = this.head;
            link(node);
            this.keyToNode.put(key, node);
        } else {
            key.recycle();
        }
        if (node.values == null) {
            node.values = new ArrayList<>();
        }
        node.values.add(value);
    }

    @Nullable
    public V get(K key) {
        Node<K, V> node = this.keyToNode.get(key);
        if (node == null) {
            // A key never put still gets an empty bucket, so a later put for it reuses this node,
            // while this lookup returns null.
            node = new Node<>(key);
            this.keyToNode.put(key, node);
        } else {
            key.recycle();
        }
        unlink(node);
        node.prev = this.head;
        node.next = this.head.next;
        link(node);
        return node.removeLast();
    }

    @Nullable
    public V removeLast() {
        Node<K, V> node = this.head.prev;
        while (!node.equals(this.head)) {
            V value = node.removeLast();
            if (value != null) {
                return value;
            }
            // An empty bucket leaves both the list and the map, but its own prev link stays
            // intact, so stepping to node.prev afterwards still reaches the next candidate.
            unlink(node);
            this.keyToNode.remove(node.key);
            ((ReusableKey) node.key).recycle();
            node = node.prev;
        }
        return null;
    }

    private static <K, V> void unlink(Node<K, V> node) {
        node.prev.next = node.next;
        node.next.prev = node.prev;
    }

    public static <K, V> void link(Node<K, V> node) {
        node.next.prev = node;
        node.prev.next = node;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GroupedLinkedMap( ");
        boolean hasEntries = false;
        for (Node<K, V> node = this.head.next; !node.equals(this.head); node = node.next) {
            hasEntries = true;
            stringBuilder.append('{');
            stringBuilder.append(node.key);
            stringBuilder.append(':');
            stringBuilder.append(Node.sizeOf(node.values));
            stringBuilder.append("}, ");
        }
        if (hasEntries) {
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        }
        stringBuilder.append(" )");
        return stringBuilder.toString();
    }
}
