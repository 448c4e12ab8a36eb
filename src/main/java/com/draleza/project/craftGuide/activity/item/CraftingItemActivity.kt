/*
 * A BaseActivity subclass outside the GuideBaseActivity tree; onCreate only calls the base
 * implementation.
 */
package com.draleza.project.craftGuide.activity.item

import android.os.Bundle
import com.draleza.project.activity.BaseActivity

class CraftingItemActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
