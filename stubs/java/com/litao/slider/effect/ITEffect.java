// Stands in for the com.litao.slider library's ITEffect (not served); the plain slider draws none of it.
package com.litao.slider.effect;

import android.content.res.ColorStateList;

import com.litao.slider.NiftySlider;

public class ITEffect {
    public int startIconSize;
    public int endIconSize;
    public int startPadding;
    public int endPadding;
    public ColorStateList startTintList;
    public ColorStateList endTintList;

    public ITEffect(NiftySlider slider) {
    }

    public void setStartIcon(int resId) {
    }

    public void setEndIcon(int resId) {
    }
}
