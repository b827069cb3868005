package com.dratelor.oem;

/**
 * The Class Manifest.
 * 
 */
public final class Manifest {

    /**
     * Instantiates a new manifest.
     */
    public Manifest() {
    }

    /**
     * The Class permission.
     */
    public static final class permission {

        /** The Constant test. */
        public static final String test =
                "getui.permission.GetuiService.com.swlt.test";

        /**
         * Instantiates a new permission.
         */
        public permission() {
        }

    }

}
