/*
 * Produces a BuilderRepository as a Dagger Factory that combines a ViewModelsModule with a Context
 * provider. get() first pulls a Context from the provider, then passes it to the static
 * provideBuilderRepository. That method calls the module and rejects a null repository.
 */
package com.draleza.project.commons.module;

import android.content.Context;

import com.draleza.project.builder.repository.BuilderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelsModule_ProvideBuilderRepositoryFactory implements Factory<BuilderRepository> {
  private final ViewModelsModule module;

  /**
   * Held as a Provider rather than a Context, so the context is looked up on each get() and not
   * fixed when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ViewModelsModule_ProvideBuilderRepositoryFactory(ViewModelsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BuilderRepository get() {
    // The order matters: the context must be obtained before the module can build the repository.
    // Each call yields whatever the module returns for that context, with no caching here.
    return provideBuilderRepository(module, contextProvider.get());
  }

  public static ViewModelsModule_ProvideBuilderRepositoryFactory create(ViewModelsModule module,
      Provider<Context> contextProvider) {
    return new ViewModelsModule_ProvideBuilderRepositoryFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this entry point and skip the provider. A null
   * result from the module throws NullPointerException.
   */
  public static BuilderRepository provideBuilderRepository(ViewModelsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuilderRepository(context));
  }
}
