/*
 * A Volley string request that posts one form field, token, to the check endpoint. getParams
 * supplies the body, and the reply and any error go to the listeners passed to the constructor.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import app.ui.listeners.ComponentFactory;
import com.android.volley.toolbox.StringRequest;

public final class CheckRequest extends StringRequest {
    public final String token;

    public CheckRequest(String token, HomeCallback listener, ComponentFactory errorListener) {
        super(1, "https://game-server.example/v1/check.php", listener, errorListener);
        this.token = token;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", this.token);
        return params;
    }
}
