/*
 * Built on BaseActivity, not GuideBaseActivity; its onCreate just delegates to the superclass.
 */
package com.draleza.project.craftGuide.activity.item

import android.os.Bundle
import com.draleza.project.activity.BaseActivity

class BiomesItemActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
