package com.veldavia.chatbotapp;

public final class R$styleable {
  /**
   * Eighteen ids in ascending order; the array reference is final, its entries are not.
   */
  public static final int[] attributeIds = new int[] {
    2130968635,
    2130968636,
    2130968637,
    2130968639,
    2130968640,
    2130968642,
    2130968643,
    2130968644,
    2130969009,
    2130969010,
    2130969011,
    2130969033,
    2130969035,
    2130969337,
    2130969574,
    2130969778,
    2130969796,
    2130969855
  };
}
