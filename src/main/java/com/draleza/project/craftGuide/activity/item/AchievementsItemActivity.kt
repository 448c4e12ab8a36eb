/*
 * Extends BaseActivity directly rather than GuideBaseActivity; onCreate only runs the base setup.
 */
package com.draleza.project.craftGuide.activity.item

import android.os.Bundle
import com.draleza.project.activity.BaseActivity

class AchievementsItemActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
