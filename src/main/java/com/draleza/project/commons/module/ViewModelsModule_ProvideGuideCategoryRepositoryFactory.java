/*
 * Produces a GuideRepository as a Dagger Factory that combines a ViewModelsModule with a Context
 * provider. get() fetches a Context and passes it to the static provideGuideCategoryRepository.
 * That method calls the module and rejects a null repository.
 */
package com.draleza.project.commons.module;

import android.content.Context;

import com.draleza.project.craftGuide.repository.GuideRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelsModule_ProvideGuideCategoryRepositoryFactory implements Factory<GuideRepository> {
  private final ViewModelsModule module;

  /**
   * A Provider is kept instead of a Context, so a context is requested again on every get() call.
   */
  private final Provider<Context> contextProvider;

  public ViewModelsModule_ProvideGuideCategoryRepositoryFactory(ViewModelsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideRepository get() {
    // The context is fetched first because the module method needs it as its argument. Nothing is
    // stored, so repeated calls go back to the module each time.
    return provideGuideCategoryRepository(module, contextProvider.get());
  }

  public static ViewModelsModule_ProvideGuideCategoryRepositoryFactory create(
      ViewModelsModule module, Provider<Context> contextProvider) {
    return new ViewModelsModule_ProvideGuideCategoryRepositoryFactory(module, contextProvider);
  }

  /**
   * This static form can be used without building a factory. If the module returns null,
   * NullPointerException is thrown rather than injecting null.
   */
  public static GuideRepository provideGuideCategoryRepository(ViewModelsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuideCategoryRepository(context));
  }
}
