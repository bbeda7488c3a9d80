/*
 * Holds int constants that name the layouts' binding variables, one per name, numbered 0 to 22
 * without gaps, so 23 ids in all.
 */
package com.lanteno.dad.surplus;

/**
 * Ids of the layouts' binding variables: _all is 0, then the variable names in alphabetical order.
 */
public class BR {
  /**
   * Id 0 is the data binding library's wildcard: a change notified with it refreshes every
   * variable of a binding, not just one.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int accountInfo = 2;

  public static final int bean = 3;

  public static final int game = 4;

  public static final int gameIndex = 5;

  public static final int gameInfo = 6;

  public static final int isShow = 7;

  public static final int itemP = 8;

  public static final int label = 9;

  public static final int latestLottery = 10;

  public static final int mail = 11;

  public static final int market = 12;

  public static final int nextLevel = 13;

  public static final int nextVipLevel = 14;

  public static final int onClick = 15;

  public static final int selectedAccount = 16;

  public static final int selectedPack = 17;

  public static final int state = 18;

  public static final int suggest = 19;

  public static final int type = 20;

  public static final int url = 21;

  public static final int userInfo = 22;
}
