/*
 * Lists the device's media codecs through the static index-based MediaCodecList API and writes
 * their capabilities to the debug log. The boolean passed to dump picks either encoders or
 * decoders. dump is the only public entry point and drives all the work. For each chosen codec and
 * MIME type it fetches the capabilities and passes every color-format and profile/level integer to
 * a private switch-based lookup chosen by the type string. The lookups keep no state and depend on
 * nothing but their argument, so they can run in any order; the class holds nothing between calls
 * except the log tag.
 */
package com.daltetro.heliumvideocore.video;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

/**
 * Walks the platform codec list and logs each matching codec's name, color formats and
 * profile/level pairs as readable text. Every lookup helper below falls back to an
 * "unknown(...)" string, so a value the platform adds later never throws or yields null.
 */
public class DumpMediaCodec {

    /**
     * Every line dump writes goes out under this one tag at debug priority, so a logcat filter on
     * it shows the whole listing and nothing else.
     */
    private static final String TAG = "MediaCodec";

    /**
     * With isEncoder true only encoders are listed, and with false only decoders. Nothing is
     * returned; the debug log is the only output, and a device with no matching codecs produces no
     * lines at all.
     */
    public static void dump(final boolean isEncoder) {

        // The count is read once before the loop, and indices 0 to numCodecs-1 are then fetched
        // one by one.
        final int numCodecs = MediaCodecList.getCodecCount();

        for (int i = 0; i < numCodecs; i++) {

            final MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            // A codec of the other kind is skipped entirely, without even a NAME line. For
            // example, dump(true) never logs a decoder.
            if (codecInfo.isEncoder() == isEncoder) {

                // The name is logged before any type is examined. A codec whose every type fails
                // the capability lookup therefore still shows a NAME line with nothing after it.
                Log.d(TAG, new StringBuilder("NAME: ").append(codecInfo.getName()).toString());

                // A single codec can report several MIME types, and each is handled on its own
                // below. The color formats and profile lines of all its types follow one NAME line
                // with no type label, so they run together in the log.
                final String[] types = codecInfo.getSupportedTypes();

                for (String type : types) {

                    // The variable is declared outside the try so the loops below can use it. Its
                    // null start value is never read, because the catch always leaves this
                    // iteration.
                    MediaCodecInfo.CodecCapabilities capabilities = null;
                    try {
                        capabilities = codecInfo.getCapabilitiesForType(type);
                    } catch (Exception e) {
                        // Any exception from the capability query only skips this type. Later
                        // types of the same codec, and later codecs, are still listed, and the
                        // failure itself leaves no log line.
                        continue;
                    }

                    // One log line is written per color format, in the order the capabilities
                    // array holds them, and each int is named by colorFormatToString.
                    for (int color : capabilities.colorFormats) {
                        Log.d(TAG, new StringBuilder("Color Format: ").append(colorFormatToString(color)).toString());
                    }

                    // Each entry pairs one profile with one level, and this chain turns it into at
                    // most one log line.
                    for (MediaCodecInfo.CodecProfileLevel level : capabilities.profileLevels) {

                        // The substring tests run in order and the first match wins. The test is
                        // case-sensitive and can match anywhere in the type. For example,
                        // "video/3gpp" takes the H.263 branch, "video/avc" the AVC branch,
                        // "video/mp4v-es" the MPEG-4 branch, and "audio/mp4a-latm" the AAC branch.
                        // A type containing none of the four substrings, such as "video/hevc",
                        // gets no profile/level output, although its color formats were already
                        // logged above.
                        if (type.contains("3gpp")) {
                            // The profile and the level go through separate helpers of the same
                            // family. A known profile with an unlisted level still prints its
                            // name, for example "Profile: H263ProfileBaseline, Level:
                            // unknown(h263:N)".
                            Log.d(TAG, new StringBuilder("Profile: ").append(h263ProfileToString(level.profile)).append(", Level: ").append(h263LevelToString(level.level)).toString());
                        } else if (type.contains("avc")) {
                            // Because "3gpp" is tested first, a type string containing both "3gpp"
                            // and "avc" would never reach this branch.
                            Log.d(TAG, new StringBuilder("Profile: ").append(avcProfileToString(level.profile)).append(", Level: ").append(avcLevelToString(level.level)).toString());
                        } else if (type.contains("mp4v")) {
                            Log.d(TAG, new StringBuilder("Profile: ").append(mpeg4ProfileToString(level.profile)).append(", Level: ").append(mpeg4LevelToString(level.level)).toString());
                        } else if (type.contains("mp4a")) {
                            // The level field of AAC entries is never printed; only the profile
                            // value is named.
                            Log.d(TAG, new StringBuilder("Profile: ").append(aacProfileToString(level.profile)).toString());
                        }

                    }
                }
            }
        }
    }


