// Stand-in for App Inventor's AndroidNonvisibleComponent: a component that shows nothing, kept by its screen.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
    final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
