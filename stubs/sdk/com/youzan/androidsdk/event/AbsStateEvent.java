// Stand-in for the Youzan shop SDK: told each time a shop page has finished loading.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent {
    public abstract void call(Context context);
}
