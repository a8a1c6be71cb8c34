/*
 * Supplies Xposed hook callbacks and picks the behaviour from the kind byte given at construction,
 * so one class serves many hooked methods. Kinds 0 to 4 read an integer id argument and check it
 * against the id sets in IdFilters, answering false, zero or an empty string in place of the
 * original call. Kinds 5 to 9 and 13 to 16 return fixed or return-type-based values and never run
 * the original. Kinds 10 to 12 wrap view visibility and text setters: they hide views and contact
 * rows whose id names or text match the lists in MetaAiUiHooks, and restore rows that were hidden
 * before.
 */
package unnamed;

import android.app.Service;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class HookInterceptor implements XposedInterface.Hooker {
  /**
   * Selects the branch in intercept; any value outside 0 to 16 falls to default and returns null.
   */
  public final byte kind;

  public HookInterceptor(byte kind) {
    this.kind = kind;
  }

  public final Object intercept(XposedInterface.Chain chain) {
    switch (this.kind) {
      case 0: {
        // Argument 6 holds the id, and a null argument throws NullPointerException when unboxed.
        // The checks run in a fixed order: an id in both hiddenIds and zeroIds gives false, and
        // only an id in none of the three sets reaches the original method.
        int id = (Integer) chain.getArg(6);
        if (IdFilters.hiddenIds.contains(id)) {
          return Boolean.FALSE;
        }
        if (IdFilters.zeroIds.contains(id)) {
          return 0;
        }
        return IdFilters.passthroughIds.contains(id) ? "" : chain.proceed();
      }
      case 1: {
        // Cases 1 and 2 differ only in where the id sits: argument 3 here and argument 0 in case
        // 2.
        int id = (Integer) chain.getArg(3);
        return IdFilters.hiddenIds.contains(id) ? Boolean.FALSE : chain.proceed();
      }
      case 2: {
        int id = (Integer) chain.getArg(0);
        return IdFilters.hiddenIds.contains(id) ? Boolean.FALSE : chain.proceed();
      }
      case 3: {
        int id = (Integer) chain.getArg(3);
        return IdFilters.zeroIds.contains(id) ? Integer.valueOf(0) : chain.proceed();
      }
      case 4: {
        int id = (Integer) chain.getArg(3);
        return IdFilters.passthroughIds.contains(id) ? "" : chain.proceed();
      }
      case 5:
        return Boolean.FALSE;
      case 6:
        return Boolean.FALSE;
      case 7:
        return null;
      case 8: {
        Executable executable = chain.getExecutable();
        Method method = executable instanceof Method ? (Method) executable : null;
        Class<?> returnType = method != null ? method.getReturnType() : null;
        // Any return type other than primitive boolean, including a constructor where method
        // stays null, gets null; only boolean methods get false.
        if (!Types.equal(returnType, boolean.class)) {
          return null;
        }
        return Boolean.FALSE;
      }
      case 9: {
        Executable executable = chain.getExecutable();
        Method method = executable instanceof Method ? (Method) executable : null;
        Class<?> returnType = method != null ? method.getReturnType() : null;
        if (!Types.equal(returnType, boolean.class)) {
          return null;
        }
        return Boolean.FALSE;
      }
      case 10: {
        // an already hidden view needs no check
        if ((Integer) chain.getArg(0) == View.GONE) {
          return chain.proceed();
        }
        Object thisObject = chain.getThisObject();
        View view = thisObject instanceof View ? (View) thisObject : null;
        if (view == null) {
          return chain.proceed();
        }
        int idKey = view.getId();
        boolean hide;
        boolean describesMetaAi = false;
        // Only positive ids go through the name lookup and the cache; a view with no id
        // (View.NO_ID) is never hidden by this step.
        if (idKey > 0) {
          // Keying the cached Boolean by id means the name lookup and prefix scan run once per id,
          // and later calls reuse the result.
          Boolean cached = MetaAiUiHooks.viewCache.get(idKey);
          if (cached != null) {
            hide = cached;
          } else {
            String viewIdName = MetaAiUiHooks.getViewIdName(view);
            hide = false;
            // An empty id name never hides the view. Otherwise an exact match in metaAiViewIds, or
            // a match on any prefix in metaAiIdPrefixes, marks it hidden.
            if (viewIdName.length() > 0) {
              if (MetaAiUiHooks.metaAiViewIds.contains(viewIdName)) {
                hide = true;
              } else {
                for (String prefix : MetaAiUiHooks.metaAiIdPrefixes) {
                  if (viewIdName.startsWith(prefix)) {
                    hide = true;
                    break;
                  }
                }
              }
            }
            // Negative results are cached as well, so ids that do not match are not scanned again.
            MetaAiUiHooks.viewCache.put(idKey, hide);
          }
        } else {
          hide = false;
        }
        if (hide) {
          // The original setter still runs, but with View.GONE in place of the requested value;
          // for example, setVisibility(View.VISIBLE) on a matching view ends up as
          // setVisibility(View.GONE).
          return chain.proceed(new Integer[]{View.GONE});
        }
        // This check is not cached because it depends on the content description, which can differ
        // between calls for the same id.
        if (MetaAiUiHooks.getViewIdName(view).equals("fab_second")) {
          CharSequence contentDescription = view.getContentDescription();
          if (contentDescription != null) {
            describesMetaAi = MetaAiUiHooks.mentionsMetaAi(contentDescription.toString());
          }
        }
        if (describesMetaAi) {
          return chain.proceed(new Integer[]{View.GONE});
        }
        return chain.proceed();
      }
      case 11: {
        // The original setter runs first, so the text is already applied before the view is hidden
        // or its row is collapsed.
        Object result = chain.proceed();
        Object thisObject = chain.getThisObject();
        View view = thisObject instanceof View ? (View) thisObject : null;
        Object arg = chain.getArg(0);
        CharSequence sequence = arg instanceof CharSequence ? (CharSequence) arg : null;
        String text = sequence != null ? sequence.toString() : null;
        if (view != null && text != null) {
          String viewIdName = MetaAiUiHooks.getViewIdName(view);
          if (viewIdName.equals("fab_second") && MetaAiUiHooks.mentionsMetaAi(text)) {
            view.setVisibility(View.GONE);
          } else if (viewIdName.equals("contact_photo") && StringOps.contains(text, "Meta AI", true)) {
            MetaAiUiHooks.hideContactRow(view);
          }
        }
        return result;
      }
      case 12: {
        Object result = chain.proceed();
        Object thisObject = chain.getThisObject();
        TextView textView = thisObject instanceof TextView ? (TextView) thisObject : null;
        if (textView == null) {
          return result;
        }
        Object arg = chain.getArg(0);
        CharSequence sequence = arg instanceof CharSequence ? (CharSequence) arg : null;
        // The name is trimmed before comparing, so padded text still matches the label without
        // regard to case.
        String contactName = sequence != null ? StringOps.trim(sequence).toString() : null;
        if (MetaAiUiHooks.getViewIdName(textView).equals("conversations_row_contact_name")) {
          if (contactName != null && contactName.equalsIgnoreCase("Meta AI")) {
            MetaAiUiHooks.hideContactRow(textView);
          } else {
            // A row that was hidden before but now shows another name is made visible again
            // through the height saved in its tag.
            View row = MetaAiUiHooks.findContactRow(textView);
            if (row != null) {
              // the tag holds the row height saved when the row was hidden
              Object savedTag = row.getTag(1598899540);
              Integer savedHeight = savedTag instanceof Integer ? (Integer) savedTag : null;
              if (savedHeight != null) {
                row.setTag(1598899540, null);
                // The tag is cleared first so the same row is not restored twice.
                row.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = row.getLayoutParams();
                // The saved height is put back only if the height is still 0, so a height set
                // elsewhere in the meantime is kept.
                if (params != null && params.height == 0) {
                  params.height = savedHeight;
                  row.setLayoutParams(params);
                }
              }
            }
          }
        }
        return result;
      }
      case 13:
        return Types.equal(chain.getExecutable().getName(), "onStartCommand") ? Service.START_NOT_STICKY : null;
      case 14: {
        String name = chain.getExecutable().getName();
        // Only methods named update or delete get 0; any other name gets null, and in neither case
        // does the original run.
        boolean isUpdateOrDelete = Types.equal(name, "update") ||
          Types.equal(name, "delete");
        return isUpdateOrDelete ? Integer.valueOf(0) : null;
      }
      case 15:
        return null;
      case 16:
        return null;
      default:
        return null;
    }
  }
}
