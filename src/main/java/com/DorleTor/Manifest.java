/*
 * Exposes one permission name as a constant for code to reference.
 */
package com.DorleTor;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.DorleTor.permission.C2D_MESSAGE";
    }
}
