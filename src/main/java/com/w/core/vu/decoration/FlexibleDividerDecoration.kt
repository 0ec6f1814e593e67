package com.w.core.vu.decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * Divider decoration of the core lists; ComRecycleVu keeps a VisibilityProvider for it.
 */
abstract class FlexibleDividerDecoration : RecyclerView.ItemDecoration() {
    fun interface VisibilityProvider {
        /** True when the divider of the item at position is shown. */
        fun isVisible(position: Int, parent: RecyclerView): Boolean
    }
}
