package com.ironsource.adqualitysdk.sdk.device;

final class AdTracking {

    // What an agent tracks in its web view, under the agent's name.
    static final class Tracker {
        final String name;

        Tracker(String name) {
            this.name = name;
        }
    }
}
