/*
 * Holds the permission name string used for receivers registered at runtime without export.
 */
package com.cynetro.matkaniotron.Dhanlakshmi;

public final class Manifest {

    public static final class permission {
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.samplebrand.user.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
