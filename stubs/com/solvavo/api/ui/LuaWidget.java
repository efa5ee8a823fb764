// Stand-in for the host runtime's base widget model; its common layout and skin handling is not modelled.
package com.solvavo.api.ui;

import android.view.View;

import com.solvavo.vm.LuaTable;

public abstract class LuaWidget extends LuaTable {
    public static final String ЕЕЕЕ0415ЕЕ = "id";
    public static final String Е04150415Е0415ЕЕ = "isVisible";
    public static final String ЕЕЕ0415Е0415Е = "enabled";
    public static final String ЕЕЕЕ04150415Е = "data";

    public static final int щщ0449щщщщ = 0;
    public static final int щ04490449щщщщ = 1;

    public int щщщ0449щщщ = щщ0449щщщщ;
    public View щ0449щщ0449щщ;
    public LuaWidget щ04490449щ0449щ0449;
    public boolean щ04490449044904490449щ;

    public int Ѻ047A047AѺѺ047A047AѺ(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    public void њ045A045Aњњњњњ(View view) {
        view.setId(View.generateViewId());
    }

    public Object ѢѢ04620462ѢѢ04620462(Object value) {
        if (!(value instanceof LuaTable))
            return value;
        LuaTable copy = new LuaTable();
        for (Object item : ((LuaTable) value).list)
            copy.list.add(ѢѢ04620462ѢѢ04620462(item));
        ((LuaTable) value).map.forEach((key, item) -> copy.map.put(key, ѢѢ04620462ѢѢ04620462(item)));
        return copy;
    }

    public boolean ѢѢ0462ѢѢѢ0462Ѣ() {
        return true;
    }

    public void ѹѹ0479ѹ04790479ѹ0479(LuaWidget source) {
        щ04490449щ0449щ0449 = source.щ04490449щ0449щ0449;
    }

    public void Ѣ04620462ѢѢ0462Ѣ0462(Object key, Object value) {
        Ѩ046804680468Ѩ0468ѨѨ(key, value);
    }

    public void Ѩ046804680468Ѩ0468ѨѨ(Object key, Object value) {}

    public void Ѣ04620462Ѣ04620462ѢѢ(LuaTable properties, Object skin, Object layout) {}

    public void ѢѢ0462Ѣ04620462Ѣ0462() {}

    public void г04330433гг043304330433() {}

    public void cleanup() {}
}
