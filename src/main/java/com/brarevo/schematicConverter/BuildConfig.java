package com.brarevo.schematicConverter;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.brarevo.schematicConverter";
  public static final String BUILD_TYPE = "debug";
}
