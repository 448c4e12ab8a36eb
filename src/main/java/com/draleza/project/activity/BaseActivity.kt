/*
 * Base for the app's activities: the toolbar Up arrow is routed through the back-press dispatcher,
 * so Up behaves like Back.
 */
package com.draleza.project.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base abstract class for activities.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
