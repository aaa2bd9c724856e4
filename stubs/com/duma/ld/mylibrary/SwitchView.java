// Stand-in for SwitchView (com.duma.ld.mylibrary), not served by Maven Central: only what this app uses (a binding field).
package com.duma.ld.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
