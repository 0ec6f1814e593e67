/*
 * Defines the binding type for course_content_comp. It holds a title TextView and the nested
 * ComRecycleVuBinding of an included list layout, and it declares no bindable variables. The
 * static inflate and bind overloads create an instance or attach one to an existing view through
 * ViewDataBinding, using either the default component or one passed in.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public abstract class CourseContentCompBinding extends ViewDataBinding {
    @NonNull
    public final com.w.core.databinding.ComRecycleVuBinding recyclerView;
    @NonNull
    public final TextView tvTitle;

    protected CourseContentCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.w.core.databinding.ComRecycleVuBinding recyclerView
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CourseContentCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseContentCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates course_content_comp into root, attaching only when attachToRoot
        // is true, and returns its binding.
        return ViewDataBinding.<CourseContentCompBinding>inflateInternal(inflater, R.layout.course_content_comp, root, attachToRoot, component);
    }
    @NonNull
    public static CourseContentCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseContentCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned unattached.
        return ViewDataBinding.<CourseContentCompBinding>inflateInternal(inflater, R.layout.course_content_comp, null, false, component);
    }
    public static CourseContentCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseContentCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes it came from course_content_comp.
        return (CourseContentCompBinding)bind(component, view, R.layout.course_content_comp);
    }
}
