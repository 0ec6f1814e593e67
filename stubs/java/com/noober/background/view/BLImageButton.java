// Stand-in for BackgroundLibrary's BLImageButton (not served): a plain ImageButton; backgrounds come from
// ordinary drawables instead of the library's bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    public BLImageButton(Context context) {
        super(context);
    }

    public BLImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
