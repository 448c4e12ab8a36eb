/*
 * Shows a grid of version choices, an "all versions" entry followed by version labels, and passes
 * the tapped row's position to the view model. onShow must run first: it stores the view model,
 * logs an analytics event and shows the fragment. onCreateDialog then builds the labels from
 * viewModel.getVersionList() and sizes the grid. VersionsAdapter highlights the row whose position
 * equals the view model's selected version, or row 0 when none is selected, so a position serves
 * both as a list index and as the value sent back.
 */
package com.draleza.project.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.R
import com.draleza.project.databinding.DialogVersionsBinding
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.util.ScreenUtil
import com.draleza.project.viewmodel.ContentListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VersionsDialog : DefaultDialogFragment() {

    /**
     * Set only by onShow; stays null if the dialog is created without that call.
     */
    private var viewModel: ContentListViewModel? = null

    val TAG: String = VersionsDialog::class.java.simpleName

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val binding: DialogVersionsBinding = DialogVersionsBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // Without a view model the dialog still opens, showing the inflated layout with no adapter
        // and no items.
        if (viewModel == null) return builder.create()

        val versions = getVersionListString(viewModel!!.getVersionList())

        var size = 3
        // Tablets get a column count from ScreenUtil based on 3, while phones always use 3. Phones
        // in landscape also get a fixed list height from a landscape dimension.
        val column = if (ScreenUtil.isTablet(requireContext())) {
            ScreenUtil.getColumnSize(size, requireContext())
        } else {
            if (ScreenUtil.isLandscape(requireContext())) {
                val layout = binding.recyclerView.layoutParams
                layout.height = resources.getDimensionPixelOffset(R.dimen.dialog_versions_height_landscape)
                binding.recyclerView.layoutParams = layout
            }

            3
        }

        // At most three columns
        if (column <= 3) size = column

        // size ends up as column when column is 3 or less and stays 3 otherwise, so a tablet count
        // of 5 still gives 3 columns while 2 gives 2.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), size)
        binding.recyclerView.adapter = VersionsAdapter(viewModel!!, versions, this)

        return builder.create()
    }

    /**
     * Index 0 is the "all versions" string and index i+1 is "1." plus versionList[i], so [16, 17]
     * gives [all, "1.16", "1.17"]; adapter positions depend on this one-slot offset.
     */
    private fun getVersionListString(versionList: ArrayList<Int>): ArrayList<String> {
        val list = ArrayList<String>()

        list.add(resources.getString(R.string.all_version))
        for (version in versionList)
            list.add("1.$version")

        return list
    }

    /**
     * Must be called before the dialog is created, since onCreateDialog reads the view model
     * stored here.
     */
    fun onShow(activity: AppCompatActivity, viewModel: ContentListViewModel) {
        this.viewModel = viewModel
        FireBaseAnalyticsManager.sendEvent(activity, "open_version_sort_dialog")
        show(activity.supportFragmentManager, null)
    }

    class VersionsAdapter(
        private val viewModel: ContentListViewModel,
        private val versionsList: List<String>,
        private val dialog: DialogFragment
    ) : RecyclerView.Adapter<VersionsAdapter.VersionsViewHolder>() {

        class VersionsViewHolder(
            view: View,
            viewModel: ContentListViewModel,
            dialog: DialogFragment,
        ) :
            RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.text_view)
            val layout: LinearLayout = view.findViewById(R.id.root_layout)
            /**
             * Captured from the freshly inflated view so that a recycled holder that was
             * highlighted can be reset in onBindViewHolder.
             */
            val defaultBackground = name.background
            val defaultTextColors = name.textColors

            init {
                layout.setOnClickListener {
                    // The position is sent from an IO coroutine that nothing waits for, and the
                    // dialog is dismissed at once; allowing state loss keeps the dismissal from
                    // throwing after the host's state is saved.
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.updateItemDataVersion(absoluteAdapterPosition)
                    }
                    dialog.dismissAllowingStateLoss()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionsViewHolder {
            val context = parent.context
            val view = LayoutInflater.from(context).inflate(R.layout.layout_sorting_dilaog, parent, false)
            return VersionsViewHolder(view, viewModel, dialog)
        }

        override fun getItemCount(): Int = versionsList.size

        override fun onBindViewHolder(holder: VersionsViewHolder, position: Int) {
            holder.name.text = versionsList[position]

            // A null selection highlights row 0, the all-versions entry. Otherwise only the row
            // whose position equals the selected value is highlighted, and every other row gets
            // its saved defaults back.
            val model = viewModel.getSelectedVersion()
            if (model == null && position == 0) {
                holder.name.background = dialog.resources.getDrawable(R.drawable.item_bg_white)
                holder.name.setTextColor(dialog.resources.getColor(R.color.black))
            } else if (model != null && model == position) {
                holder.name.background = dialog.resources.getDrawable(R.drawable.item_bg_white)
                holder.name.setTextColor(dialog.resources.getColor(R.color.black))
            } else {
                holder.name.background = holder.defaultBackground
                holder.name.setTextColor(holder.defaultTextColors)
            }
        }
    }
}
