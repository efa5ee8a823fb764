// Stand-in for the host runtime's script library.
package com.solvavo.libintf;

public abstract class JSLibrary {
    public abstract String getNameSpace();

    public abstract Object[] execute(String method, Object[] args);
}
