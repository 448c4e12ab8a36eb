/*
 * Supplies the Context given to its constructor as a singleton Dagger binding for Context.
 */
package com.draleza.project.commons.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class ContextModule(val context: Context) {

    @Singleton
    @Provides
    open fun getAppContext(): Context = context
}
