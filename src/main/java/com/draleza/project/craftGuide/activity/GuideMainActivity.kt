/*
 * Activity that CategoryItemData starts for type "craft", passing "id" as an extra.
 */
package com.draleza.project.craftGuide.activity

import android.os.Bundle

class GuideMainActivity : GuideBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
