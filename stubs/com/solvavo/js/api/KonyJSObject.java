// Stand-in for the host runtime's script object: a handle in the script engine.
package com.solvavo.js.api;

public class KonyJSObject {
    private long handle;

    public void setJSObject(long handle) {
        this.handle = handle;
    }

    public long getJSObject() {
        return handle;
    }
}
