package bep.hax.license;

/**
 * The licence check. This build holds no key and reaches no licence server, so no licence is ever
 * validated.
 */
public final class LicenseManager {
    private LicenseManager() {}

    public static boolean isValidated() {
        return false;
    }
}
