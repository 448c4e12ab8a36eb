/*
 * Activity on GuideBaseActivity whose onCreate runs only the inherited setup.
 */
package com.draleza.project.craftGuide.activity

import android.os.Bundle

class GuideCategoryActivity : GuideBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
