/*
 * Exposes a JS library that hands script code the JS object of a NativeContainerWidget:
 * getNameSpace returns a decrypted name, and execute returns the widget's JS arguments for one
 * method name.
 */
package app.nativecontainer;

import com.solvavo.android.KonyApplication;
import com.solvavo.libintf.JSLibrary;

public class NativeContainerLibrary extends JSLibrary {
    private static final String tagName = StringDecryptor.decrypt("",(char)(CharKeyProvider.getKey()^0x5d60c67f),(char)(CharKeyProvider.getKey()^0x5d60c6e5));
    private static final String lookupName = StringDecryptor.decrypt("",(char)(ShortKeyProvider.getKey()^0x1311a3ed),(char)(WordKeyProvider.getKey()^0x4ef71d96));
    private Object[] pendingArgs = null;

    public String getNameSpace() {
        return StringDecryptor.decrypt("",(char)(ByteKeyProvider.getKey()^0x8ddd977b),(char)(CharKeyProvider.getKey()^0x5d60c6e4));
    }

    public Object[] execute(String method,Object[] args) {
        Object[] jsObjects = null;
        // The method name is interned and compared by reference with the decrypted name, and any
        // other name returns null. On a match, args[0] must be a NativeContainerWidget, or the
        // cast throws ClassCastException. The result is that widget's one-element array holding
        // its jsObject, which is null until getWidget has built the layout.
        if(method.intern()==StringDecryptor.decrypt("",(char)(WordKeyProvider.getKey()^0x4ef71d33),(char)(WordKeyProvider.getKey()^0x4ef71d96))) {
            KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(0,StringDecryptor.decrypt("",(char)(WordKeyProvider.getKey()^0x4ef71d73),(char)(CharKeyProvider.getKey()^0x5d60c6e1)),StringDecryptor.decode("",(char)(CharKeyProvider.getKey()^0x5d60c61b),(char)(ByteKeyProvider.getKey()^0x8ddd97a2),(char)(ShortKeyProvider.getKey()^0x1311a352)));
            jsObjects = ((NativeContainerWidget)args[0]).getJsArgs();
        }
        return jsObjects;
    }
}
