/*
 * Dagger component in singleton scope whose bindings come from ViewModelsModule. Each inject
 * method fills the injected members of an activity, fragment, dialog, repository, view model or
 * world class that is created outside Dagger. The nested Singleton object holds the built
 * component for the whole app. initialize must run before instance or getInstance is read,
 * otherwise the lateinit field throws UninitializedPropertyAccessException.
 */
package com.draleza.project.commons.component

import com.draleza.project.activity.LoadingActivity
import com.draleza.project.activity.MainActivity
import com.draleza.project.commons.module.ViewModelsModule
import com.draleza.project.craftGuide.activity.GuideCategoryActivity
import com.draleza.project.craftGuide.activity.GuideMainActivity
import com.draleza.project.craftGuide.activity.GuideSearchActivity
import com.draleza.project.craftGuide.fragment.GuideCategoryFragment
import com.draleza.project.craftGuide.repository.GuideRepository
import com.draleza.project.craftGuide.viewmodel.GuideCategoryViewModel
import com.draleza.project.craftGuide.viewmodel.GuideMainViewModel
import com.draleza.project.dialogs.NotEnoughCoinsDialog
import com.draleza.project.fragment.CategoryFragment
import com.draleza.project.fragment.HomeFragment
import com.draleza.project.fragment.MyFilesFragment
import com.draleza.project.fragment.StoreFragment
import com.draleza.project.fragment.ViewPagerFragment
import com.draleza.project.modelMap.WorldAdapter
import com.draleza.project.modelMap.WorldRender
import dagger.Component

@javax.inject.Singleton
@Component(modules = [ViewModelsModule::class])
interface ApplicationComponent {
    object Singleton{
        private lateinit var sInstance: ApplicationComponent
        val instance get() = sInstance
        /**
         * The property instance already compiles to a JVM getter named getInstance, so this
         * function needs another JVM name to avoid a clash; Java callers call getComponent().
         */
        @JvmName("getComponent") fun getInstance() = sInstance
        fun initialize(applicationComponent: ApplicationComponent){
            // There is no guard against repeated calls; each call replaces the stored component.
            this.sInstance = applicationComponent
        }
    }

    /**
     * Dagger injects only the members visible from the declared parameter type, so a subclass
     * needs its own overload if it adds members to inject.
     */
    fun inject(loadingActivity: LoadingActivity)
    fun inject(mainActivity: MainActivity)
    fun inject(guideCategoryActivity: GuideCategoryActivity)
    fun inject(guideMainActivity: GuideMainActivity)
    fun inject(guideSearchActivity: GuideSearchActivity)
    fun inject(guideCategoryFragment: GuideCategoryFragment)
    /**
     * The repository and view models get member injection here rather than constructor injection,
     * so they must call this themselves after construction.
     */
    fun inject(craftGuideRepository: GuideRepository)
    fun inject(guideCategoryViewModel: GuideCategoryViewModel)
    fun inject(craftGuideViewModel: GuideMainViewModel)
    fun inject(notEnoughCoinsDialog: NotEnoughCoinsDialog)
    fun inject(categoryFragment: CategoryFragment)
    fun inject(masterFragment: HomeFragment)
    fun inject(downloadedFragment: MyFilesFragment)
    fun inject(storeFragment: StoreFragment)
    fun inject(viewPagerFragment: ViewPagerFragment)
    fun inject(worldAdapter: WorldAdapter)
    fun inject(worldRender: WorldRender)

}
