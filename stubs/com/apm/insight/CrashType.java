// Stand-in for ByteDance APMInsight (com.apm.insight): the kinds of crash it reports.
package com.apm.insight;

public enum CrashType {
    JAVA,
    NATIVE,
    ANR
}
