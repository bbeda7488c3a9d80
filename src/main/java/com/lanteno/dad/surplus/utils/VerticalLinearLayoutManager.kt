/*
 * A LinearLayoutManager with the default vertical orientation whose default child layout params
 * fill the width and wrap the height.
 */
package com.lanteno.dad.surplus.utils

class VerticalLinearLayoutManager(context: android.content.Context): androidx.recyclerview.widget.LinearLayoutManager(context) {
  /**
   * 返回垂直滚动的 RecyclerView.LayoutParams，子 View 会根据此 LayoutParams 来确定大小。
   */
  override fun generateDefaultLayoutParams(): androidx.recyclerview.widget.RecyclerView.LayoutParams {
    // These params are used for children that come without their own.
    return androidx.recyclerview.widget.RecyclerView.LayoutParams(/* width */
            androidx.recyclerview.widget.RecyclerView.LayoutParams.MATCH_PARENT, /* height */
            androidx.recyclerview.widget.RecyclerView.LayoutParams.WRAP_CONTENT)
  }
}
