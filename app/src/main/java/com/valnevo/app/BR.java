/*
 * Assigns distinct constant int ids, 0 through 4, to five binding names.
 */
package com.valnevo.app;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int presenter = 2;

  public static final int v = 3;

  public static final int viewModel = 4;
}
