// Stand-in for the host runtime's script nil.
package com.solvavo.vm;

public final class LuaNil {
    public static final LuaNil nil = new LuaNil();
}
