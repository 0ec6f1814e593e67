// Stand-in for XPopup's BasePopupView (not served): a non-cancelable dialog showing the popup's view.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BasePopupView {
    protected final Context context;
    private final boolean hasShadowBg;
    private Dialog dialog;

    protected BasePopupView(Context context, boolean hasShadowBg) {
        this.context = context;
        this.hasShadowBg = hasShadowBg;
    }

    protected abstract View createView();

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside taps never close this dialog, whereas XPopup popups close
            // on both by default.
            dialog.setCancelable(false);
            dialog.setContentView(createView());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (!hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void smartDismiss() {
        dismiss();
    }
}
