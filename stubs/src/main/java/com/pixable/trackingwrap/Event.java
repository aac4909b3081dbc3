// Stand-in for the trackingwrap analytics event and its builder.
package com.pixable.trackingwrap;

public class Event {

    public static class Builder {

        public Builder name(String name) {
            return this;
        }

        public Builder property(String key, String value) {
            return this;
        }

        public Event build() {
            return new Event();
        }
    }
}
