package com.pelnenix.tbs.models.raw;

/**
 * Holds an array of solutions
 */
public class RawSolutionContainer {

  /**
   * Public and null until assigned; callers need a null check before iterating.
   */
  public RawSolutionData[] solutions;
}
