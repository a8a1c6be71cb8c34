/*
 * Caches values by key in a WeakHashMap, so an entry can vanish once nothing else strongly holds
 * its key. A read-write lock guards every single get, put, remove and clear; get takes the write
 * lock too, as a WeakHashMap lookup also drops the entries of collected keys. The get overload
 * that takes a factory builds a missing value with a check, then a lock on the key, then a second
 * check, so one key instance is filled by at most one thread at a time.
 */
package org.luckypray.dexkit.util;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.Cache;
import unnamed.ValueFactory;

public final class WeakCache<K, V> implements Iterable<Map.Entry<K, V>>, Cache {
  private final Map<K, V> cache = new WeakHashMap<>();
  private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

  public final void clear() {
    Lock lock = this.lock.writeLock();
    lock.lock();

    try {
      this.cache.clear();
    } finally {
      lock.unlock();
    }
  }

  public final V get(K key, ValueFactory factory) {
    V value = this.get(key);
    if (value == null) {
      // Locking on the key object queues creators per key instance; two equal but distinct key
      // objects do not block each other. The repeated lookup picks up a value another thread
      // stored while this one waited.
      synchronized (key) {
        value = this.get(key);
        if (value == null) {
          // A factory that returns null leaves the key looking absent, so the next call runs the
          // factory again.
          V created = (V) factory.invoke();
          value = this.put(key, created);
        }
      }
    }

    return value;
  }

  @Override
  public final Iterator<Map.Entry<K, V>> iterator() {
    // The iterator reads the live backing map without taking the lock.
    return this.cache.entrySet().iterator();
  }

  public final V put(K key, V value) {
    Lock lock = this.lock.writeLock();
    lock.lock();

    try {
      this.cache.put(key, value);
    } finally {
      lock.unlock();
    }

    // Handing back the stored value lets the factory path return what it has just put.
    return value;
  }

  public final void remove(K key) {
    Lock lock = this.lock.writeLock();
    lock.lock();

    try {
      this.cache.remove(key);
    } finally {
      lock.unlock();
    }
  }

  public final V get(K key) {
    Lock lock = this.lock.writeLock();
    lock.lock();

    V value;
    try {
      value = this.cache.get(key);
    } finally {
      lock.unlock();
    }

    return value;
  }
}
