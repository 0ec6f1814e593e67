// Stands in for the com.litao.slider library's NiftySlider (not served) as a plain view, a SeekBar.
package com.litao.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.litao.slider.effect.ITEffect;

public class NiftySlider extends SeekBar {
    public interface OnIntValueChangeListener {
        void onValueChange(NiftySlider slider, int value, boolean fromUser);
    }

    public String thumbText;
    public ColorStateList trackTintList;
    public ColorStateList trackInactiveTintList;
    private float valueFrom;
    private float valueTo = 100;
    private OnIntValueChangeListener listener;

    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onValueChange(NiftySlider.this, (int) getValue(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        setMax((int) (valueTo - valueFrom));
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        setMax((int) (valueTo - valueFrom));
    }

    public float getValue() {
        return valueFrom + getProgress();
    }

    public void setValue(float value) {
        setProgress((int) (value - valueFrom));
    }

    /**
     * Empty here, so the effect's start and end icons, sizes, tints and padding are never drawn,
     * unlike NiftySlider, which draws them on its track.
     */
    public void setEffect(ITEffect effect) {
    }

    public void setOnIntValueChangeListener(OnIntValueChangeListener listener) {
        this.listener = listener;
    }
}
