/*
 * Turns an address into a POST. The text before the first '?' becomes the target, and the text
 * after it is sent unchanged as the UTF-8 body from getBody. The address must contain '?';
 * otherwise indexOf gives -1 and substring throws.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/**
 * A POST that carries the query of the given address (its fields already encoded) as a form body,
 * so that passwords and tokens stay out of the URL and of the logs that record it.
 */
public final class FormRequest extends StringRequest {
    private final String body;

    public FormRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url.substring(0, url.indexOf('?')), listener, errorListener);
        // For a/b?x=1&y=2 the body is x=1&y=2, and nothing in it is re-encoded.
        this.body = url.substring(url.indexOf('?') + 1);
    }

    @Override
    public byte[] getBody() {
        return body.getBytes(StandardCharsets.UTF_8);
    }
}
