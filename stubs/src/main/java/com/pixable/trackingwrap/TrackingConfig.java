// Stand-in for the trackingwrap configuration (platforms and traces) and its builder.
package com.pixable.trackingwrap;

import com.pixable.trackingwrap.platform.Platform;
import com.pixable.trackingwrap.trace.TraceId;

public class TrackingConfig {

    public static class Builder {

        public Builder addPlatform(Platform platform) {
            return this;
        }

        public Builder addTrace(TraceId traceId) {
            return this;
        }

        public TrackingConfig build() {
            return new TrackingConfig();
        }
    }
}
