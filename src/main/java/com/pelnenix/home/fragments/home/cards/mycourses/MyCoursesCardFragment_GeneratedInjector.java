/*
 * Declares the component hook that injects fields into a MyCoursesCardFragment.
 */
package com.pelnenix.home.fragments.home.cards.mycourses;

public interface MyCoursesCardFragment_GeneratedInjector {
  void injectMyCoursesCardFragment(MyCoursesCardFragment fragment);
}