    /**
     * Convert the color to a readable string.
     */
    private static String colorFormatToString(int color) {
        // The null start value never escapes, because every case and the default assign name
        // before the break. The method therefore never returns null.
        String name = null;
        // The case labels are compile-time int constants of the platform class. Two labels with
        // the same value would stop compilation, so each value maps to exactly one name.
        switch (color) {

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatMonochrome:
                name = "COLOR_FormatMonochrome";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format8bitRGB332:
                name = "COLOR_Format8bitRGB332";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format12bitRGB444:
                name = "COLOR_Format12bitRGB444";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format16bitARGB4444:
                name = "COLOR_Format16bitARGB4444";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format16bitARGB1555:
                name = "COLOR_Format16bitARGB1555";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format16bitRGB565:
                name = "COLOR_Format16bitRGB565";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format16bitBGR565:
                name = "COLOR_Format16bitBGR565";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format18bitRGB666:
                name = "COLOR_Format18bitRGB666";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format18bitARGB1665:
                name = "COLOR_Format18bitARGB1665";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format19bitARGB1666:
                name = "COLOR_Format19bitARGB1666";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24bitRGB888:
                name = "COLOR_Format24bitRGB888";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24bitBGR888:
                name = "COLOR_Format24bitBGR888";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24bitARGB1887:
                name = "COLOR_Format24bitARGB1887";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format25bitARGB1888:
                name = "COLOR_Format25bitARGB1888";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format32bitBGRA8888:
                name = "COLOR_Format32bitBGRA8888";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format32bitARGB8888:
                name = "COLOR_Format32bitARGB8888";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411Planar:
                name = "COLOR_FormatYUV411Planar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411PackedPlanar:
                name = "COLOR_FormatYUV411PackedPlanar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                name = "COLOR_FormatYUV420Planar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                name = "COLOR_FormatYUV420PackedPlanar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                name = "COLOR_FormatYUV420SemiPlanar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422Planar:
                name = "COLOR_FormatYUV422Planar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422PackedPlanar:
                name = "COLOR_FormatYUV422PackedPlanar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422SemiPlanar:
                name = "COLOR_FormatYUV422SemiPlanar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYCbYCr:
                name = "COLOR_FormatYCbYCr";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYCrYCb:
                name = "COLOR_FormatYCrYCb";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatCbYCrY:
                name = "COLOR_FormatCbYCrY";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatCrYCbY:
                name = "COLOR_FormatCrYCbY";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV444Interleaved:
                name = "COLOR_FormatYUV444Interleaved";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer8bit:
                name = "COLOR_FormatRawBayer8bit";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer10bit:
                name = "COLOR_FormatRawBayer10bit";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer8bitcompressed:
                name = "COLOR_FormatRawBayer8bitcompressed";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL2:
                name = "COLOR_FormatL2";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL4:
                name = "COLOR_FormatL4";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL8:
                name = "COLOR_FormatL8";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL16:
                name = "COLOR_FormatL16";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL24:
                name = "COLOR_FormatL24";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL32:
                name = "COLOR_FormatL32";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                name = "COLOR_FormatYUV420PackedSemiPlanar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422PackedSemiPlanar:
                name = "COLOR_FormatYUV422PackedSemiPlanar";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format18BitBGR666:
                name = "COLOR_Format18BitBGR666";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24BitARGB6666:
                name = "COLOR_Format24BitARGB6666";
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24BitABGR6666:
                name = "COLOR_Format24BitABGR6666";
                break;


            // These two entries sit apart from the main list but are matched the same way as every
            // other case.
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                name = "COLOR_TI_FormatYUV420PackedSemiPlanar";
                break;

            case MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:
                name = "COLOR_QCOM_FormatYUV420SemiPlanar";
                break;
            default:
                // Unlike the profile and level helpers, this fallback has no family prefix. An
                // unlisted value 12345 yields "unknown(12345)", and the "Color Format:" prefix in
                // dump tells what kind of value it was.
                name = "unknown(" + color + ")";
                break;
        }
        // The name strings repeat the constant identifiers exactly, so a log line can be searched
        // for directly in the MediaCodecInfo API.
        return name;
    }

