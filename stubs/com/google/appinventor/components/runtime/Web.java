// Stand-in for App Inventor's Web component: only its text functions UriEncode and UriDecode.
package com.google.appinventor.components.runtime;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Web extends AndroidNonvisibleComponent {
    public Web(ComponentContainer container) {
        super(container.$form());
    }

    public String UriEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    public String UriDecode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
