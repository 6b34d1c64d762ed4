/*
 * Keeps the SplashActivity it was made for and binds no views. unbind only drops that reference,
 * and throws IllegalStateException when called twice.
 */
package com.obtario.school.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
