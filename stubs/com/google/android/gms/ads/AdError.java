// Stand-in for Google Mobile Ads AdError (not served): the error a callback receives.
package com.google.android.gms.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Gives just the message; the SDK's AdError also holds a code and a domain.
        return message;
    }
}
