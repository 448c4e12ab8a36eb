/*
 * Builds ApplicationComponent instances through two static entry points, builder() and create(),
 * which both end in Builder.build() returning a fresh ApplicationComponentImpl. The builder's
 * module setters only reject null and hand back the same builder, so the component does not depend
 * on which setters were called or in what order. Every inject override in the implementation has
 * an empty body: calling it for an activity, fragment, dialog, repository or view model returns at
 * once and leaves that object as it was.
 */
package com.draleza.project.commons.component;

import com.draleza.project.activity.LoadingActivity;
import com.draleza.project.activity.MainActivity;
import com.draleza.project.commons.module.ContextModule;
import com.draleza.project.commons.module.LifeCycleModule;
import com.draleza.project.commons.module.ViewModelsModule;
import com.draleza.project.craftGuide.activity.GuideCategoryActivity;
import com.draleza.project.craftGuide.activity.GuideMainActivity;
import com.draleza.project.craftGuide.activity.GuideSearchActivity;
import com.draleza.project.craftGuide.fragment.GuideCategoryFragment;
import com.draleza.project.craftGuide.repository.GuideRepository;
import com.draleza.project.craftGuide.viewmodel.GuideCategoryViewModel;
import com.draleza.project.craftGuide.viewmodel.GuideMainViewModel;
import com.draleza.project.dialogs.NotEnoughCoinsDialog;
import com.draleza.project.fragment.CategoryFragment;
import com.draleza.project.fragment.HomeFragment;
import com.draleza.project.fragment.MyFilesFragment;
import com.draleza.project.fragment.StoreFragment;
import com.draleza.project.fragment.ViewPagerFragment;
import com.draleza.project.modelMap.WorldAdapter;
import com.draleza.project.modelMap.WorldRender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("all")
public final class DaggerApplicationComponent {
  /**
   * The private constructor means this class is never instantiated; it serves only as the holder
   * of the static entry points.
   */
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build(). Each call returns a new, separate component, so two calls
   * share no state.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder contextModule(ContextModule contextModule) {
      // The argument is still checked: passing null throws NullPointerException here, even though
      // the module is then dropped.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder lifeCycleModule(LifeCycleModule lifeCycleModule) {
      Preconditions.checkNotNull(lifeCycleModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder viewModelsModule(ViewModelsModule viewModelsModule) {
      Preconditions.checkNotNull(viewModelsModule);
      return this;
    }

    /**
     * No module state is carried into the component, so every build() call yields an equivalent,
     * independent instance.
     */
    public ApplicationComponent build() {
      return new ApplicationComponentImpl();
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Like every inject override below, this body is empty. The passed object is never read, so
     * the call works at any point in its lifecycle, even with null.
     */
    @Override
    public void inject(MainActivity activity) {
    }

    @Override
    public void inject(WorldRender worldRender) {
    }

    @Override
    public void inject(WorldAdapter worldAdapter) {
    }

    @Override
    public void inject(LoadingActivity loadingActivity) {
    }

    @Override
    public void inject(StoreFragment storeFragment) {
    }

    @Override
    public void inject(ViewPagerFragment viewPagerFragment) {
    }

    @Override
    public void inject(HomeFragment homeFragment) {
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
    }

    @Override
    public void inject(MyFilesFragment myFilesFragment) {
    }

    @Override
    public void inject(NotEnoughCoinsDialog notEnoughCoinsDialog) {
    }

    /**
     * The component also accepts repositories and view models, not only Android screens, so plain
     * classes can call it in the same way.
     */
    @Override
    public void inject(GuideRepository guideCategoryRepository) {
    }

    @Override
    public void inject(GuideMainViewModel guideCategoryViewModel) {
    }

    @Override
    public void inject(GuideCategoryViewModel guideCategoryViewModel) {
    }

    @Override
    public void inject(GuideMainActivity guideMainActivity) {
    }

    @Override
    public void inject(GuideSearchActivity guideSearchActivity) {
    }

    @Override
    public void inject(GuideCategoryActivity guideCategoryActivity) {
    }

    @Override
    public void inject(GuideCategoryFragment guideCategoryFragment) {
    }
  }
}
