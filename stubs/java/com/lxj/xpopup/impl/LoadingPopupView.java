// Stand-in for XPopup's LoadingPopupView (not served): inflates the given layout and puts the title in its android:id/text1 view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    public enum Style { ProgressBar }

    private final int layoutId;
    private final CharSequence title;

    public LoadingPopupView(Context context, int layoutId, CharSequence title, boolean hasShadowBg) {
        super(context, hasShadowBg);
        this.layoutId = layoutId;
        this.title = title;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        // XPopup's own LoadingPopupView finds its title view as tv_title in the layout, not as
        // android:id/text1.
        TextView titleView = view.findViewById(android.R.id.text1);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
        return view;
    }
}
