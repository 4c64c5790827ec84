// Stand-in for the mobile ads SDK, which no registry here serves: only the members that the app
// calls. No ad is ever loaded or shown; every load reports no fill through its failure callback.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
