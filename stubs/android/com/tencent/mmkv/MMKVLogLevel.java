// Stand-in for MMKV's MMKVLogLevel (MMKV is served but needs Android native code).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
