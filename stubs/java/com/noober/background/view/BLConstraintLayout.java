// Stand-in for BackgroundLibrary's BLConstraintLayout (not served): a plain ConstraintLayout; backgrounds come
// from ordinary drawables instead of the library's bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
