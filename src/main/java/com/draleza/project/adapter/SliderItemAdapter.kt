/*
 * Feeds an auto image slider with one page per image URL, inflating a single-image layout for each
 * page and leaving the download to RemoteStorageManager. Each page holder fixes its image size and
 * scale type once, at creation, according to whether the device is a tablet and whether it is in
 * landscape.
 */
package com.draleza.project.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draleza.project.R
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.util.ScreenUtil
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderItemAdapter(
    val context: Context,
    val imageUrls: List<String>
) : SliderViewAdapter<SliderItemAdapter.SliderAdapterVH>() {
    /**
     * Page count equals the URL count, so an empty list yields no pages.
     */
    override fun getCount(): Int = imageUrls.size

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val url = imageUrls[position]
        // The image view is handed to RemoteStorageManager, which performs the load into it.
        RemoteStorageManager.loadImage(url, viewHolder.imageViewBackground)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.image_slider_layout_item, null)
        return SliderAdapterVH(inflate)
    }

    inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        var imageViewBackground: ImageView = itemView.findViewById(R.id.iv_auto_image_slider)

        init {
            // Phone in landscape gets full width at the item_image_height dimension with
            // FIT_CENTER. Phone in portrait matches none of the three branches and keeps the XML
            // settings.
            if (!ScreenUtil.isTablet(itemView.context) && ScreenUtil.isLandscape(itemView.context)) {
                imageViewBackground.scaleType = ImageView.ScaleType.FIT_CENTER
                imageViewBackground.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )
            }

            if (ScreenUtil.isTablet(itemView.context) && ScreenUtil.isLandscape(itemView.context)) {
                imageViewBackground.scaleType = ImageView.ScaleType.CENTER_CROP
                // Tablet in landscape gets a fixed 2:1 box. For example, an item_image_height of
                // 300 px gives a 600 x 300 image, cropped to fill it.
                imageViewBackground.layoutParams = ConstraintLayout.LayoutParams(
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.item_image_height)*2,
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )
            }
            // Tablet in portrait gets the same full-width, fixed-height FIT_CENTER setup as a
            // landscape phone.
            if (ScreenUtil.isTablet(itemView.context) && !ScreenUtil.isLandscape(itemView.context)) {

                imageViewBackground.scaleType = ImageView.ScaleType.FIT_CENTER
                imageViewBackground.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )
            }

        }
    }

}
