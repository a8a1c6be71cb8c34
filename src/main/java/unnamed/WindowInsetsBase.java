/*
 * Window-specific insets base that passes its owner and WindowInsets unchanged to InsetsBase.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBase extends InsetsBase {

    public WindowInsetsBase(InsetsOwner windowInsets, WindowInsets wi) {
        super(windowInsets, wi);
    }
}
