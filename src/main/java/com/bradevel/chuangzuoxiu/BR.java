/*
 * Integer ids for data-binding variables: _all is 0 and clickProxy is 1.
 */
package com.bradevel.chuangzuoxiu;

public class BR {
  public static final int _all = 0;

  public static final int clickProxy = 1;
}
