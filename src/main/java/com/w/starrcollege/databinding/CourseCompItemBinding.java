/*
 * Defines the binding type for the course_comp_item layout. It holds six view references and the
 * two bindable values, a CourseItemBean and a click listener. The getters return the stored fields
 * directly, while writes go through abstract setters so an implementation can mark its views for
 * rebinding. The static inflate and bind overloads create an instance or attach one to an existing
 * view through ViewDataBinding, using the default DataBindingComponent unless one is given.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CourseCompItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView courseImg;
    @NonNull
    public final android.widget.ImageView imgVisitTimes;
    @NonNull
    public final android.widget.TextView tvCourseName;
    @NonNull
    public final android.widget.TextView tvTeacher;
    @NonNull
    public final android.widget.TextView tvVisitTimes;
    /**
     * Kept only as a view reference; the implementation in this package writes no value to it.
     */
    @NonNull
    public final android.widget.ImageView vipFlag;
    /**
     * Both values are protected so the implementation's setters can assign them, and both stay
     * null until a setter runs.
     */
    @Bindable
    protected com.w.starrcollege.home.bean.CourseItemBean mItemData;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observed child fields the base class tracks; the
     * implementation passes 0.
     */
    protected CourseCompItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView courseImg
        , android.widget.ImageView imgVisitTimes
        , android.widget.TextView tvCourseName
        , android.widget.TextView tvTeacher
        , android.widget.TextView tvVisitTimes
        , android.widget.ImageView vipFlag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseImg = courseImg;
        this.imgVisitTimes = imgVisitTimes;
        this.tvCourseName = tvCourseName;
        this.tvTeacher = tvTeacher;
        this.tvVisitTimes = tvVisitTimes;
        this.vipFlag = vipFlag;
    }
    public abstract void setItemData(@Nullable com.w.starrcollege.home.bean.CourseItemBean itemData);
    @Nullable
    public com.w.starrcollege.home.bean.CourseItemBean getItemData() {
        return mItemData;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static CourseCompItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseCompItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates course_comp_item and returns the binding created for it, typed
        // as this class.
        return ViewDataBinding.<CourseCompItemBinding>inflateInternal(inflater, com.w.starrcollege.R.layout.course_comp_item, root, attachToRoot, component);
    }
    @NonNull
    public static CourseCompItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseCompItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return ViewDataBinding.<CourseCompItemBinding>inflateInternal(inflater, com.w.starrcollege.R.layout.course_comp_item, null, false, component);
    }
    public static CourseCompItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseCompItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes the view was inflated from
        // course_comp_item.
        return (CourseCompItemBinding)bind(component, view, com.w.starrcollege.R.layout.course_comp_item);
    }
}
