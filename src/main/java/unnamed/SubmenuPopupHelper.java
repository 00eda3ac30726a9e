/*
 * Popup helper whose two constructors set variant 0 or 1 and attach the presenter's e0 callback to
 * popup i when i exists. On dismissal, c() clears that variant's presenter field before delegating
 * to d33.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import solmenia.ai.chatbot.chatgpt.R;

public final class SubmenuPopupHelper extends d33 {
    // 0: popup for a submenu, 1: popup for the overflow menu
    public final int variant;
    public final b5 presenter;

    public SubmenuPopupHelper(b5 menuPresenter, Context context, fs4 subMenu, View view) {
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 0;
        this.presenter = menuPresenter;
        // Unless bit 32 of subMenu.A.x is set, the anchor e becomes the presenter's j view, or its
        // h when j is null.
        if ((subMenu.A.x & 32) != 32) {
            View overflowView = menuPresenter.j;
            this.e = overflowView == null ? (View) menuPresenter.h : overflowView;
        }
        ak0 callback = (ak0) (this.h = menuPresenter.e0);
        j33 popup = this.i;
        if (popup == null) {
            return;
        }
        popup.f(callback);
    }

    @Override
    public final void c() {
        switch (this.variant) {
            case 0:
                b5 menuPresenter = this.presenter;
                menuPresenter.b0 = null;
                // Variant 0 clears b0 and resets f0 to 0 so the presenter holds no reference to
                // the closed popup.
                menuPresenter.f0 = 0;
                super.c();
                return;
            default:
                b5 owner = this.presenter;
                p23 menu = owner.c;
                // Variant 1 calls c(true) on the presenter's menu when one exists, then clears a0.
                if (menu != null) {
                    menu.c(true);
                }
                owner.a0 = null;
                super.c();
                return;
        }
    }

    public SubmenuPopupHelper(b5 menuPresenter, Context context, p23 menu, View view) {
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 1;
        this.presenter = menuPresenter;
        // Gravity.END
        this.f = 8388613;
        ak0 callback = (ak0) (this.h = menuPresenter.e0);
        j33 popup = this.i;
        if (popup == null) {
            return;
        }
        popup.f(callback);
    }
}
