/*
 * Registers one AAC encoder with the LC profile in Robolectric's codec list and runs
 * DumpMediaCodec.dump(true). The test then checks that the MediaCodec log tag holds exactly the
 * codec's name line and its profile line, in that order.
 */
package com.daltetro.heliumvideocore.video;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DumpMediaCodecTest {

    @Test
    public void theDumpLogsEachEncoderWithItsAacProfiles() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaCodecInfo.CodecProfileLevel profileLevel = new MediaCodecInfo.CodecProfileLevel();
        // Only the profile is set; the level keeps the constructor's 0.
        profileLevel.profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {profileLevel}).build())
                .build());

        DumpMediaCodec.dump(true);

        List<String> lines = new ArrayList<>();
        // The messages are compared whole and in order. Any extra line under the tag, or a
        // different wording, fails the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MediaCodec")) {
            lines.add(item.msg);
        }
        // The profile must be logged by its constant's name, AACObjectLC, not by its number.
        assertEquals(Arrays.asList("NAME: aac.encoder", "Profile: AACObjectLC"), lines);
    }
}
