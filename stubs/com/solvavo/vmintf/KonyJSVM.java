// Stand-in for the host runtime's script engine: the objects it holds, by handle.
package com.solvavo.vmintf;

import java.util.HashMap;
import java.util.Map;

public class KonyJSVM {
    private static final Map<Long, Object> objects = new HashMap<>();
    private static long lastHandle;

    public static long createV8Object(Object object) {
        objects.put(++lastHandle, object);
        return lastHandle;
    }

    public static Object getObject(long handle) {
        return objects.get(handle);
    }

    public static void disposePersistent(long handle) {
        objects.remove(handle);
    }
}
