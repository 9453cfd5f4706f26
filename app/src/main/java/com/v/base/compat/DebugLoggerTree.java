/*
 * Timber debug tree that tags each log with its call site as "(File.java:line)". The tag is cut to
 * its first 23 characters only below API level 26.
 */
package com.v.base.compat;

import android.os.Build;

import timber.log.Timber;

public final class DebugLoggerTree extends Timber.DebugTree {
    private static final int MAX_TAG_LENGTH = 23;//android系统tag限制长度23

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        String tag = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        if(tag.length()>MAX_TAG_LENGTH&&Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            tag = tag.substring(0,MAX_TAG_LENGTH);
        }
        return tag;
    }

}
