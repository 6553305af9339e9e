// Stand-in for App Inventor's YAIL runtime: the primitives and calls that the compiled screens use.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mndictionary$Mnset$Mnpair = new ModuleMethod($instance, 1, "yail-dictionary-set-pair", 12291);
    public static final ModuleMethod yail$Mndictionary$Mnlookup = new ModuleMethod($instance, 2, "yail-dictionary-lookup", 12291);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-equal?", 8194);

    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1: // (dictionary key value)
                ((Map<Object, Object>) args[0]).put(args[1], args[2]);
                return null;
            case 2: // (dictionary key value-if-not-found)
                Map<?, ?> dictionary = (Map<?, ?>) args[0];
                return dictionary.containsKey(args[1]) ? dictionary.get(args[1]) : args[2];
            case 3: // "=": numbers compare as numbers, anything else as text
                if (args[0] instanceof Number && args[1] instanceof Number) {
                    return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
                }
                return getDisplayRepresentation(args[0]).equals(getDisplayRepresentation(args[1]));
            default:
                return super.applyN(method, args);
        }
    }

    /**
     * This stub ignores argTypes and name and applies the primitive to the arguments as given,
     * unlike App Inventor's runtime, which first coerces each argument to its listed type and
     * reports a runtime type error when one cannot be coerced.
     */
    public static Object callYailPrimitive(ModuleMethod primitive, Object args, Object argTypes, String name) throws Throwable {
        return primitive.applyN(((LList) args).toArray());
    }

    // Calls the named method of the component registered under componentName in the current screen;
    // arguments of type text are passed as text
    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes) throws Throwable {
        Object component = lookupInCurrentFormEnvironment(componentName);
        Object[] values = ((LList) args).toArray();
        for (int i = 0; i < values.length; i++) {
            if (((LList) argTypes).get(i).toString().equals("text")) {
                values[i] = getDisplayRepresentation(values[i]);
            }
        }
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(methodName.toString()) && method.getParameterCount() == values.length) {
                try {
                    return method.invoke(component, values);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(componentName + "." + methodName);
    }

    public static Object lookupInCurrentFormEnvironment(Object name) {
        return Form.getActiveForm().lookupInFormEnvironment(name.toString());
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    // Lists and dictionaries show as JSON, anything else as its text
    public static String getDisplayRepresentation(Object value) {
        if (value instanceof Map || value instanceof Collection) {
            return JSONObject.wrap(value).toString();
        }
        return String.valueOf(value);
    }
}
