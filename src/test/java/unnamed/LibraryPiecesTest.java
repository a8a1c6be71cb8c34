/*
 * Tests assorted supporting pieces one at a time under Robolectric: applying a nested snapshot
 * into its parent, Parcel round trips for each state kind, slot pool growth and release, font spec
 * updates, content and render lambdas, the persistent vector iterator, a map entry view, a data
 * loader, DexKit's weak cache and descriptor deserialization. Tests that enter a snapshot rely on
 * the After method resetting the current snapshot to null, so an entered snapshot does not leak
 * into the next test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.WindowInsets;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.luckypray.dexkit.util.WeakCache;
import org.luckypray.dexkit.wrap.DexClass;
import org.luckypray.dexkit.wrap.DexField;
import org.luckypray.dexkit.wrap.DexMethod;
import org.luckypray.dexkit.wrap.ISerializable;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
  @After
  public void leaveSnapshots() {
    Snapshots.enter(null);
  }

  @Test
  public void childSnapshotAppliesIntoParentAndNotifiesOnce() {
    FloatStateHolder holder = new FloatStateHolder(1f);
    WritableSnapshot parent = new WritableSnapshot(10, IdSet.EMPTY, null, null);
    ChildSnapshot child = new ChildSnapshot(11, IdSet.EMPTY, null, null, parent);
    // With the child entered, the write goes to a record only the child sees, so after entering
    // the parent the read still gives the initial 1.
    Snapshots.enter(child);
    holder.setValue(2f);
    assertEquals(2f, holder.getValue());
    Snapshots.enter(parent);
    assertEquals(1f, holder.getValue());
    // Applying the child moves its write into the parent, not the global state: the parent now
    // reads 2 and id 11 has left its invalid set, while a read with no snapshot entered stays 1
    // until the parent applies.
    assertSame(ApplySuccess.INSTANCE, child.apply());
    assertFalse(parent.getInvalidSet().get(11));
    assertEquals(2f, holder.getValue());
    child.dispose();
    // After the child is both applied and disposed, the parent's open-child count must be back at
    // zero and must not go below it.
    assertEquals(0, parent.openChildren);
    Snapshots.enter(null);
    assertEquals(1f, holder.getValue());
    assertSame(ApplySuccess.INSTANCE, parent.apply());
    assertEquals(2f, holder.getValue());
  }

  @Test
  public void applyOnClosedParentFailsAndChangesNothing() {
    FloatStateHolder holder = new FloatStateHolder(1f);
    WritableSnapshot parent = new WritableSnapshot(20, IdSet.EMPTY, null, null);
    ChildSnapshot child = new ChildSnapshot(21, IdSet.EMPTY, null, null, parent);
    Snapshots.enter(child);
    holder.setValue(5f);
    // Disposing the parent first makes the child's apply fail: the parent's modified set stays
    // null and the parent still reads the initial 1.
    parent.dispose();
    assertTrue(child.apply() instanceof ApplyFailure);
    assertNull(parent.getModified());
    Snapshots.enter(parent);
    assertEquals(1f, holder.getValue());
  }

  /**
   * Writes the value into a new Parcel and rewinds to position 0 so the creator reads from the
   * start; the parcel is recycled after the object is rebuilt.
   */
  private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Object back = creator.createFromParcel(parcel);
    parcel.recycle();
    return back;
  }

  @Test
  public void parcelCreatorRebuildsEachKind() {
    FloatStateHolder f = new FloatStateHolder(3.5f);
    // The value is changed after construction, so the round trip must carry the current 4.5 and
    // not the initial 3.5.
    f.setValue(4.5f);
    assertEquals(4.5f, ((FloatStateHolder) roundTrip(f, FloatStateHolder.CREATOR)).getValue());
    assertEquals("k", ((ParcelState) roundTrip(new ParcelState("k"), ParcelState.CREATOR)).key);
    // ParcelCreator picks what it builds from a kind byte; kind 1 rebuilds a ParcelImpl here.
    assertEquals("p", ((ParcelImpl) roundTrip(new ParcelImpl("p"), new ParcelCreator((byte) 1))).value);
    assertEquals(7, ((IntStateHolder) roundTrip(new IntStateHolder(7), IntStateHolder.CREATOR)).value);
    assertEquals(9L, ((LongStateHolder) roundTrip(new LongStateHolder(9L), LongStateHolder.CREATOR)).value);
    Class<?>[] types = {ParcelState.class, ParcelImpl.class, FloatStateHolder.class,
        IntStateHolder.class, LongStateHolder.class};
    // For kinds 0 to 4, the component type of newArray must match the types array in the same
    // order.
    for (byte kind = 0; kind < 5; kind++) {
      assertEquals(types[kind], new ParcelCreator(kind).newArray(2).getClass().getComponentType());
    }
  }

  @Test
  public void slotPoolGrowsCountsAndResumesWaiters() {
    SlotPool pool = new SlotPool() { };
    Slot a = pool.acquire();
    // After two acquires the buffer flow reports 2. The third acquire grows the slot array to 4
    // entries and raises the count to 3.
    Slot b = pool.acquire();
    BufferFlow flow = pool.getBufferFlow();
    assertEquals(2, flow.getValue());
    Slot c = pool.acquire();
    assertEquals(4, pool.slots.length);
    assertEquals(3, flow.getValue());
    List<Object> resumed = new ArrayList<>();
    ((SlotImpl) b).waiters.add(resumed::add);
    pool.release(b);
    assertEquals(List.of(UnitValue.INSTANCE), resumed);
    pool.release(a);
    pool.release(c);
    assertEquals(0, flow.getValue());
    // Releasing all three slots brings both the count and the cursor back to 0, so the next
    // acquire hands out the first slot again.
    assertEquals(0, pool.cursor);
    assertSame(pool.slots[0], pool.acquire());
  }

  @Test
  public void fontSpecUpdatesOnlyForSharedMaskBits() {
    FontMetrics metrics = new FontMetrics(10, 8, 2, 3);
    FontLoadScope scope = new FontLoadScope(new FontLoadScope.Impl() {
      public FontMetrics metricsFor(int mask) { return metrics; }
      public boolean isVisible(int mask) { return false; }
    });
    // Mask 0x10001 shares no bit with 2, so that update keeps the empty metrics and leaves visible
    // as true. It does share bit 1 with 3, so that update takes the metrics and the impl's false
    // visibility.
    FontSpec spec = new FontSpec("body", 0x10001);
    spec.update(scope, 2);
    assertSame(FontMetrics.EMPTY, spec.getMetrics());
    assertEquals(Boolean.TRUE, spec.visibleState.getValue());
    spec.update(scope, 3);
    assertSame(metrics, spec.getMetrics());
    assertEquals(Boolean.FALSE, spec.visibleState.getValue());
    FontSpec other = new FontSpec("x", 1);
    other.update(scope, 0);
    assertSame(metrics, other.getMetrics());
    // toString prints the name followed by the four metric values. The two specs compare equal
    // even though their names and masks differ.
    assertEquals("body(10, 8, 2, 3)", spec.toString());
    assertEquals(spec, other);
    // Weight interceptors are equal when their adjustment is equal, and their toString names the
    // adjustment.
    assertEquals(new FontWeightInterceptor(100), new FontWeightInterceptor(100));
    assertNotEquals(new FontWeightInterceptor(100), new FontWeightInterceptor(200));
    assertEquals("AndroidFontResolveInterceptor(fontWeightAdjustment=100)",
        new FontWeightInterceptor(100).toString());
  }

  @Test
  public void lambdasRunContentAndRender() {
    List<String> events = new ArrayList<>();
    Content content = (owner, state, composer, changed) -> events.add("content " + changed);
    boolean[] run = {true};
    GroupComposer composer = new GroupComposer() {
      public boolean shouldSkipGroup(int changed, boolean forced) { return run[0]; }
      public void skipToGroupEnd() { events.add("skip"); }
    };
    // When shouldSkipGroup returns true the content runs with changed 0; when it returns false the
    // lambda calls skipToGroupEnd instead. The constructor with an extra 1 still runs the content
    // and passes 1 as changed.
    new ContentLambda(null, null, content).invoke(composer, 0);
    run[0] = false;
    new ContentLambda(null, null, content).invoke(composer, 0);
    new ContentLambda(null, null, content, 1).invoke(composer, 0);
    assertEquals(List.of("content 0", "skip", "content 1"), events);

    Source source = (renderer, x, y) -> events.add("draw " + renderer.isAlternate());
    Renderer renderer = new Renderer() {
      boolean alternate;
      public boolean isAlternate() { return alternate; }
      public void setAlternate(boolean value) { alternate = value; }
    };
    // The byte picks the renderer mode: kind 0 draws with alternate false and kind 1 with
    // alternate true. The sublist skips the three content events recorded earlier.
    new ConsumerLambda(source, (byte) 0).invoke(renderer);
    new ConsumerLambda(source, (byte) 1).invoke(renderer);
    assertEquals(List.of("draw false", "draw true"), events.subList(3, 5));
  }

  @Test
  public void vectorIteratorWalksTrieAndTailBothWays() {
    Object[][] leaves = new Object[2][32];
    Object[] tail = new Object[6];
    // Elements 0 to 63 fill the two 32-slot leaves and 64 to 69 fill the tail, so index 64 is the
    // first tail element.
    for (int i = 0; i < 70; i++) {
      if (i < 64) {
        leaves[i / 32][i % 32] = i;
      } else {
        tail[i - 64] = i;
      }
    }
    // Starting at index 66 of 70 with shift 5, next gives 66, and repeated previous calls walk
    // back out of the tail, from 64 to 63 in the second leaf.
    VectorListIterator fromTail = new VectorListIterator(leaves, tail, 66, 70, 5);
    assertEquals(66, fromTail.next());
    assertEquals(66, fromTail.previous());
    assertEquals(65, fromTail.previous());
    assertEquals(64, fromTail.previous());
    assertEquals(63, fromTail.previous());
    // From index 1, one previous reaches 0 and a second one throws. Then 70 calls to next visit
    // every element in order, and the 71st throws.
    VectorListIterator fromTrie = new VectorListIterator(leaves, tail, 1, 70, 5);
    assertEquals(0, fromTrie.previous());
    assertThrows(NoSuchElementException.class, fromTrie::previous);
    for (int i = 0; i < 70; i++) {
      assertEquals(i, fromTrie.next());
    }
    assertThrows(NoSuchElementException.class, fromTrie::next);
  }

  @Test
  public void mapEntryWritesThroughWhileKeyIsStored() {
    MapStorage storage = new MapStorage();
    storage.put("k", 1);
    MapTable table = new MapTable(storage);
    // The table starts marked ready, with a node that holds k, so a write through the entry
    // reaches the storage.
    table.ready = true;
    table.nodes[0] = new MapNode(new Object[] {"k"}, 0);
    MapEntryView entry = new MapEntryView(new MapHost(table), "k", 1);
    // setValue returns the old 1, stores 2 in the storage, copies the storage's modCount into the
    // table and leaves the table ready.
    assertEquals(1, entry.setValue(2));
    assertEquals(2, storage.values.get("k"));
    assertEquals(storage.modCount, table.modCount);
    assertTrue(table.ready);
    // Once k is removed from the storage, setValue changes only the entry's own value: the storage
    // stays without k and the table's modCount does not move.
    storage.remove("k");
    int mods = table.modCount;
    entry.setValue(3);
    assertEquals(3, entry.getValue());
    assertFalse(storage.containsKey("k"));
    assertEquals(mods, table.modCount);
  }

  @Test
  public void dataLoaderReadsKeyFromScopeEntryAndInsetsPassThrough() {
    Key key = new Key() { };
    List<Object> asked = new ArrayList<>();
    DataContext entry = k -> {
      asked.add(k);
      return null;
    };
    LoaderContext context = i -> key;
    // The loader asks the scope's entry for the key the context gives. A scope with a null entry
    // asks nothing, so asked holds the key only once.
    DataLoader.INSTANCE.load(context, null, null, new Scope(entry), null);
    DataLoader.INSTANCE.load(context, null, null, new Scope(null), null);
    assertEquals(List.of(key), asked);

    InsetsOwner owner = new InsetsOwner() { };
    WindowInsets insets = new WindowInsets.Builder().build();
    // The insets base keeps the exact owner and insets objects it was given.
    WindowInsetsBase base = new WindowInsetsBase(owner, insets) { };
    assertSame(owner, base.owner);
    assertSame(insets, base.insets);
  }

  @Test
  public void weakCacheRunsFactoryUntilItGivesAValue() {
    WeakCache<String, Object> cache = new WeakCache<>();
    int[] runs = {0};
    String key = new String("key");
    assertNull(cache.get(key, () -> {
      runs[0]++;
      return null;
    }));
    // A null from the factory is not kept, so this second call runs its factory again. Once "v" is
    // stored, the third factory never runs, which leaves two runs in total.
    assertEquals("v", cache.get(key, () -> {
      runs[0]++;
      return "v";
    }));
    assertEquals("v", cache.get(key, () -> {
      runs[0]++;
      return "w";
    }));
    assertEquals(2, runs[0]);
  }

  @Test
  public void deserializeGivesDescriptorTypes() {
    // A bare class descriptor gives a DexClass, one with ->name(signature) gives a DexMethod, and
    // one with ->name:type gives a DexField; each one serializes back to the same text.
    String[] forms = {"La/B;", "La/B;->f()V", "La/B;->x:I"};
    Class<?>[] types = {DexClass.class, DexMethod.class, DexField.class};
    for (int i = 0; i < 3; i++) {
      ISerializable value = ISerializable.deserialize(forms[i]);
      assertEquals(types[i], value.getClass());
      assertEquals(forms[i], value.serialize());
    }
  }
}
