/*
 * Extends BaseActivity directly, skipping GuideBaseActivity; onCreate does nothing beyond the
 * superclass call.
 */
package com.draleza.project.craftGuide.activity.item

import android.os.Bundle
import com.draleza.project.activity.BaseActivity

class ItemsItemActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
