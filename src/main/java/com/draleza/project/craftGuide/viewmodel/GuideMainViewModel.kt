/*
 * AndroidViewModel that receives the Application and adds no members.
 */
package com.draleza.project.craftGuide.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class GuideMainViewModel(application: Application) : AndroidViewModel(application) {

}
