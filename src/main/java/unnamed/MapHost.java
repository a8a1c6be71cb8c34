/*
 * The entry iterator of a map, through its table.
 */
package unnamed;

public final class MapHost {
  public final MapTable table;

  public MapHost(MapTable table) {
    this.table = table;
  }
}
