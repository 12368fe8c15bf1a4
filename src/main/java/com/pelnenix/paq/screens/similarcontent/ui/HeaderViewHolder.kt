/*
 * Holds the inflated header row view; the adapter binds nothing to it, so it stays as inflated.
 */
package com.pelnenix.paq.screens.similarcontent.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
