// Stand-in for App Inventor's annotation that marks an event block of a component.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
    String description() default "";
}
