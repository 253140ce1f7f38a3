/*
 * Stand-in for the ad SDK's load error (an ad service is not rebuilt here): the message says why
 * no ad came.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
