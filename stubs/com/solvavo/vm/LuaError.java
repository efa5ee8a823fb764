// Stand-in for the host runtime's script error.
package com.solvavo.vm;

public class LuaError extends RuntimeException {
    public LuaError(String message, int code) {
        super(message);
    }
}
