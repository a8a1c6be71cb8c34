/*
 * The shared empty, unmodifiable set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptySetImpl extends AbstractSet<Object> {
  public static final EmptySetImpl INSTANCE = new EmptySetImpl();

  private EmptySetImpl() {
  }

  @Override
  public Iterator<Object> iterator() {
    return Collections.emptyIterator();
  }

  @Override
  public int size() {
    return 0;
  }
}
