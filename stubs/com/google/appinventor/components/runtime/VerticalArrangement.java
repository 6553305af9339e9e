// Stand-in for App Inventor's VerticalArrangement: its view, a FrameLayout, is shown on its screen.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

public class VerticalArrangement extends AndroidViewComponent {
    private final FrameLayout view;

    public VerticalArrangement(ComponentContainer container) {
        view = new FrameLayout(container.$context());
        container.$form().content.addView(view);
    }

    @Override
    public View getView() {
        return view;
    }
}
