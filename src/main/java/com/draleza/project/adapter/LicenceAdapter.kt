/*
 * Binds a list of LicenceData to RecyclerView rows inflated from licence_item, showing each
 * licence's name. Each view holder also receives the full list and the hosting LicencesActivity.
 */
package com.draleza.project.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.R
import com.draleza.project.activity.LicencesActivity
import com.draleza.project.data.LicenceData
import com.draleza.project.holders.LicenceViewHolder

class LicenceAdapter (private val activity: LicencesActivity,
                      private val licencesList: List<LicenceData>
) : RecyclerView.Adapter<LicenceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.licence_item, parent, false)
        return LicenceViewHolder(view, licencesList, activity)
    }

    override fun onBindViewHolder(holder: LicenceViewHolder, position: Int) {
        // Only the name text is set here, from the entry at the bound position.
        holder.name.text = licencesList[position].name
    }

    override fun getItemCount(): Int {
        return licencesList.size
    }
}
