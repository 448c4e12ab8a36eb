package com.draleza.project.craftGuide.activity

import android.os.Bundle
import com.draleza.project.databinding.ActivityGuideSearchBinding

class GuideSearchActivity : GuideBaseActivity() {

    private lateinit var binding: ActivityGuideSearchBinding

    /**
     * super.onCreate must run first; the layout is set from its binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
