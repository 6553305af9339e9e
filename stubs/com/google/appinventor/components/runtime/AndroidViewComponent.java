// Stand-in for App Inventor's AndroidViewComponent: a component shown on the screen through its view.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent {
    public abstract View getView();
}
