/*
 * Builds the app's Dagger component from the app context and the process lifecycle owner, then
 * registers it with ApplicationComponent.Singleton. setup must run before applicationComponent is
 * read, since reading the lateinit field earlier throws.
 */
package com.draleza.project.managers

import androidx.lifecycle.ProcessLifecycleOwner

import com.draleza.project.App
import com.draleza.project.commons.component.ApplicationComponent
import com.draleza.project.commons.component.DaggerApplicationComponent
import com.draleza.project.commons.module.ContextModule
import com.draleza.project.commons.module.LifeCycleModule

object DaggerManager {

    lateinit var applicationComponent: ApplicationComponent

    fun setup() {
        applicationComponent = DaggerApplicationComponent.builder()
            .contextModule(ContextModule(App.context))
            .lifeCycleModule(LifeCycleModule(ProcessLifecycleOwner.get()))
            .build()
        ApplicationComponent.Singleton.initialize(applicationComponent)
    }

}
