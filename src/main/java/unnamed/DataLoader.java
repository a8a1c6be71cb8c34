/*
 * Reads a Key from the context's first argument and, when the scope has an entry, fetches that
 * key's DataState from it. Without an entry, load does nothing.
 */
package unnamed;

public final class DataLoader extends LoaderBase {
  public static final DataLoader INSTANCE = new DataLoader(0, 1, 1);

  public DataLoader(int first, int second, int third) {
    super(first, second, third);
  }

  @Override
  public final void load(LoaderContext context, Request request, Environment environment, Scope scope, Callback callback) {
    Key key = (Key) context.getArg(0);
    DataContext entry = scope.entry;
    if (entry != null) {
      DataState state = (DataState) entry.get(key);
    }
  }
}
