/*
 * Supplies the application Context as a Dagger Factory over a ContextModule. get() forwards to the
 * static getAppContext, which asks the module for its context and rejects a null result.
 */
package com.draleza.project.commons.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContextModule_GetAppContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_GetAppContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached here: each get() calls the module again, so keeping a single instance is
    // up to whatever wraps this factory.
    return getAppContext(module);
  }

  public static ContextModule_GetAppContextFactory create(ContextModule module) {
    return new ContextModule_GetAppContextFactory(module);
  }

  /**
   * Callers holding only a module can use this static form without a factory. If the module
   * returns null, it throws NullPointerException instead of passing null on.
   */
  public static Context getAppContext(ContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAppContext());
  }
}
