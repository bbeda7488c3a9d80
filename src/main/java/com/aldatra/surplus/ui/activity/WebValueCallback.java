/*
 * Receives a String through Android's ValueCallback and branches on the type given at
 * construction: type 0 reads the WebViewActivity flag, type 1 the WebViewOldActivity flag, and
 * other values take neither branch.
 */
package com.aldatra.surplus.ui.activity;

import android.webkit.ValueCallback;

public final class WebValueCallback implements ValueCallback<String> {

    public final int type;

    public WebValueCallback(int index) {
        this.type = index;
    }

    @Override
                public final void onReceiveValue(String value) {
                    String str = (String) value;
                    switch (type) {

                        case 1:
                            int oldFlag = WebViewOldActivity.DEFAULT_FLAG;
                            break;

                        case 0:
                            int flag = WebViewActivity.DEFAULT_FLAG;
                            break;
                    }
                }

    }
