// Stand-in for XPopup (com.lxj.xpopup, not served): the builder of the loading popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The popup has no navigation bar of its own here, so the flag is only accepted. */
        public Builder hasNavigationBar(boolean hasNavigationBar) {
            return this;
        }

        public LoadingPopupView asLoading(CharSequence title, int layoutId, LoadingPopupView.Style style) {
            return new LoadingPopupView(context, layoutId, title, hasShadowBg);
        }
    }
}
