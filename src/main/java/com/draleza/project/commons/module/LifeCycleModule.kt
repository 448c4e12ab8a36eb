/*
 * Exposes the LifecycleOwner passed to its constructor as a singleton Dagger binding for injection
 * elsewhere.
 */
package com.draleza.project.commons.module

import androidx.lifecycle.LifecycleOwner
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class LifeCycleModule(val lifecycleOwner: LifecycleOwner) {

    @Singleton
    @Provides
    open fun getAppLiceCycle(): LifecycleOwner = lifecycleOwner

}
