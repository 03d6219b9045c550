package app.ui;

import java.util.HashMap;
import java.util.Map;

import app.ui.listeners.ComponentFactory;
import requests.PayInfoRequest;

public final class CheckRequest extends PayInfoRequest {
    public final String token;

    public CheckRequest(String token, ServerResponseHandler listener, ComponentFactory errorListener) {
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
