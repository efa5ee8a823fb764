// Stand-in for the host runtime's application: its logger writes to android.util.Log.
package com.solvavo.android;

import android.util.Log;

public class KonyApplication {
    private static final Logger logger = new Logger();

    public static Logger getKonyLoggerInstance() {
        return logger;
    }

    public static class Logger {
        public void ь044C044C044C044Cь044Cь(int level, String tag, String message) {
            if (level == 3)
                Log.e(tag, message);
            else
                Log.d(tag, message);
        }
    }
}
