package com.w.starrcollege.course.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Hands back the activity's own store, so view models are scoped to it.
 */
internal class CourseDetailActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
