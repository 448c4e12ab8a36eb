/*
 * Holds a licence row whose click opens that licence's link through the activity, using the
 * holder's adapter position as an index into the list it was given.
 */
package com.draleza.project.holders

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.draleza.project.R
import com.draleza.project.activity.LicencesActivity
import com.draleza.project.data.LicenceData

class LicenceViewHolder(view: View, private val licencesList: List<LicenceData>, val activity: LicencesActivity) : RecyclerView.ViewHolder(view) {

    val name: TextView = view.findViewById(R.id.licence_name)
    val layout: ConstraintLayout = view.findViewById(R.id.layout_license)

    init {
        layout.setOnClickListener {
            // The list must be in the same order as the adapter's items, because the position
            // indexes it directly.
            activity.showLicence(licencesList[adapterPosition].link)
        }
    }

}
