/*
 * Shows a titled list of options in a Material bottom sheet dialog, where tapping an option runs
 * its listener and then closes the sheet. The title and items must be supplied through newInstance
 * or setTitleAndItems before the sheet is shown. onCreateView inflates the layout and sets up the
 * dialog's show listener. onViewCreated then fills in the title, gives the list a layout manager
 * and attaches the inner adapter. The adapter reads the same list it was built with.
 */
package com.pelnenix.uicomponents.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.uicomponents.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PelnenixBottomSheet : BottomSheetDialogFragment() {

    lateinit var items: ArrayList<BottomSheetItem>
    /**
     * Defaults to empty, so a sheet given no title shows a blank header.
     */
    var title = ""
    // A title given as a resource is read once the sheet has a context, when its view is created.
    @StringRes
    private var titleRes = 0

    private inner class BottomSheetAdapter(private val items: ArrayList<BottomSheetItem>) :
        RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder>() {

        private inner class BottomSheetViewHolder(val view: View) :
            RecyclerView.ViewHolder(view) {
            val title: TextView = itemView.findViewById(R.id.titleTV)
        }

        override fun getItemCount(): Int {
            return this.items.size
        }

        override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            // The option's own listener runs first, then the sheet dismisses itself, so each tap
            // closes the sheet after the action.
            holder.itemView.setOnClickListener {
                item.onClickListener.onClick(it)
                this@PelnenixBottomSheet.dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bottom_sheet, parent, false)
            return BottomSheetViewHolder(v)
        }
    }

    private fun bindAdapter(list: ArrayList<BottomSheetItem>) {
        val bSheetAdapter = BottomSheetAdapter(list)
        // requireView throws if no view exists yet, so this may be called only from onViewCreated
        // or later.
        requireView().findViewById<RecyclerView>(R.id.bottomsheetRecyler).adapter = bSheetAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Open the sheet fully expanded once the dialog is shown
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // This is the sheet container inside the Material dialog; if it is not found, the
            // state is simply left as it is.
            val bottomSheetInternal: View? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                BottomSheetBehavior.from(bottomSheetInternal).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero means no resource was given; a nonzero resource overwrites any string title that
        // was set before.
        if (titleRes != 0) title = getString(titleRes)
        requireView().findViewById<TextView>(R.id.subheaderTitleTV).text = title
        requireView().findViewById<RecyclerView>(R.id.bottomsheetRecyler).layoutManager =
            LinearLayoutManager(context)
        // items is set only through setTitleAndItems or newInstance; a sheet rebuilt after
        // recreation has none, so it closes.
        if (!::items.isInitialized) return dismiss()
        bindAdapter(items)
        requireView().findViewById<ImageButton>(R.id.subheaderCloseBtn).setOnClickListener {
            this.dismiss()
        }
    }

    fun setTitleAndItems(title: String, items: ArrayList<BottomSheetItem>) {
        this.title = title
        this.items = items
    }

    companion object {
        fun newInstance(
            @StringRes title: Int,
            items: ArrayList<BottomSheetItem>,
        ): PelnenixBottomSheet {
            val frag = PelnenixBottomSheet()
            frag.titleRes = title
            // Only titleRes is stored here, so title stays empty until onViewCreated resolves the
            // resource.
            frag.items = items
            return frag
        }

        fun newInstance(
            title: String,
            items: ArrayList<BottomSheetItem>,
        ): PelnenixBottomSheet {
            val frag = PelnenixBottomSheet()
            // titleRes stays 0 on this path, so onViewCreated shows this string unchanged.
            frag.setTitleAndItems(title = title, items = items)
            return frag
        }
    }
}
