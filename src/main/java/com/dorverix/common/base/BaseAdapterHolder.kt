/*
 * RecyclerView holder that wraps any item view and adds no behavior.
 */
package com.dorverix.common.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BaseAdapterHolder(binding: View) : RecyclerView.ViewHolder(binding)
