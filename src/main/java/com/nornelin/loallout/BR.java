/*
 * Integer ids for data-binding variables. _all is 0 and the rest count up from 1;
 * DataBinderMapperImpl.InnerBrLookup holds the same id-to-name pairs.
 */
package com.nornelin.loallout;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bandAdapter = 2;

  public static final int callback = 3;

  public static final int callbacks = 4;

  public static final int data = 5;

  public static final int exerciseNum = 6;

  public static final int handler = 7;

  public static final int listAdapter = 8;

  public static final int userInfo = 9;
}
