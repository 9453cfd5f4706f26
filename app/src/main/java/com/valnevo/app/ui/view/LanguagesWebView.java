/*
 * A WebView whose constructors all chain to the three-argument one. That constructor calls
 * MultiLanguages.updateAppLanguage with the context after the WebView is built.
 */
package com.valnevo.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.hjq.language.MultiLanguages;

public class LanguagesWebView extends WebView {

    public LanguagesWebView(Context context) {
        // Chains with null attributes and style 0, so the language update runs once per view.
        this(context, null);
    }

    public LanguagesWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguagesWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MultiLanguages.updateAppLanguage(context);
    }
}
