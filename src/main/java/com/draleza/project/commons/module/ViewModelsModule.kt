/*
 * Binds two repositories as singletons and pulls in the Context and LifecycleOwner modules.
 * BuilderRepository is built from the injected Context, while the GuideRepository binding returns
 * that object itself rather than constructing one.
 */
package com.draleza.project.commons.module

import android.content.Context
import com.draleza.project.builder.repository.BuilderRepository
import com.draleza.project.craftGuide.repository.GuideRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [ContextModule::class, LifeCycleModule::class])
open class ViewModelsModule {
    @Singleton
    @Provides
    open fun provideBuilderRepository(context: Context): BuilderRepository = BuilderRepository(context)

    @Singleton
    @Provides
    open fun provideGuideCategoryRepository(context: Context): GuideRepository = GuideRepository
}
