// Stand-in for App Inventor's ComponentContainer: what a component is built in, its screen and that screen's Activity.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();
}
