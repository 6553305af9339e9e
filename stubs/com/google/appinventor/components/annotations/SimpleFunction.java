// Stand-in for App Inventor's annotation that marks a method block of a component.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    String description() default "";
}
