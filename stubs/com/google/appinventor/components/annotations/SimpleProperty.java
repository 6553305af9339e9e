// Stand-in for App Inventor's annotation that marks a property block of a component.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
    String description() default "";
}
