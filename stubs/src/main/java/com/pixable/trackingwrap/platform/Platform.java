// Stand-in for the trackingwrap analytics platform description (which service, with which key).
package com.pixable.trackingwrap.platform;

public class Platform {

    public enum Id {
        FLURRY
    }

    public static class Config {

        public Config(String key) {
        }
    }

    public Platform(Id id, Config config) {
    }
}
