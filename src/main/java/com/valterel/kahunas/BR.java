/*
 * Integer ids of the binding variables that layouts declare; a binding's setVariable takes one of
 * them to choose which variable a value goes to.
 */
package com.valterel.kahunas;

/**
 * Binding variable ids, as the data-binding compiler numbers them (see DataBinderMapperImpl).
 */
public class BR {
  /**
   * Id 0, _all, stands for every property at once in change notifications rather than for one
   * variable.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int attachmentData = 2;

  public static final int exerciseData = 3;

  public static final int exerciseTitle = 4;

  public static final int instructions = 5;

  public static final int none = 6;

  public static final int noneGrey = 7;

  public static final int noneLogEmpty = 8;

  public static final int swapExercise = 9;

  public static final int volumeTagData = 10;
}
