/*
 * Hides Meta AI entry points in the target app's views: view visibility, content description and
 * text setters are hooked with HookInterceptor kinds 10 to 12, which read the lists and helpers
 * here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MetaAiUiHooks {
  /** Whether a view id was found to be a Meta AI view, by id. */
  public static final ConcurrentHashMap<Integer, Boolean> viewCache = new ConcurrentHashMap<>();
  /** Id names hidden exactly; the code names none. */
  public static final Set<String> metaAiViewIds = Collections.emptySet();
  /** Id-name prefixes of Meta AI views. */
  public static final List<String> metaAiIdPrefixes = Arrays.asList("meta_ai", "metaai");

  private MetaAiUiHooks() {
  }

  public static void installHooks(HookContext hctx) {
    int placed = 0;
    try {
      if (hctx.hookMethod(View.class.getDeclaredMethod("setVisibility", int.class),
          "ui_visibility", 0, new HookInterceptor((byte) 10)) != null) {
        placed++;
      }
      if (hctx.hookMethod(View.class.getDeclaredMethod("setContentDescription", CharSequence.class),
          "ui_description", 0, new HookInterceptor((byte) 11)) != null) {
        placed++;
      }
      if (hctx.hookMethod(TextView.class.getDeclaredMethod("setText", CharSequence.class),
          "ui_text", 0, new HookInterceptor((byte) 12)) != null) {
        placed++;
      }
    } catch (NoSuchMethodException error) {
      hctx.logError("MetaAiUiHooks: setter missing", error);
    }
    hctx.log("MetaAiUiHooks: placed " + placed + " view hooks");
  }

  /** The entry name of the view's id, or "" for a view with no id or an id with no name. */
  public static String getViewIdName(View view) {
    int id = view.getId();
    if (id <= 0) {
      return "";
    }
    try {
      return view.getResources().getResourceEntryName(id);
    } catch (RuntimeException error) {
      return "";
    }
  }

  public static boolean mentionsMetaAi(String text) {
    return StringOps.contains(text, "Meta AI", true) || StringOps.contains(text, "MetaAI", true);
  }

  /** Collapses and hides the conversation row that holds the view, keeping its height. */
  public static void hideContactRow(View view) {
    View row = findContactRow(view);
    if (row == null) {
      return;
    }
    ViewGroup.LayoutParams params = row.getLayoutParams();
    if (params != null && row.getTag(1598899540) == null) {
      row.setTag(1598899540, params.height);
      params.height = 0;
      row.setLayoutParams(params);
    }
    row.setVisibility(View.GONE);
  }

  /** The row of the conversation list (the child of a list view) that holds the view, or null. */
  public static View findContactRow(View view) {
    View child = view;
    ViewParent parent = view.getParent();
    while (parent instanceof View) {
      if (parent instanceof AbsListView || parent.getClass().getName().endsWith("RecyclerView")) {
        return child;
      }
      child = (View) parent;
      parent = parent.getParent();
    }
    return null;
  }
}
