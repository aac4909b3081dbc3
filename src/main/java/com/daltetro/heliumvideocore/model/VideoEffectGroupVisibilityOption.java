/*
 * Visibility setting of an effect group: STANDARD or SHOW_EFFECTS_ALWAYS.
 */
package com.daltetro.heliumvideocore.model;

public enum VideoEffectGroupVisibilityOption {
    STANDARD, SHOW_EFFECTS_ALWAYS
}
