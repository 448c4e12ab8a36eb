package com.draleza.project.skinStealer.activity

import android.os.Bundle
import com.draleza.project.activity.BaseActivity
import com.draleza.project.databinding.ActivitySkinStealerBinding

/**
 * The Skin Stealer screen, opened from its category tile; it shows its layout.
 */
class SkinStealerActivity : BaseActivity() {

    private lateinit var binding: ActivitySkinStealerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySkinStealerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
