// Stand-in for the core-library desugaring runtime class j$.util.Objects (made by D8/L8 at APK build,
// in no published jar): the members the project calls, handed on to java.util.Objects.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}
