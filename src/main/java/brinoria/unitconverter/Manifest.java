/*
 * Holds this package's C2D_MESSAGE permission name as a constant.
 */
package brinoria.unitconverter;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "brinoria.unitconverter.permission.C2D_MESSAGE";
    }
}
