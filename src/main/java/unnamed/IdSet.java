/*
 * An immutable set of snapshot ids.
 */
package unnamed;

import java.util.TreeSet;

/**
 * Immutable sorted set of snapshot ids: every change copies the TreeSet and wraps the copy in a
 * new IdSet, so an existing set, the shared EMPTY included, never changes.
 */
public final class IdSet {
  public static final IdSet EMPTY = new IdSet(new TreeSet<>());

  private final TreeSet<Long> ids;

  private IdSet(TreeSet<Long> ids) {
    this.ids = ids;
  }

  public boolean get(long id) {
    return ids.contains(id);
  }

  public IdSet with(long id) {
    TreeSet<Long> copy = new TreeSet<>(ids);
    copy.add(id);
    return new IdSet(copy);
  }

  public IdSet clear(long id) {
    TreeSet<Long> copy = new TreeSet<>(ids);
    copy.remove(id);
    return new IdSet(copy);
  }

  /**
   * Union of both sets; plus does the same.
   */
  public IdSet or(IdSet other) {
    TreeSet<Long> copy = new TreeSet<>(ids);
    copy.addAll(other.ids);
    return new IdSet(copy);
  }

  public IdSet plus(IdSet other) {
    return or(other);
  }
}
