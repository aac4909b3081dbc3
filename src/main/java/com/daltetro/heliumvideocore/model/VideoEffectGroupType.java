/*
 * Kind of an effect group: a standard group or the daily surprise.
 */
package com.daltetro.heliumvideocore.model;

public enum VideoEffectGroupType {
    STANDARD, DAILY_SURPRISE
}
