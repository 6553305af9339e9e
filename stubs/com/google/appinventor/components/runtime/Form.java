// Stand-in for App Inventor's Form, the Activity of a screen: it runs the screen's $define(), keeps
// its environment of named components and global values, reads its start value and hands it its
// events, reporting a YailRuntimeError that an event raises.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Form extends Activity implements ComponentContainer {
    // The Intent extra that holds the start value as JSON text
    public static final String START_VALUE = "StartValue";

    private static Form activeForm;
    private final HashMap<String, Object> environment = new HashMap<>();
    LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        $define();
        dispatchEvent(this, "Initialize");
    }

    // Creates the screen's components and global values
    public void $define() {
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    public void addToFormEnvironment(String name, Object value) {
        environment.put(name, value);
    }

    public Object lookupInFormEnvironment(String name) {
        return environment.get(name);
    }

    // The start value decoded to lists and dictionaries, or "" when the screen was opened without one
    public Object getStartValue() throws JSONException {
        String text = getIntent().getStringExtra(START_VALUE);
        return text == null ? "" : decode(new JSONTokener(text).nextValue());
    }

    private static Object decode(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            ArrayList<Object> items = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                items.add(decode(((JSONArray) json).get(i)));
            }
            return YailList.makeList(items);
        }
        if (json instanceof JSONObject) {
            LinkedHashMap<Object, Object> dictionary = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                dictionary.put(key, decode(((JSONObject) json).get(key)));
            }
            return dictionary;
        }
        return json;
    }

    public boolean dispatchEvent(Object component, String eventName, Object... args) {
        try {
            return handleEvent(component, eventName, args);
        } catch (YailRuntimeError e) {
            Log.e(getClass().getSimpleName(), e.getErrorType() + ": " + e.getMessage());
            return true;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    // The screen's event handlers: true when the screen handles the event
    protected boolean handleEvent(Object component, String eventName, Object[] args) throws Throwable {
        return false;
    }
}
