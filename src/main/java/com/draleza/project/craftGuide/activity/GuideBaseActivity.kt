/*
 * Open base for GuideMainActivity and GuideCategoryActivity; its options-menu override returns
 * BaseActivity's result unchanged.
 */
package com.draleza.project.craftGuide.activity

import android.view.Menu
import com.draleza.project.activity.BaseActivity

open class GuideBaseActivity: BaseActivity() {

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

}
