package com.daltetro.heliumcore.io;

import android.content.Context;

import java.io.IOException;

/**
 * Base of the ffmpeg jobs: installs the ffmpeg binary in the ffmpeg home and runs it, returning
 * only once it has exited, so the output file can be read right after.
 */
public class BaseFfmpegConverter {

    private final Context context;

    public BaseFfmpegConverter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    protected void execute(String[] ffmpegArgs, ShellCommand.CommandExecutedCallback callback)
            throws NativeNonFatalException, IOException, InterruptedException {
        BaseFfmpegConverterHelper.prepareBinary(context);
        String[] command = new String[ffmpegArgs.length + 1];
        command[0] = BaseFfmpegConverterHelper.getPathOnFfmpegHome(context, "ffmpeg");
        System.arraycopy(ffmpegArgs, 0, command, 1, ffmpegArgs.length);
        new ShellCommand(command).exec(callback);
    }
}
