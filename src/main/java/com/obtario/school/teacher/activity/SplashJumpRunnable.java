/*
 * Runnable that, when run, calls jumpNextPage on the splash activity it was built with.
 */
package com.obtario.school.teacher.activity;

class SplashJumpRunnable implements Runnable {
    final SplashActivity activity;

    SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jumpNextPage();
    }
}
