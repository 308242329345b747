// Stand-in for Google Mobile Ads AdapterStatus (not served): description and latency.
package com.google.android.gms.ads.initialization;

/**
 * Lacks getInitializationState(), which the SDK's AdapterStatus offers.
 */
public class AdapterStatus {
    public final String description;
    public final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
