/*
 * AndroidViewModel holding the Application it is constructed with, plus a private TAG string.
 */
package com.draleza.project.craftGuide.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.draleza.project.viewmodel.ContentListViewModel

class GuideCategoryViewModel(application: Application) : AndroidViewModel(application) {
    private val TAG = ContentListViewModel::class.java.simpleName

}