    /**
     * Convert the profile to a readable string.
     */
    private static String avcProfileToString(int profile) {
        // Matching is on the exact int value. Any profile value not among the seven cases falls to
        // the default instead of failing.
        String name = null;
        switch (profile) {
            case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
                name = "AVCProfileBaseline";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileExtended:
                name = "AVCProfileExtended";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
                name = "AVCProfileHigh";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10:
                name = "AVCProfileHigh10";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422:
                name = "AVCProfileHigh422";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444:
                name = "AVCProfileHigh444";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
                name = "AVCProfileMain";
                break;
            default:
                // The "avc:" prefix is shared with avcLevelToString, so the "Profile:" or "Level:"
                // label in dump's line is what shows which field was unlisted. For example, an
                // unlisted profile value 7 prints "unknown(avc:7)".
                name = "unknown(avc:" + profile + ")";
                break;
        }
        return name;
    }

    /**
     * Convert the profile to a readable string.
     */
    private static String aacProfileToString(int profile) {
        // Only the mp4a branch of dump calls this helper, passing the entry's profile field. The
        // level of the same entry is never converted.
        String name = null;
        switch (profile) {
            case MediaCodecInfo.CodecProfileLevel.AACObjectELD:
                name = "AACObjectELD";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectERLC:
                name = "AACObjectERLC";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectHE:
                name = "AACObjectHE";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectHE_PS:
                name = "AACObjectHE_PS";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectLC:
                name = "AACObjectLC";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectLD:
                name = "AACObjectLD";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectLTP:
                name = "AACObjectLTP";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectMain:
                name = "AACObjectMain";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectSSR:
                name = "AACObjectSSR";
                break;
            case MediaCodecInfo.CodecProfileLevel.AACObjectScalable:
                name = "AACObjectScalable";
                break;
            default:
                // Every value not among the ten cases ends up here. Since no AAC level is printed,
                // this profile string is the whole content of an AAC log line.
                name = "unknown(aac:" + profile + ")";
                break;
        }
        return name;
    }

    /**
     * Convert the profile to a readable string.
     */
    private static String mpeg4ProfileToString(int profile) {
        // Only types containing "mp4v" reach this helper, and only after the "3gpp" and "avc"
        // tests have failed.
        String name = null;
        switch (profile) {
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedCoding:
                name = "MPEG4ProfileAdvancedCoding";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedCore:
                name = "MPEG4ProfileAdvancedCore";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedRealTime:
                name = "MPEG4ProfileAdvancedRealTime";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedScalable:
                name = "MPEG4ProfileAdvancedScalable";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedSimple:
                name = "MPEG4ProfileAdvancedSimple";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileBasicAnimated:
                name = "MPEG4ProfileBasicAnimated";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileCore:
                name = "MPEG4ProfileCore";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileCoreScalable:
                name = "MPEG4ProfileCoreScalable";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileHybrid:
                name = "MPEG4ProfileHybrid";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileMain:
                name = "MPEG4ProfileMain";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileNbit:
                name = "MPEG4ProfileNbit";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileScalableTexture:
                name = "MPEG4ProfileScalableTexture";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimple:
                name = "MPEG4ProfileSimple";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleFBA:
                name = "MPEG4ProfileSimpleFBA";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleFace:
                name = "MPEG4ProfileSimpleFace";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleScalable:
                name = "MPEG4ProfileSimpleScalable";
                break;
            default:
                // The "mpeg4:" prefix is also used by mpeg4LevelToString, so both fields of one
                // line can read "unknown(mpeg4:N)". They are told apart only by their position
                // after "Profile:" or "Level:".
                name = "unknown(mpeg4:" + profile + ")";
                break;
        }
        return name;
    }

