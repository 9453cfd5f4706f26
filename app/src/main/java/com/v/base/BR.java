/*
 * Integer ids for bindable variables, shared by setVariable and InnerBrLookup.
 */
package com.v.base;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int presenter = 2;

  public static final int v = 3;

  public static final int viewModel = 4;
}
