// Stand-in for FFmpegKit (com.arthenica.ffmpegkit): the exit code of the ffmpeg program.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) { this.value = value; }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    public boolean isSuccess() { return value == SUCCESS; }
    public int getValue() { return value; }
    @Override public String toString() { return String.valueOf(value); }
}
