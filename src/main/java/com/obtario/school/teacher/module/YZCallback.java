/*
 * Callback contract: success delivers a code and a string result; failure delivers only a code.
 */
package com.obtario.school.teacher.module;

public interface YZCallback {
    void onSuccess(String resultCode, String result);

    void onFailure(String resultCode);
}
