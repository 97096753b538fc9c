/*
 * Stand-in written for this project. It replaces AdRequest from Google Mobile Ads
 * (com.google.android.gms:play-services-ads), which is not served by the package
 * registry here. It carries no data: ads are not rebuilt, only made to compile and run.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