    /**
     * Convert the profile to a readable string.
     */
    private static String h263ProfileToString(int profile) {
        // Only types containing "3gpp" reach this helper, which is the first test in dump's chain.
        String name = null;
        switch (profile) {
            case MediaCodecInfo.CodecProfileLevel.H263ProfileBackwardCompatible:
                name = "H263ProfileBackwardCompatible";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263ProfileBaseline:
                name = "H263ProfileBaseline";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263ProfileH320Coding:
                name = "H263ProfileH320Coding";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263ProfileHighCompression:
                name = "H263ProfileHighCompression";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263ProfileHighLatency:
                name = "H263ProfileHighLatency";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263ProfileISWV2:
                name = "H263ProfileISWV2";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263ProfileISWV3:
                name = "H263ProfileISWV3";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263ProfileInterlace:
                name = "H263ProfileInterlace";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263ProfileInternet:
                name = "H263ProfileInternet";
                break;
            default:
                // An unlisted H.263 profile value, for example 3, gives "unknown(h263:3)". The
                // level helper uses the same prefix.
                name = "unknown(h263:" + profile + ")";
                break;
        }
        return name;
    }

    /**
     * Convert the level to a readable string.
     */
    private static String mpeg4LevelToString(int level) {
        // Each case returns a name that differs from the constant it matches only in dropping the
        // class qualifier. Any other value falls to the default.
        String name = null;
        switch (level) {
            case MediaCodecInfo.CodecProfileLevel.MPEG4Level0:
                name = "MPEG4Level0";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4Level0b:
                name = "MPEG4Level0b";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4Level1:
                name = "MPEG4Level1";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4Level2:
                name = "MPEG4Level2";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4Level3:
                name = "MPEG4Level3";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4Level4:
                name = "MPEG4Level4";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4Level4a:
                name = "MPEG4Level4a";
                break;
            case MediaCodecInfo.CodecProfileLevel.MPEG4Level5:
                name = "MPEG4Level5";
                break;
            default:
                // The text is built from the same "mpeg4:" prefix as the profile fallback, so only
                // the "Level:" label marks the value as a level.
                name = "unknown(mpeg4:" + level + ")";
                break;
        }
        return name;
    }

    /**
     * Convert the level to a readable string.
     */
    private static String h263LevelToString(int level) {
        // Only the 3gpp branch of dump calls this helper, paired with h263ProfileToString on the
        // same entry.
        String name = null;
        switch (level) {
            case MediaCodecInfo.CodecProfileLevel.H263Level10:
                name = "H263Level10";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263Level20:
                name = "H263Level20";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263Level30:
                name = "H263Level30";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263Level40:
                name = "H263Level40";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263Level45:
                name = "H263Level45";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263Level50:
                name = "H263Level50";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263Level60:
                name = "H263Level60";
                break;
            case MediaCodecInfo.CodecProfileLevel.H263Level70:
                name = "H263Level70";
                break;
            default:
                // An unlisted level value 5 gives "unknown(h263:5)", the same shape as the profile
                // fallback.
                name = "unknown(h263:" + level + ")";
                break;
        }
        return name;
    }

    /**
     * Convert the level to a readable string.
     */
    private static String avcLevelToString(int level) {
        // Case order does not affect the result because the switch picks by value. AVCLevel1b
        // appearing after AVCLevel13 only changes how the list reads.
        String name = null;
        switch (level) {
            case MediaCodecInfo.CodecProfileLevel.AVCLevel1:
                name = "AVCLevel1";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel11:
                name = "AVCLevel11";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel12:
                name = "AVCLevel12";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel13:
                name = "AVCLevel13";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel1b:
                name = "AVCLevel1b";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel2:
                name = "AVCLevel2";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel21:
                name = "AVCLevel21";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel22:
                name = "AVCLevel22";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel3:
                name = "AVCLevel3";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel31:
                name = "AVCLevel31";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel32:
                name = "AVCLevel32";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel4:
                name = "AVCLevel4";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel41:
                name = "AVCLevel41";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel42:
                name = "AVCLevel42";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel5:
                name = "AVCLevel5";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel51:
                name = "AVCLevel51";
                break;
            default:
                // An unlisted level, for example a value 9 not named above, gives "unknown(avc:9)"
                // after the "Level:" label in dump.
                name = "unknown(avc:" + level + ")";
                break;
        }
        // As in every other helper here, name is assigned on every path, so the returned string is
        // never null.
        return name;
    }
}
