// Stand-in for the host runtime's main activity.
package com.solvavo.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class KonyMain extends Activity {
    public static boolean enableViewID;
    private static KonyMain activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    public static Context getActContext() {
        return activity;
    }
}
