// Stand-in for the host runtime's script table.
package com.solvavo.vm;

import java.util.Hashtable;
import java.util.Vector;

public class LuaTable {
    public Vector<Object> list = new Vector<>();
    public Hashtable<Object, Object> map = new Hashtable<>();

    public Object getTable(Object key) {
        Object value = map.get(key);
        return value == null ? LuaNil.nil : value;
    }

    public void setTable(Object key, Object value) {
        if (value == null || value == LuaNil.nil)
            map.remove(key);
        else
            map.put(key, value);
    }
}
