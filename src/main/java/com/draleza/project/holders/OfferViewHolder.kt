/*
 * Shows an offer's name and its image, which Glide loads with a placeholder until it arrives, and
 * opens a Play Store details page when the row is clicked.
 */
package com.draleza.project.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.data.ContentItemData
import com.draleza.project.util.UrlUtil

class OfferViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val textView: TextView = itemView.findViewById(R.id.text_view)
    val imageView: ImageView = itemView.findViewById(R.id.image_view)

    fun bind(data: ContentItemData) {
        textView.text = data.name
        Glide
            .with(itemView)
            .load(data.imageLink)
            .placeholder(R.drawable.template_offers)
            .into(imageView)
        itemView.setOnClickListener {
            // fileLink is used as the app id in the query; for example, fileLink "a.b" gives
            // "...details?id=a.b".
            val link = "https://play.google.com/store/apps/details?id=${data.fileLink}"
            UrlUtil.openUrl(App.context, link)
        }
    }
}
