/*
 * Supplies the Android view behind the native container: a RelativeLayout that reports a fixed
 * widget type and takes its preferred size from NativeContainerConfig.
 */
package com.solvavo.api.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import app.nativecontainer.KonyContainerView;
import app.nativecontainer.KonyWidget;
import app.nativecontainer.NativeContainerConfig;

public class KonyNativeContainerLayout extends RelativeLayout implements KonyWidget, KonyContainerView {

    /**
     * Width and height are read on each call from the config entries NativeContainerWidth and
     * NativeContainerHeight, never cached here.
     */
    public long getPreferredWidth() {
        return NativeContainerConfig.getConfigValue("NativeContainerWidth");
    }

    public long getPreferredHeight() {
        return NativeContainerConfig.getConfigValue("NativeContainerHeight");
    }

    public String getKonyWidgetType() {
        return "KonyNativeContainerLayout";
    }

    public KonyNativeContainerLayout(Context context) {
        super(context);
    }
}
