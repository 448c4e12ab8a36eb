package com.draleza.project.data

import android.content.Context
import android.content.Intent
import com.draleza.project.activity.MainActivity
import com.draleza.project.craftGuide.activity.GuideMainActivity
import com.draleza.project.skinStealer.activity.SkinStealerActivity

// CategoryItemData - data for a category item; opens the screen matching its type on click
class CategoryItemData(val type: String, val titleText: String, val imageResID: Int, val file: String) {

    /**
     * Matches type exactly and case-sensitively: "skin stealer" and "craft" have their own
     * screens, anything else opens as a category in MainActivity.
     */
    fun onClickListener(context: Context) {

        val intent = when(type) {
            "skin stealer" -> {
                Intent(context, SkinStealerActivity::class.java)
            }
            "craft" -> {
                Intent(context, GuideMainActivity::class.java)
            }
            else -> {
                // Other categories are screens inside MainActivity, not activities of their own.
                (context as? MainActivity)?.openCategory(type)
                return
            }
        }

        // The receiving screen reads the category type under the "id" key.
        intent.putExtra("id", type)
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        context.startActivity(intent)
    }
}
