/*
 * Defines the binding type for course_fragment. It exposes the imgUser image, a TabLayout, the
 * tvSearch text view and a ViewPager2 as final references, and it declares no bindable variables.
 * The static inflate and bind overloads create an instance or attach one to an existing view
 * through ViewDataBinding, using either the default DataBindingComponent or one passed in.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CourseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgUser;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.noober.background.view.BLTextView tvSearch;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Each reference is assigned once here; the implementation supplies them from its mapped views
     * array.
     */
    protected CourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imgUser
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.noober.background.view.BLTextView tvSearch
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUser = imgUser;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates course_fragment into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<CourseFragmentBinding>inflateInternal(inflater, com.w.starrcollege.R.layout.course_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached.
        return ViewDataBinding.<CourseFragmentBinding>inflateInternal(inflater, com.w.starrcollege.R.layout.course_fragment, null, false, component);
    }
    public static CourseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes the view was inflated from course_fragment.
        return (CourseFragmentBinding)bind(component, view, com.w.starrcollege.R.layout.course_fragment);
    }
}
