package com.daltetro.heliumcore.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Runs one command, waits for it to exit and reports its output, exit code and error output.
 */
public class ShellCommand {

    private final String[] command;

    /**
     * @param commandLine program and arguments, separated by spaces
     */
    public ShellCommand(String commandLine) {
        this(commandLine.split(" "));
    }

    /**
     * @param command program and arguments, each argument kept whole
     */
    public ShellCommand(String[] command) {
        this.command = command;
    }

    public void exec(CommandExecutedCallback callback)
            throws NativeNonFatalException, IOException, InterruptedException {
        Timber.d("Executing %s", String.join(" ", command));
        final Process process = new ProcessBuilder(command).start();
        process.getOutputStream().close();
        // The error output is drained on its own thread, so a full pipe never blocks the command.
        final ByteArrayOutputStream err = new ByteArrayOutputStream();
        Thread errReader = new Thread(new Runnable() {
            @Override
            public void run() {
                copy(process.getErrorStream(), err);
            }
        });
        errReader.start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(process.getInputStream(), output);
        int returnCode = process.waitFor();
        errReader.join();

        if (returnCode == 0) {
            callback.onSuccess(output.toString());
        } else {
            callback.onFailure(output.toString(), returnCode, err.toString());
        }
    }

    private static void copy(InputStream input, ByteArrayOutputStream output) {
        byte[] buf = new byte[4096];
        int len;
        try {
            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
        } catch (IOException e) {
            Timber.e(e, "Failed to read the command output");
        }
    }

    public interface CommandExecutedCallback {
        void onSuccess(String output);

        void onFailure(String output, int returnCode, String err) throws NativeNonFatalException;
    }
}
