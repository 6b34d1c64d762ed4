package com.obtario.school.teacher.module;

/**
 * Result of a module request, called on the HTTP thread. data is the parsed bean, a raw string or
 * null, as each request documents.
 */
public interface ICallBack {
    void onSuccess(String msg, Object data);

    void onFailure(String msg);
}
