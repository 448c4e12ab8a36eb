package com.draleza.project;

/**
 * Ids of the bindable properties. No layout declares a variable, so only the "all" id exists.
 */
public class BR {
  public static final int _all = 0;
}
