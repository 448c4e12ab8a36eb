/*
 * Supplies a LifecycleOwner as a Dagger Factory over a LifeCycleModule. get() forwards to the
 * static getAppLiceCycle, which calls the module's method of the same name and rejects a null
 * result.
 */
package com.draleza.project.commons.module;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LifeCycleModule_GetAppLiceCycleFactory implements Factory<LifecycleOwner> {
  private final LifeCycleModule module;

  public LifeCycleModule_GetAppLiceCycleFactory(LifeCycleModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    // Each call goes back to the module and holds no copy, so the scope recorded in the annotation
    // is not enforced by this class itself.
    return getAppLiceCycle(module);
  }

  public static LifeCycleModule_GetAppLiceCycleFactory create(LifeCycleModule module) {
    return new LifeCycleModule_GetAppLiceCycleFactory(module);
  }

  /**
   * A null owner from the module raises NullPointerException here, so injected code never receives
   * null.
   */
  public static LifecycleOwner getAppLiceCycle(LifeCycleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAppLiceCycle());
  }
}
