// Stand-in for Triver's resources (com.alibaba.triver.R), a host that is not rebuilt here: only the ids this app reads.
package com.alibaba.triver;

public final class R {

    public static final class id {
        /** Package 0x7e is none of the app's, so this id matches no view the app inflates. */
        public static final int loading = 0x7e0b0001;
    }
}
