// Stand-in for App Inventor's MediaUtil: a built app's media are its assets.
package com.google.appinventor.components.runtime.util;

import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.Form;

import java.io.IOException;
import java.io.InputStream;

public final class MediaUtil {
    public static BitmapDrawable getBitmapDrawable(Form form, String mediaPath) throws IOException {
        try (InputStream stream = form.getAssets().open(mediaPath)) {
            return new BitmapDrawable(form.getResources(), stream);
        }
    }
}
