/*
 * A node of a map's bucket path: its keys and the position of the current key.
 */
package unnamed;

public final class MapNode {
  public Object[] keys;
  public int keyIndex;

  public MapNode(Object[] keys, int keyIndex) {
    this.keys = keys;
    this.keyIndex = keyIndex;
  }
}
