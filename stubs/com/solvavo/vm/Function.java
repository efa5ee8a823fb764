// Stand-in for the host runtime's script callback.
package com.solvavo.vm;

public interface Function {
    Object[] execute(Object[] args);
}
