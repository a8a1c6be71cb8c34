/*
 * Checks the UI hooks against real Robolectric views. Before each test the hooks are installed
 * with a new HookContext and module, view methods are then called through XposedInterface.invoke
 * so the hooks run, and afterwards the global hook registry is cleared so no hook outlives its
 * test. The tests check that Meta AI views are hidden while other views keep what was set, and
 * that a conversation row whose name reads Meta AI collapses and comes back when the name changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.whatsapp.R;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetaAiUiHooksTest {
  /** A conversation list, found by its class name as the app's list is. */
  static final class ConversationsRecyclerView extends FrameLayout {
    ConversationsRecyclerView(Context context) {
      super(context);
    }
  }

  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void install() {
    HookContext hctx = new HookContext();
    hctx.module = new WhatsAppHookModule();
    hctx.hookHandles = new CopyOnWriteArrayList<>();
    MetaAiUiHooks.installHooks(hctx);
  }

  @After
  public void clear() {
    XposedInterface.HOOKS.clear();
  }

  private static void call(Method method, View view, Object arg) throws Throwable {
    // Goes through XposedInterface.invoke rather than calling the view method directly, because a
    // direct call would skip the installed hooks.
    XposedInterface.invoke(method, view, arg);
  }

  @Test
  public void hidesMetaAiViewsAndFab() throws Throwable {
    Method setVisibility = View.class.getDeclaredMethod("setVisibility", int.class);
    View metaAi = new View(context);
    metaAi.setId(R.id.meta_ai_entry);
    View photo = new View(context);
    photo.setId(R.id.contact_photo);
    call(setVisibility, metaAi, View.VISIBLE);
    call(setVisibility, photo, View.VISIBLE);
    assertEquals(View.GONE, metaAi.getVisibility());
    assertEquals(View.VISIBLE, photo.getVisibility());

    Button fab = new Button(context);
    fab.setId(R.id.fab_second);
    // Only the content description is set on this button, yet it ends up hidden.
    call(View.class.getDeclaredMethod("setContentDescription", CharSequence.class), fab, "Ask Meta AI");
    assertEquals(View.GONE, fab.getVisibility());
  }

  @Test
  public void hidesMetaAiContactRowAndRestoresIt() throws Throwable {
    ViewGroup list = new ConversationsRecyclerView(context);
    LinearLayout row = new LinearLayout(context);
    list.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
    TextView name = new TextView(context);
    name.setId(R.id.conversations_row_contact_name);
    row.addView(name);
    Method setText = TextView.class.getDeclaredMethod("setText", CharSequence.class);
    // The padded name still counts as Meta AI, so the whole row is hidden and its height set to 0,
    // not just the text view. A different name brings back both the visibility and the original
    // height of 100.
    call(setText, name, " Meta AI ");
    assertEquals(View.GONE, row.getVisibility());
    assertEquals(0, row.getLayoutParams().height);
    call(setText, name, "Alice");
    assertEquals(View.VISIBLE, row.getVisibility());
    assertEquals(100, row.getLayoutParams().height);
  }
}
