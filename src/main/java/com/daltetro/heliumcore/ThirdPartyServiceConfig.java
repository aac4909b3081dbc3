package com.daltetro.heliumcore;

/**
 * The on/off switch and the key of one analytics or crash reporting service.
 */
public class ThirdPartyServiceConfig {

    private final boolean enabled;
    private final String key;

    public ThirdPartyServiceConfig(boolean enabled, String key) {
        this.enabled = enabled;
        this.key = key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getKey() {
        return key;
    }
}
