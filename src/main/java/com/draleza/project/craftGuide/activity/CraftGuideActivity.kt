/*
 * A plain AppCompatActivity, not built on the project's BaseActivity.
 */
package com.draleza.project.craftGuide.activity

import androidx.appcompat.app.AppCompatActivity

class CraftGuideActivity : AppCompatActivity() {
}
