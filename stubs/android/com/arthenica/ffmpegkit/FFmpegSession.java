// Stand-in for FFmpegKit (com.arthenica.ffmpegkit): the finished run of one ffmpeg command.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String[] arguments;
    private final ReturnCode returnCode;
    private final String output;
    private final long duration;

    FFmpegSession(String[] arguments, ReturnCode returnCode, String output, long duration) {
        this.arguments = arguments;
        this.returnCode = returnCode;
        this.output = output;
        this.duration = duration;
    }

    public ReturnCode getReturnCode() { return returnCode; }
    public String[] getArguments() { return arguments; }
    public String getCommand() { return String.join(" ", arguments); }
    /** ffmpeg's console output (stdout and stderr together). */
    public String getOutput() { return output; }
    public long getDuration() { return duration; }
}
